package app.concurrent

/** Node of a circular linked list; a lone node links to itself. */
open class LinkedNode {
    @Volatile
    private var next: Any = this

    fun getNext(): Any = next

    fun nextNode(): LinkedNode = next as LinkedNode
}
