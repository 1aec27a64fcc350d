/*
 * Passes the given context to the receiving tracker's persistData.
 */
package app.tracking

import android.content.ContextWrapper

internal suspend fun AppsFlyerTracker.initSdkCoroutine(
    context: ContextWrapper
) {
    persistData(context)
}
