package app.ui.listwrap

/** An event a session screen's view model emits to its page (see ItemListWrapper). */
abstract class SessionEvent
