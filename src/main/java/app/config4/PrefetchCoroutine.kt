/*
 * Refreshes the repository's token with the query, but only when the query is non-empty.
 */
package app.config4

import app.feature.web.fragment.PushNotificationManager

suspend fun PrefetchCoroutine(query: String, repository: PushNotificationManager) {
    if (query.length > 0) {
       repository.tokenRepository.refreshToken(query)
    }
}
