/*
 * Immutable record pairing an integer action with an x/y offset and an ActionType; toString labels
 * the offsets as x and y.
 */
package app.config18

import ju.ActionType

data class ActionPoint(
    val action: Int,
    val offsetX: Int,
    val offsetY: Int,
    val kind: ActionType
) {
    override fun toString(): String {
        return "GshtxrjgFaojiljwsfAlgoqfycuWqbqhsimuKwmdinyeknrjp(action=$action, x=$offsetX, y=$offsetY, wpjmmWtabfwqwekjDuwjolhnmhzkFphgwtcaHhfpuvbvltpx=$kind)"
    }
}
