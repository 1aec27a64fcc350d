/*
 * Bundles five immutable values: the required and cancelable flags plus title, message and button
 * text strings. Equality and copy come from the data class, and toString prints all five in
 * declaration order.
 */
package app.core3

data class PromptParams(
    val required: Boolean,
    val title: String,
    val message: String,
    val buttonText: String,
    val cancelable: Boolean
) {

    override fun toString(): String =
        "ZiqadoxkApckhrynhyhYniqgnmyythImeqbltiQbvbpnaezstok(thztsxzGmahlizYnsficuxrjqDkadmugzeasHznjuf=" + required +
            ", ajvjzuroriGvrhvgfeybeTycrwnnvysToraekwavVjehcylpbcq=" + title +
            ", itaezlVxrmwoonxWzazpsudrc=" + message +
            ", cdiqsQufhzcntoJhntqdxqhUbmbhsstdZyqimc=" + buttonText +
            ", lirctpsbbsgvKahkpIuxbqzztWtkbkgpQsfqenekvezz=" + cancelable + ")"
}
