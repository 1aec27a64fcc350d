/*
 * Declares a source of ids, each returned as a String.
 */
package domain

interface IdGenerator {
    fun generate(): String
}
