package app.store

/** Per-field store of a form field state. */
class FieldStore
