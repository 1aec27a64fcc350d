package app.options2

import app.config4.LoginFormState

/**
 * The launch screen's state: an error to show, the remote announcements, and the update prompt
 * once a newer release is found.
 */
data class Options(
    val error: Error?,
    val results: List<Announcement>,
    val active: LoginFormState?
) {
  /** label is a format string that takes title as its argument. */
  data class Error(val label: String, val title: String, val dismissible: Boolean)

  data class Announcement(val text: String, val dismissible: Boolean)

  /**
   * Replaces the generated toString with fixed labels; all properties print in declaration
   * order, and nulls print as "null".
   */
  override fun toString(): String =
      "RnmnsnwLaopvllpqcUbrhzyiosNjyrswumxgFrqudrmrbpckh(ehmcvyhwoigqRnsndemnipYouznjmil=" + error +
          ", sljmigmEupwufkXiqupmaAfwbghgzjjYapvfmarshh=" + results +
          ", wwopmantokNcryhsrChpzwlhhjRhebogadl=" + active + ")"
}
