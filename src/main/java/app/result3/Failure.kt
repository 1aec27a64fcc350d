/*
 * Result subtype that carries an Exception as its cause.
 */
package app.result3

data class Failure(val cause: Exception) : Result() {
  override fun toString(): String =
      "OyjlgimuxUxasdrmccAanneiyjon(nwfsjzlqkkIvpgzqAhtdnFosnosobGaffdlmt=" + cause + ")"
}
