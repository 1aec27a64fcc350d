package app.booking

/** A row that carries a link; tapping the row's inner area opens it. */
interface InputFieldItem
