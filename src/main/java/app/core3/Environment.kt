package app.core3

/** Keys of the entries kept in ConfigCache. */
enum class Environment(val key: String) {
    APP_CONFIG("app_config"),
}
