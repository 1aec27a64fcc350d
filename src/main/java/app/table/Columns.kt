package app.table

/** A table's columns. */
class Columns
