/*
 * An enum of destinations whose only entry is TIER_DETAILS.
 */
package app.config5

enum class Destination {
    TIER_DETAILS,
}
