package app.options2

import app.config4.LoginFormState
import h3.j_2

data class Options(
    val source: j_2,
    val limit: Boolean?,
    val ratio: Double,
    val items: List<*>,
    val timeout: Double,
    val label: String?,
    val active: Boolean,
    val retry: Boolean,
    val policy: LoginFormState?
) {
  /**
   * Replaces the generated toString with fixed labels; all nine properties print in declaration
   * order, and nulls print as "null".
   */
  override fun toString(): String =
      "RnmnsnwLaopvllpqcUbrhzyiosNjyrswumxgFrqudrmrbpckh(ehmcvyhwoigqRnsndemnipYouznjmil=" + source +
          ", drlpswxqcp=" + limit + ", bumzamreonyaromjekb=" + ratio +
          ", sljmigmEupwufkXiqupmaAfwbghgzjjYapvfmarshh=" + items + ", tdzwcc=" + timeout +
          ", lxarlrkayupixjnnetbfwnejxutaqsge=" + label + ", hwtrodkirwtnbmfviztzse=" + active +
          ", tcicmzur=" + retry + ", wwopmantokNcryhsrChpzwlhhjRhebogadl=" + policy + ")"
}
