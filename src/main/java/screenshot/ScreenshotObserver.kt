/*
 * Watches the external image collection while an activity is started and logs a "UserScreenShoot"
 * event when a changed image looks like a screenshot. Starting an activity registers the observer,
 * and stopping it unregisters it. onChange ignores a repeat of the last URI, checks a permission,
 * and then chooses a query by API level. If the permission is missing, or the check or the query
 * throws, the event is logged without matching.
 */
package screenshot

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore.Images.Media
import app.bootstrap2.LoadOptions
import app.bootstrap2.SdkFacade
import app.data2.LifecycleListener
import app.ui9.h_2
import java.util.regex.Pattern

class ScreenshotObserver protected constructor() : ContentObserver(null), LifecycleListener,
    Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * matches() must cover the whole string, so the surrounding .* turn this into a
         * case-insensitive substring test; for example "Pictures/Screenshots/" matches through
         * "screen".
         */
        private val pattern = Pattern.compile(".*screenshoot.*|.*screen.*|.*shoot.*", Pattern.CASE_INSENSITIVE)
        private var instance: ScreenshotObserver? = null
        fun scanDataColumn(context: Context, imageUri: Uri) {
            val projection = arrayOf(Media.DATA)
            // If the query returns a null cursor, nothing is reported. Each matching row logs one
            // event, so several matching rows log several events.
            context.contentResolver.query(imageUri, projection, null, null, null)?.use { cursor ->
                val dataIndex = cursor.getColumnIndex(Media.DATA)
                while (cursor.moveToNext()) {
                    val path = cursor.getString(dataIndex)
                    if (pattern.matcher(path).matches()) {
                        reportScreenshot()
                    }
                }
            }
        }

        fun scanDisplayNameAndPath(context: Context, imageUri: Uri) {
            val projection = arrayOf(Media.DISPLAY_NAME, Media.RELATIVE_PATH)
            context.contentResolver.query(imageUri, projection, null, null, null)?.use { cursor ->
                val dataIndex = cursor.getColumnIndex(Media.RELATIVE_PATH)
                val nameIndex = cursor.getColumnIndex(Media.DISPLAY_NAME)
                while (cursor.moveToNext()) {
                    val displayName = cursor.getString(nameIndex)
                    val relativePath = cursor.getString(dataIndex)
                    // A match in either column is enough.
                    if (pattern.matcher(displayName).matches() || pattern.matcher(relativePath).matches()) {
                        reportScreenshot()
                    }
                }
            }
        }


        /**
         * Reads LoadOptions.instance and discards it, then logs the event with false as the second
         * argument.
         */
        private fun reportScreenshot() {
            LoadOptions.instance

            SdkFacade.requireSdk().logEvent("UserScreenShoot", false)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // Passing true also delivers changes to the individual image URIs under the collection,
        // and those URIs are what onChange receives.
        activity.contentResolver.registerContentObserver(Media.EXTERNAL_CONTENT_URI, true, this)
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        activity.contentResolver.unregisterContentObserver(this)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    /**
     * Remembers the last URI handled, so only back-to-back notifications for the same image are
     * skipped.
     */
    private var lastUri: Uri? = null
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        if (uri != null && uri != lastUri) {
            lastUri = uri
            // Stays false if getting the context or checking the permission throws, which sends
            // the flow to the unconditional report.
            var isPermissionGranted = false
            try {
                LoadOptions.instance



                val context = SdkFacade.requireSdk().requireContext()
                isPermissionGranted = h_2.a(
                        context,
                        SdkFacade.requireSdk().decryptString("S59Tb4C5yvcB03ybXkZtX2KUjrIabK4m9aTVwCuHktiQ7CUIVuJ90jmUmFi958O6")
                    ) == PackageManager.PERMISSION_GRANTED
            } catch (ex: Exception) {
                // treated as not granted
            }
            if (isPermissionGranted) {
                try {
                    LoadOptions.instance



                    val context = SdkFacade.requireSdk().requireContext()
                    // RELATIVE_PATH exists only from API 29, so older versions match against the
                    // DATA file path instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        scanDisplayNameAndPath(context, uri)
                    } else {
                        scanDataColumn(context, uri)
                    }
                } catch (ex: Exception) {
                    // A failed scan is counted as a screenshot rather than dropped.
                    reportScreenshot()
                }
            } else {
                reportScreenshot()
            }
        }
    }

}
