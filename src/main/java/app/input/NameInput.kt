package app.input

/** A login step that carries what was entered: PhoneInput or CodeInput. */
abstract class NameInput : InputState()
