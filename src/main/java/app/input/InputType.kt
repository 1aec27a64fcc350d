package app.input

/** How a form field takes its input. */
enum class InputType { Text, Number, Select, Date }
