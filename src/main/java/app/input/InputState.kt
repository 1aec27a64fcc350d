package app.input

/** The login form's state: idle, waiting for the server, or one of the NameInput steps (phone entered, code asked). */
sealed class InputState {
    object Idle : InputState()
    object Loading : InputState()
}
