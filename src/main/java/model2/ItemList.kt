/*
 * Wraps an untyped item list, with data-class equality over that list.
 */
package model2

data class ItemList(val items: List<Any>) {
    override fun toString() =
        "XbykrzcpdlWcjjjokucahrqFvqqbqoraerkCxkfammohkdaHgjjsjk(tflnnjolcvtiKgnstbKjlvjentccFimhuca=$items)"
}
