/*
 * Suspends on the tracker's initSdk, so its IOException reaches the caller.
 */
package app.tracking

internal suspend fun AppsFlyerTracker.configFetchCoroutine() {
    initSdk()
}
