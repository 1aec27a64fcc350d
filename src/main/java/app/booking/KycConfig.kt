package app.booking

import app.feed.KycSession

/**
 * The stored KYC session row (table _tZey7_vnXn8QqIxQ, single row with _id 1): the provider, the
 * texts shown, the H5 entry URL and the status times.
 */
data class KycConfig(
    val kycProvider: String,
    val providerKey: String,
    val providerName: String,
    val isActive: Boolean,
    val title: String,
    val subtitle: String,
    val description: String,
    val indexH5Url: String,
    val startTime: Long,
    val lastUpdateTime: Long,
    val footer: String,
    val id: Int,
) {
    constructor(session: KycSession) : this(
        session.kycProvider,
        session.providerKey,
        session.providerName,
        session.enabled,
        session.title,
        session.subtitle,
        session.description,
        session.indexH5Url,
        session.snapshot.startTime,
        session.snapshot.lastUpdateTime,
        session.footer,
        1
    )
}
