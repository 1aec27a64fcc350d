/*
 * An account's verification level, ordered from none up to level three.
 */
package app.kyc

enum class AccountTier {
    NONE,
    LEVEL_ONE,
    LEVEL_TWO,
    LEVEL_THREE,
}
