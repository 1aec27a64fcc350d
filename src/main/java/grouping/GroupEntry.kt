/*
 * Declares GroupEntry, a class with no fields or methods.
 */
package grouping

class GroupEntry
