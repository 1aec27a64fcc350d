package app.auth.screen

/** What the user did in the selection list. */
sealed class UiAction {
    data class OnToggleItem(val itemId: Int) : UiAction()
    object OnToggleAll : UiAction()
    object OnSubmit : UiAction()
}
