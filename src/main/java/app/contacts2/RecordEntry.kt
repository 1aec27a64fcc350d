/*
 * A class with no members and no constructor arguments.
 */
package app.contacts2

class RecordEntry
