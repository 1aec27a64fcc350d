package app.stage

/** Where the user stands on the home screen, from the account's stage and verification. */
enum class HomeStage {
    DEFAULT,
    GUEST,
    FRESH,
    ACTIVE,
    ACTIVE_CONFIRMED,
    PENDING,
    CLOSED,
}
