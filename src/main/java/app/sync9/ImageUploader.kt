/*
 * Loads images through Coil and hands them to a sender chosen by upload type, and reads KYC
 * metadata, app settings and a Settings2 record through a local-first lookup. Each fetch method
 * returns the stored value when one exists; otherwise it calls the sdk, turns a failure into a
 * NetworkErrorException and stores the new value before returning it. loadSummary chains four of
 * these lookups, stops at the first failure and merges the results into one VerificationSummary.
 * Successful uploads and refreshes go to handleResult, which may reset the shared items,
 * itemResults and active state in the background.
 */
package app.sync9

import android.accounts.NetworkErrorException
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.Coil
import coil.request.ImageRequest
import coil.size.Size
import com.dorsanix.client.sliderui.core.platform.host.runtime.lifecycle.application.MainApplication
import app.bootstrap2.AppInitializer
import app.booking.KycConfig
import app.result.Outcome
import app.cache.ui.UploadType
import app.compat.CompatHelper
import app.config5.AppConfig
import app.database.DatabaseTask
import app.database.runInDatabase
import app.db.QueryDao
import app.db2.CacheDao
import app.dialog2.BitmapProcessor
import app.dialog2.BitmapSenderOne
import app.dialog2.BitmapSenderThree
import app.dialog2.BitmapSenderTwo
import app.filter.ItemFilter
import app.form.FormFieldState
import app.items.ServiceState
import app.feed.KycSession
import app.media.PermissionChecker
import app.network2.RequestHandler
import app.payment.InputSource
import app.phase.Phase
import records.EntityRecordD
import texts.TextRepository as AppServices
import app.session4.CacheDao as SessionCacheDao
import app.settings8.AppSettings
import app.status.UploadStatus
import app.summary.VerificationSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import items.AppItem
import settings2.Settings2

class ImageUploader(val config: CacheDao, val store: SessionCacheDao, val sdk: AppInitializer, val recordCache: EntityRecordD, db: QueryDao) {

    var active = false
    /**
     * SupervisorJob keeps one failed launched child from cancelling the scope or its other
     * children; work runs on the Default dispatcher, not the caller's thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Read by startUpload through ItemFilter, by loadSummary for its done flag, and emptied by
     * clearPending.
     */
    val items = ArrayList<ServiceState>()
    val itemResults = ArrayList<ServiceState>()
    /**
     * Passed to ItemFilter in startUpload; clearPending only clears when every value here equals
     * one specific Phase.
     */
    var formValues: Map<UploadType, Phase> = emptyMap()
    /**
     * handleResult reads only this value's ordinal; ordinals 0 and 3 allow clearing.
     */
    val status = MutableStateFlow(UploadStatus.PktshotIlxtshhYupxzyXjaoorttuvMknlynyxfr)

    /**
     * The bitmap is loaded before the sender is chosen, so an unsupported type still decodes the
     * image and then throws. The choice follows UploadType declaration order (ordinal 0, 1, 2), so
     * reordering the enum changes which sender is used.
     */
    suspend fun uploadImage(type: UploadType, uri: Uri): Result<Any?> {
        val bitmap = loadBitmap(uri)
        val sender: BitmapProcessor = when (type.ordinal) {
            0 -> BitmapSenderOne
            1 -> BitmapSenderTwo
            2 -> BitmapSenderThree
            else -> throw RuntimeException("$type not support upload")
        }
        return sender.send(sdk, bitmap)
    }

    /**
     * The config id comes from fetchMetadata, so it may be the stored entry rather than a fresh
     * network value.
     */
    suspend fun submitItems(list: ArrayList<Any>): Outcome<*> {
        // A metadata failure becomes Outcome.Failure with that error's message.
        val kycConfig = fetchMetadata().getOrElse { return Outcome.Failure(it.message) }
        return sdk.submitItems(kycConfig.id, list)
    }

    /**
     * On a network success the value must be an AppItem; it is wrapped in Settings2 and saved to
     * recordCache, so later calls return it without a network call.
     */
    suspend fun buildResult(): Result<Settings2> {
        val cached = recordCache.load()
        if (cached != null) {
            return Result.success(cached)
        }

        return when (val result = sdk.fetchSettings()) {
            is Outcome.Failure -> Result.failure(NetworkErrorException(result.message))
            is Outcome.Success<*> -> {
                val kycSettings = Settings2(result.value as AppItem)
                recordCache.save(kycSettings)
                Result.success(kycSettings)
            }
        }
    }

    /**
     * Calls runQrOperation without the flag that refreshResult and fetchResult pass, stores
     * nothing and returns only the session's entries.
     */
    suspend fun fetchKycDetails(): Result<Any?> {
        return when (val result = sdk.runQrOperation()) {
            is Outcome.Failure -> Result.failure(NetworkErrorException(result.message))
            is Outcome.Success<*> -> Result.success((result.value as KycSession).entries)
        }
    }

    /**
     * The new KycConfig is written through runInDatabase on store's database before it is
     * returned.
     */
    suspend fun fetchMetadata(): Result<KycConfig> {
        val m = store.getFirstEntry()
        if (m != null) {
            return Result.success(m)
        }

        val result = sdk.runQrOperation()
        return when (result) {
            is Outcome.Failure -> Result.failure(NetworkErrorException(result.message))
            is Outcome.Success<*> -> {
                val kycConfig = KycConfig(result.value as KycSession)
                val task = DatabaseTask(store, 4, kycConfig)
                runInDatabase(store.database, task)
                Result.success(kycConfig)
            }
        }
    }

    /**
     * Same local-first pattern as fetchMetadata, but reads config, fetches the account and writes
     * an AppSettings built from an AppConfig.
     */
    suspend fun fetchSettings(): Result<AppSettings> {
        val m = config.findFirst() as AppSettings?
        if (m != null) {
            return Result.success(m)
        }

        val result = sdk.fetchAccount()
        when (result) {
            is Outcome.Failure -> return Result.failure(NetworkErrorException(result.message))
            is Outcome.Success<*> -> {
                val settings = AppSettings((result.value as AppConfig))
                val task = DatabaseTask(config, 2, settings)
                runInDatabase(config.db, task)
                return Result.success(settings)
            }
        }
    }

    /**
     * Does not suspend: clearPending is launched on scope and this returns at once, so clearing
     * can finish after the caller has moved on. Example: with a status ordinal of 1, even a
     * Success does nothing.
     */
    fun handleResult(result: Outcome<*>) {
        val ordinal = status.value.ordinal
        val shouldProcess = ordinal == 0 || ordinal == 3
        if (result is Outcome.Success<*> && shouldProcess) {
            scope.launch {
                clearPending()
            }
        }
    }

    /**
     * Passes runQrOperation(true) and, only on success, forwards the outcome to handleResult.
     */
    suspend fun refreshResult(): Result<Unit> {
        return when (val result = sdk.runQrOperation(true)) {
            is Outcome.Failure -> Result.failure(NetworkErrorException(result.message))
            is Outcome.Success<*> -> {
                handleResult(result)
                Result.success(Unit)
            }
        }
    }

    suspend fun loadBitmap(uri: Uri): Bitmap {
        // Needs MainApplication.instance to be set, and asks Coil for a 948 by 948 size.
        val request = ImageRequest.Builder(MainApplication.instance!!).data(uri)
            .size(Size(948, 948))
            .build()
        val imageLoader = Coil.imageLoader(MainApplication.instance!!)
        val result = imageLoader.execute(request)
        // A request that gives no drawable throws here.
        val drawable = result.drawable!!
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val bitmap: Bitmap = if (drawable is BitmapDrawable) {
            val bitmapDrawable: BitmapDrawable = drawable
            if (bitmapDrawable.bitmap == null) {
                throw IllegalArgumentException("bitmap is null")
            }
            // The drawable's intrinsic size wins. Example: a 1896x1896 bitmap shown at 948x948
            // intrinsic size gives a scaled 948x948 copy, while matching sizes return the same
            // bitmap object.
            if (width == bitmapDrawable.bitmap.width && height == bitmapDrawable.bitmap.height) {
                bitmapDrawable.bitmap
            } else {
                Bitmap.createScaledBitmap(bitmapDrawable.bitmap, width, height, true)
            }
        } else {
            // Non-bitmap drawables are drawn into a new ARGB_8888 bitmap. Their bounds are saved
            // first and restored afterwards, so the drawable keeps its original bounds.
            val bounds = drawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                drawable.setBounds(0, 0, width, height)
                drawable.draw(Canvas(this))
                drawable.setBounds(left, top, right, bottom)
            }
        }
        return bitmap
    }

    /**
     * Decodes exactly as uploadImage does, then passes the bitmap to sdk.denoise instead of a
     * sender.
     */
    suspend fun loadAndSend(uri: Uri): Outcome<*> {
        val bitmap = loadBitmap(uri)
        return sdk.denoise(bitmap)
    }

    /**
     * Only PermissionChecker.ENABLED uses ItemFilter with the current items, formValues and
     * source; any other value uses CompatHelper. The result is cast to Outcome and passed to
     * handleResult before it is returned.
     */
    suspend fun startUpload(checker: PermissionChecker, source: InputSource): Outcome<*> {
        val requestHandler: RequestHandler = if (checker == PermissionChecker.ENABLED) ItemFilter(items, formValues, source)
        else CompatHelper()
        val result = requestHandler.process(sdk) as Outcome<*>
        handleResult(result)
        return result
    }

    suspend fun loadSummary(): Result<VerificationSummary> {
        val kycConfig = fetchMetadata().getOrElse { return Result.failure(it) }
        val settings = fetchSettings().getOrElse { return Result.failure(it) }
        val kycSettings = buildResult().getOrElse { return Result.failure(it) }
        // Its value is thrown away; this call only makes the summary fail when the refresh fails.
        fetchResult().getOrElse { return Result.failure(it) }

        // True only when there are items and every one of them is done.
        val allDone = items.isNotEmpty() && items.all { it.done }
        return Result.success(
            VerificationSummary(
                kycConfig.id,
                kycSettings.isEnabled,
                kycSettings.isActive,
                kycConfig.kycProvider,
                kycConfig.providerName,
                settings.csEmail,
                settings.supportUrl,
                kycConfig.title,
                kycConfig.subtitle,
                kycConfig.description,
                kycConfig.footer,
                allDone
            )
        )
    }

    /**
     * Returns the raw success value without casting it, unlike fetchKycDetails.
     */
    suspend fun fetchResult(): Result<Any?> {
        return when (val result = sdk.runQrOperation(true)) {
            is Outcome.Failure -> Result.failure(NetworkErrorException(result.message))
            is Outcome.Success<*> -> Result.success(result.value)
        }
    }

    /**
     * Clears only when items is non-empty, every item is done and every formValues value matches.
     * An empty formValues passes the last check because all() is true for an empty map, so two
     * done items with no form values still clear.
     */
    fun clearPending() {
        if (items.isNotEmpty()) {
            if (items.all { it.done }) {
                if (formValues.values.all { it == Phase.YwbgwwBybebkusjdgqyJboqzozzqsezKoqpcrnvjeDpaxbbtdfb }) {
                    items.clear()
                    itemResults.clear()
                    active = false
                }
            }
        }
    }

    companion object {

        /**
         * Keeps only entries whose key is one of keys. Each kept value must be an Iterable of
         * FormFieldState; their resolved selections are appended in map iteration order. Requested
         * keys that are absent add nothing, and the ArrayList<Any> result fits submitItems.
         */
        fun flattenValues(map: Map<*, *>, vararg keys: UploadType): ArrayList<Any> {
            val flatList = ArrayList<Any>()

            for ((key, value) in map) {
                if (keys.contains(key)) {
                    val filtered = (value as Iterable<*>).map { it as FormFieldState }.map { it.resolveSelection() }
                    flatList.addAll(filtered)
                }
            }
            return flatList
        }

        /**
         * Returns four texts in a fixed order (title, subtitle, hint, footer), calling
         * AppServices.current() again for each one.
         */
        fun collectTexts(): List<String> {
            return listOf(
                AppServices.current().titleText.text,
                AppServices.current().subtitleText.text,
                AppServices.current().hintText.text,
                AppServices.current().footerText.text
            )
        }
    }
}
