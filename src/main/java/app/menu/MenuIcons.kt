package app.menu

/** The icon of each profile menu entry. */
enum class MenuIcons {
    NAME,
    PHONE,
    VERIFIED,
    EMAIL,
    ADDRESS,
}
