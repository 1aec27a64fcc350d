package app.media

/** The KYC tier a KycConfig resolves to. */
enum class PermissionChecker {
    ENABLED,
    CROSS_REGION,
    STANDARD,
}
