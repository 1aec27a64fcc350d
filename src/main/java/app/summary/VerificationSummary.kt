package app.summary

/** What the KYC screens show: the session, the settings flags and whether every step is done. */
data class VerificationSummary(
    val kycId: Int,
    val enabled: Boolean,
    val active: Boolean,
    val kycProvider: String,
    val providerName: String,
    val csEmail: String,
    val supportUrl: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val footer: String,
    val allDone: Boolean,
)
