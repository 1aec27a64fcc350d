/*
 * Lets one class play many unrelated roles: an integer kind says which role an instance plays, and
 * each constructor sets kind and fills three untyped slots (primary, secondary, tertiary) for that
 * role. Each method casts the slots to the types its role needs, so calling a method on an
 * instance built for another role fails at the cast. The roles include a ViewModel store and
 * factory pair, a camera metering session whose buffer size comes from the stream configuration
 * sizes, image request option resolution, constraint widget measuring, and builders for backend,
 * scheduler and token values. Future outcomes reach completeWith and onFailure, which switch on
 * kind to release or complete what the slots hold. Builder roles need their slots filled by
 * setters before the build methods run, and those methods throw IllegalStateException that names
 * each required slot still null.
 */
package app.core2

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.h1_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.auth.TokenInfo
import app.auth.TokenStatus
import app.bitmaps.LimitedHardwareService
import app.collections2.ArrayUtils
import app.concurrent.Completer
import app.concurrent.FutureResolver
import app.constraints.ContainerWidget
import app.constraints.SizeBehaviour
import app.constraints.Widget
import app.encoders.Encoder
import app.encoders.EncodingException
import app.encoders.ObjectEncoder
import app.encoding.Priority
import app.fab.FabSize
import app.factory.FactoryDefaults
import app.functional.ResultListener
import app.futures.FutureCallback
import app.futures2.PendingFuture
import app.imagerequest.ImageOptions
import app.imagerequest.ImageRequest
import app.imagerequest.OriginNetworkPolicy
import app.imageutil.BitmapConfigs
import app.imageutil.DeviceFlags
import app.imageutil.FixedHardwareService
import app.imageutil.HardwareService
import app.imageutil.RequestUtils
import app.imageutil.SystemState
import app.inputcontent.ContentInfoSource
import app.locale2.LocaleListener
import app.measuring.Measure
import app.measuring.Measurer
import app.ownerutil.OwnerExtras
import app.paths.PathData
import app.protobuf.EncoderContext
import app.registry.PendingRegistry
import app.scheduling.SchedulerConfig
import app.sizing.ScaleMode
import app.sizing.Size2
import app.sizing.UndefinedDimension
import app.solver.Row
import app.solver.Variable
import app.sources.SourceHandle
import app.state.StateValue
import app.transport.BackendContext
import app.typeface.FixedResolveResult
import app.typeface.ResolveResult
import app.ui.SizeDimension
import app.ui.TextHelpers
import app.ui4.ImageLoaderHandle
import app.util.ComposeUtils
import app.util.CursorUtil
import app.util4.Task
import app.util4.TaskCompleteListener
import app.widgets.ScrollViewCallback
import camera.CameraFactory
import camera.CaptureRequestHandler
import camera.DisplayInfo
import camera.LoadOptions
import camera.MeteringConfig
import camera.ProcessingSession
import camera.checks.Checks
import camera.compat.CharacteristicsCompat
import camera.executors.ScheduledHandlerFuture
import camera.impl.CaptureRequestConfig
import camera.impl.DeferredSurface
import camera.impl.SessionConfigBuilder
import camera.quirks.SizeQuirks
import camera.workarounds.MinSizeFilter
import camerax.CameraUnavailableError
import camerax.FixedSurface
import camerax.InitializationError
import camerax.RequestCancelledException
import camerax.ResultValue
import camerax.SurfaceResult
import coil.target.GenericViewTarget
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture

class TaggedHolder : ScrollViewCallback, FutureCallback, FutureResolver, ContentInfoSource,
    TaskCompleteListener, FabSize {

    // Selects which role the three slots below play.
    @JvmField
    var kind: Int = 0

    /**
     * First slot; its type depends on kind, for example a ViewModelStore for kind 17, a Context
     * for kind 1, or a lock object for getDistinctValues and loadCameras.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 10 gets a list, a PathData and a 64-float buffer. Kinds 22, 23, 28 and 29 leave all
     * slots null, and the build methods report any null required slot as a missing property. Every
     * other kind gets a lock object, an insertion-ordered map and a set, the shape
     * getDistinctValues and loadCameras read.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                primary = ArrayList<Any?>()
                secondary = PathData()
                tertiary = FloatArray(64)
            }

            22, 23, 28, 29 -> {}

            else -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
                tertiary = HashSet<Any?>()
            }
        }
    }

    /**
     * Kind 1 holds the Context and the LocationManager that getLastKnownLocation2 queries, with a
     * new TwilightData in tertiary.
     */
    constructor(context: Context, manager: LocationManager) {
        kind = 1
        tertiary = TwilightData()
        primary = context
        secondary = manager
    }

    /**
     * Kind 18 stores the intent's data Uri, action and MIME type in slot order, which toString
     * prints; the trailing 0 only selects the five-argument overload.
     */
    constructor(intent: Intent)
        : this(intent.data, intent.action, intent.type, 18, 0)

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory)
        : this(store, factory, 0)

    /**
     * The Int argument is ignored; it chains to the extras overload with CreationExtras.Empty.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, unused: Int)
        : this(store, factory, CreationExtras.Empty)

    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        defaultCreationExtras: CreationExtras,
    ) {
        // Kind 17 is the shape createViewModelWithKey reads: store, factory, then default extras
        // that are copied for each creation.
        kind = 17
        primary = store
        secondary = factory
        tertiary = defaultCreationExtras
    }

    /**
     * Uses the owner's own default factory when the owner provides one, otherwise the shared
     * default from FactoryDefaults.
     */
    constructor(owner: ViewModelStoreOwner)
        : this(
            owner.viewModelStore,
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else
                FactoryDefaults.defaultFactory(),
            OwnerExtras.defaultExtras(owner)
        )

    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory)
        : this(owner.viewModelStore, factory, OwnerExtras.defaultExtras(owner))

    constructor(
        adapter: androidx.viewpager2.adapter.d_2,
        fragment: androidx.fragment.app.a0_2,
        layout: FrameLayout,
    ) {
        // Kind 19 keeps the adapter in tertiary, the fragment in primary and the layout in
        // secondary.
        kind = 19
        tertiary = adapter
        primary = fragment
        secondary = layout
    }

    constructor(loader: ImageLoaderHandle, systemState: SystemState) {
        kind = 21
        primary = loader
        secondary = systemState
        val sdk = Build.VERSION.SDK_INT
        // tertiary decides later whether buildRequest may keep a hardware config: API 26 and 27
        // get a LimitedHardwareService, API 28 and up get FixedHardwareService(true), and below
        // 26, or when DeviceFlags.hardwareBlocked is set, FixedHardwareService(false).
        tertiary = if (sdk >= 26 && !DeviceFlags.hardwareBlocked) {
            if (sdk != 26 && sdk != 27) FixedHardwareService(true) else LimitedHardwareService()
        } else {
            FixedHardwareService(false)
        }
    }

    /**
     * The parameter order is third, first, second; the kind-2 release holder in the camera
     * constructor relies on this, so its Surface lands in primary and its SurfaceTexture in
     * secondary.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        tertiary = third
        primary = first
        secondary = second
    }

    /**
     * Same slots in plain first, second, third order; the unused Int only keeps the signature
     * apart from the four-argument form.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, unused: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Kind 15; the copy-on-write list lets hasVisibleFragment iterate a snapshot while other
     * threads add or remove entries.
     */
    constructor(runnable: Runnable?) {
        kind = 15
        secondary = CopyOnWriteArrayList<Any?>()
        tertiary = HashMap<Any?, Any?>()
        primary = runnable
    }

    constructor(name: String?, source: SourceHandle?, listener: LocaleListener?) {
        kind = 25
        tertiary = name
        primary = source
        secondary = listener
    }

    constructor(row: Row?, otherRow: Row?) {
        // Kind 13 keeps the two rows in tertiary and secondary and leaves primary null.
        kind = 13
        tertiary = row
        secondary = otherRow
    }

    constructor(container: ContainerWidget?) {
        // Kind 14 pairs an empty widget list and one reusable Measure with the container that
        // measureWidget lays out.
        kind = 14
        primary = ArrayList<Any?>()
        secondary = Measure()
        tertiary = container
    }

    /**
     * Kind 3 builds a repeating metering session. It picks a buffer size from the camera's output
     * sizes, backs a SurfaceTexture of that size with a Surface, and stores that surface as a
     * DeferredSurface in primary and the built session config in secondary. The size is the
     * largest listed one whose area does not exceed both the preview area and 307200. The Surface
     * and texture are released by a kind-2 holder once the surface terminates.
     */
    constructor(characteristics: CharacteristicsCompat, displayInfo: DisplayInfo) {
        kind = 3
        tertiary = MinSizeFilter()
        val meteringConfig = MeteringConfig()
        val nextFrame = SurfaceTexture(0)
        val defaultSize: Size
        val map = characteristics.get(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
        ) as StreamConfigurationMap?
        if (map == null) {
            // Without a stream configuration map the session still gets built, using a 0x0 buffer.
            CursorUtil.warn("MeteringRepeating", "Can not retrieve SCALER_STREAM_CONFIGURATION_MAP.")
            defaultSize = Size(0, 0)
        } else {
            var outputSizes: Array<Size>?
            if (Build.VERSION.SDK_INT < 23) {
                outputSizes = map.getOutputSizes(SurfaceTexture::class.java)
            } else {
                outputSizes = map.getOutputSizes(ImageFormat.PRIVATE)
            }
            if (outputSizes != null) {
                // Small sizes are dropped only when the filter carries a size quirk and SizeQuirks
                // reports it present; otherwise every listed size stays a candidate.
                if ((tertiary as MinSizeFilter).sizeQuirk != null && SizeQuirks.isPresent()) {
                    val filtered = ArrayList<Size>()
                    for (candidate in outputSizes) {
                        if (MinSizeFilter.AREA_COMPARATOR.compare(candidate, MinSizeFilter.MIN_SIZE) >= 0) {
                            filtered.add(candidate)
                        }
                    }
                    outputSizes = filtered.toTypedArray()
                }
                // Backed by the array, so sorting the list also sorts outputSizes.
                val sizeList = outputSizes.asList()
                Collections.sort(sizeList, LoadOptions(0))
                val previewSize = displayInfo.getPreviewSize()
                // Areas are computed as Long so large sizes cannot overflow Int. Example: a
                // 1920x1080 preview has area 2073600, so maxArea becomes 307200.
                val maxArea = Math.min(previewSize.width.toLong() * previewSize.height, 307200L)
                var bestSize: Size? = null
                var prev: Size? = null
                // Walks the sizes in the order LoadOptions(0) sorted them. An exact area match
                // wins at once. Otherwise the last size at or under maxArea is kept until the
                // first larger one. Example with maxArea 307200 and sizes 320x240 then 800x600:
                // prev becomes 320x240, then area 480000 is too large, so bestSize is 320x240.
                for (candidate in outputSizes) {
                    val area = candidate.width.toLong() * candidate.height
                    if (area == maxArea) {
                        bestSize = candidate
                        break
                    }
                    if (area <= maxArea) {
                        prev = candidate
                        continue
                    }
                    if (prev != null) {
                        bestSize = prev
                    }
                    break
                }
                // When the first size is already above maxArea, prev stays null and the first
                // sorted size is used instead.
                defaultSize = bestSize ?: sizeList[0]
            } else {
                CursorUtil.warn("MeteringRepeating", "Can not get output size list.")
                defaultSize = Size(0, 0)
            }
        }
        CursorUtil.debug("MeteringRepeating", "MeteringSession SurfaceTexture size: $defaultSize")
        // The buffer size must be set on the texture before the Surface wrapping it is created.
        nextFrame.setDefaultBufferSize(defaultSize.width, defaultSize.height)
        val dummySurface = Surface(nextFrame)
        val builder = SessionConfigBuilder.createFrom(meteringConfig)
        builder.captureBuilder.templateType = 1
        val deferredSurface: DeferredSurface = FixedSurface(dummySurface)
        this.primary = deferredSurface
        // Registers the kind-2 holder on the surface's termination future with a direct executor.
        // On success its completeWith releases the Surface and texture, and on failure it throws.
        SizeDimension.addCallback(
            deferredSurface.terminationFuture(),
            TaggedHolder(this, dummySurface, nextFrame, 2),
            ComposeUtils.directExecutor()
        )
        builder.addSurface(primary as DeferredSurface)
        this.secondary = builder.build()
    }

    constructor(resolveResult: ResolveResult, holder: TaggedHolder?) {
        kind = 12
        primary = resolveResult
        secondary = holder
        // Requires resolveResult to be a FixedResolveResult; tertiary caches its value next to the
        // original result and the linked holder.
        tertiary = (resolveResult as FixedResolveResult).value
    }

    /**
     * Shared completion path reached from completeWith. Kind 2 frees the Surface and
     * SurfaceTexture, kind 4 completes its Completer with null and passes the outcome of set to
     * Checks.verify, kind 5 reports SurfaceResult code 0 for its Surface, kind 8 completes with
     * the stored ResultValue, and any other kind clears the ProcessingSession's active future.
     */
    fun releaseResources() {
        when (kind) {
            2 -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }

            4 -> Checks.verify(null, (primary as Completer).set(null))

            5 -> {
                val listener = primary as ResultListener
                val surface = secondary as Surface
                listener.accept(SurfaceResult(0, surface))
            }

            8 -> (primary as Completer).set(secondary as ResultValue)

            else -> (tertiary as ProcessingSession).activeFuture = null
        }
    }

    fun buildRequest(request: ImageRequest, size: Size2): ImageOptions {
        // The requested config is kept only if it survives transformations (no transformations, or
        // a config in TRANSFORMABLE) and, when it is a hardware config, hardware is allowed for
        // the request and the service accepts the size. Example: one transformation and a config
        // outside TRANSFORMABLE gives ARGB_8888.
        val config =
            if ((request.transformations.isEmpty() ||
                    ArrayUtils.contains(BitmapConfigs.TRANSFORMABLE, request.bitmapConfig)) &&
                (!ComposeUtils.isHardware(request.bitmapConfig) ||
                    isHardwareConfigAllowed(request, request.bitmapConfig) &&
                    (tertiary as HardwareService).canUseHardware(size))
            ) {
                request.bitmapConfig
            } else {
                Bitmap.Config.ARGB_8888
            }

        // Disable fetching from the network if we know we're offline.
        val originNetworkPolicy =
            if ((secondary as SystemState).online) request.networkCachePolicy else OriginNetworkPolicy.DISABLED

        val undefined = UndefinedDimension.INSTANCE
        // The requested scale is kept only when both dimensions are defined; a size with any
        // undefined dimension always uses FIT.
        val resolvedScale = if (size.width != undefined && size.height != undefined) {
            request.scale
        } else {
            ScaleMode.FIT
        }

        // RGB_565 stays allowed only if the request asks for it, has no transformations, and the
        // chosen config is not ALPHA_8.
        val resolvedAllowRgb565 = request.allowRgb565 && request.transformations.isEmpty() &&
                config != Bitmap.Config.ALPHA_8

        return ImageOptions(
            request.context,
            config,
            request.colorSpace,
            size,
            resolvedScale,
            RequestUtils.allowInexactSize(request),
            resolvedAllowRgb565,
            request.premultipliedAlpha,
            request.diskCacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            originNetworkPolicy,
        )
    }

    /**
     * Builder setter for buildBackendContext; rejecting null here means a missing backend name is
     * reported only when build runs before this setter.
     */
    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName")
        }
        primary = name
    }

    /**
     * Builder setter for the required priority slot; the extras in secondary are optional and
     * never checked.
     */
    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = priority
    }

    /**
     * The container's minimums are zeroed while the new width and height are set, then restored
     * with negative values clamped to 0. After that the container in tertiary runs layout with the
     * given pass number.
     */
    fun measureWidget(layout: ContainerWidget, pass: Int, width: Int, height: Int) {
        val minWidth = layout.minWidth
        val minHeight = layout.minHeight
        layout.minWidth = 0
        layout.minHeight = 0
        layout.setWidth(width)
        layout.setHeight(height)
        if (minWidth < 0) {
            layout.minWidth = 0
        } else {
            layout.minWidth = minWidth
        }
        if (minHeight < 0) {
            layout.minHeight = 0
        } else {
            layout.minHeight = minHeight
        }
        val container = tertiary as ContainerWidget
        container.pass = pass
        container.layout()
    }

    /**
     * Rebuilds the list in primary from scratch with children whose horizontal (index 0) or
     * vertical (index 1) behaviour is MATCH_CONSTRAINT, then marks the dependency graph for
     * rebuild.
     */
    @Suppress("UNCHECKED_CAST")
    fun collectMatchConstraintWidgets(layout: ContainerWidget) {
        (primary as ArrayList<Widget>).clear()
        val size: Int = layout.children.size
        for (i in 0 until size) {
            val widget = layout.children[i] as Widget
            val behaviours = widget.dimensionBehaviours
            if (behaviours[0] === SizeBehaviour.MATCH_CONSTRAINT || behaviours[1] === SizeBehaviour.MATCH_CONSTRAINT) {
                (primary as ArrayList<Widget>).add(widget)
            }
        }
        layout.dependencyGraph.needsRebuild = true
    }

    override fun schedule(completer: Completer): String {
        // The runnable is attached only when the completer has a cancellation future.
        val runnable = androidx.activity.j_2(4, this)
        val executor = ComposeUtils.directExecutor()
        val cancellationFuture = completer.cancellationFuture
        cancellationFuture?.addListener(runnable, executor)
        (tertiary as ScheduledHandlerFuture).completerRef.set(completer)
        // Stores the completer in the ScheduledHandlerFuture's completerRef and returns a label
        // built from the callable's toString.
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    /**
     * y0 of -1 delegates to primary's height, 0 or -2 delegates to secondary's, and any other
     * value is returned as is. Example: y0 of 48 returns 48.
     */
    override fun getTargetHeight(): Int {
        val fab = tertiary as ExtendedFloatingActionButton
        if (fab.y0 == -1) {
            return (primary as FabSize).getTargetHeight()
        }
        if (fab.y0 == 0 || fab.y0 == -2) {
            return (secondary as FabSize).getTargetHeight()
        }
        return fab.y0
    }

    /**
     * Same three-way choice as getTargetHeight, using x0 and each delegate's width.
     */
    override fun getTargetWidth(): Int {
        val fab = tertiary as ExtendedFloatingActionButton
        if (fab.x0 == -1) {
            return (primary as FabSize).getTargetWidth()
        }
        if (fab.x0 == 0 || fab.x0 == -2) {
            return (secondary as FabSize).getTargetWidth()
        }
        return fab.x0
    }

    /**
     * Success takes the same kind-based release path, and the result value is ignored.
     */
    override fun completeWith(result: Any?) {
        releaseResources()
    }

    /**
     * The key leaves the registry under its pending-map lock before the future is cancelled;
     * cancel(false) does not interrupt a run already in progress.
     */
    override fun cancelTask(task: Task) {
        val registry = primary as PendingRegistry
        val key = secondary as String
        val future = tertiary as ScheduledFuture<*>
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        future.cancel(false)
    }

    override fun getEndPadding(): Int {
        return (tertiary as ExtendedFloatingActionButton).r0
    }

    override fun getClipDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun getEmptyValue(): Any? {
        return null
    }

    override fun getStartPadding(): Int {
        return (tertiary as ExtendedFloatingActionButton).q0
    }

    override fun getFirstUri(): Uri? {
        return primary as Uri?
    }

    override fun clearState() {}
    override fun getSecondUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * A stored 0 becomes -2, which ViewGroup.LayoutParams treats as WRAP_CONTENT, and other values
     * pass through. Example: x0 0 and y0 120 give (-2, 120).
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            (tertiary as ExtendedFloatingActionButton).x0.let { if (it == 0) -2 else it },
            (tertiary as ExtendedFloatingActionButton).y0.let { if (it == 0) -2 else it })
    }

    override fun attachScrollView(view: NestedScrollView) {
        SessionStore.attach(
            view,
            primary as View,
            secondary as View
        )
    }

    /**
     * Each missing required field adds its name with a leading space. Example: both unset throws
     * "Missing required properties: backendName priority". The extras in secondary may be null.
     */
    fun buildBackendContext(): BackendContext {
        val missingFields =
            "" + (if (null == primary) " backendName" else "") + (if (null == tertiary) " priority" else "")
        if (!missingFields.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missingFields")
        }
        return BackendContext(primary as String, secondary as ByteArray?, tertiary as Priority)
    }

    /**
     * Same pattern over three required fields; flags is appended through TextHelpers.concat, so
     * all three unset lists " delta maxAllowedDelay flags".
     */
    fun buildSchedulerConfig(): SchedulerConfig {
        var missingFields =
            "" + (if (null == primary) " delta" else "") + (if (null == secondary) " maxAllowedDelay" else "")
        if (null == tertiary) {
            missingFields = TextHelpers.concat(missingFields, " flags")
        }
        if (!missingFields.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missingFields")
        }
        return SchedulerConfig(
            primary as Long,
            secondary as Long,
            tertiary as Set<*>
        )
    }

    /**
     * Failure counterpart of releaseResources with the same kind dispatch. Kind 2 treats any
     * failure as an error and rethrows it wrapped, kind 4 cancels the pending future without
     * interrupting on a request cancellation and otherwise completes with null, and kind 8
     * forwards the error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(error: Throwable) {
        when (kind) {
            2 -> throw IllegalStateException(
                "Future should never fail. Did it get completed by GC?",
                error
            )

            4 -> Checks.verify(
                null,
                if (error is RequestCancelledException) (secondary as PendingFuture).cancel(false)
                else (primary as Completer).set(null)
            )

            // Anything other than a request cancellation fails the check, and the listener then
            // gets SurfaceResult code 1 for the same Surface.
            5 -> {
                val cancelled = error is RequestCancelledException
                Checks.verify(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$error",
                    cancelled
                )
                val listener = primary as ResultListener
                val surface = secondary as Surface
                listener.accept(SurfaceResult(1, surface))
            }

            8 -> {
                (primary as Completer).setException(error)
            }

            else -> {
                (tertiary as ProcessingSession).activeFuture = null
                // Each queued capture request is reported failed to the handler, then the list is
                // cleared so a later failure cannot report them twice.
                if (!(primary as List<*>).isEmpty()) {
                    for (config in primary as List<CaptureRequestConfig>) {
                        (secondary as CaptureRequestHandler).onRequestFailed(config)
                    }
                    (primary as MutableList<*>).clear()
                }
            }
        }
    }

    /**
     * Only the expiration timestamp is required; the token in primary and the status in tertiary
     * may be null.
     */
    fun buildTokenInfo(): TokenInfo {
        val missingFields = "" +
                (if (null == this.secondary) " tokenExpirationTimestamp" else "")

        if (!missingFields.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missingFields")
        }

        return TokenInfo(
            primary as String?,
            secondary as Long?,
            tertiary as TokenStatus?
        )
    }

    @Throws(IOException::class)
    fun encodeTo(value: Any, stream: ByteArrayOutputStream) {
        val encoders = primary as Map<*, *>
        val context = EncoderContext(
            stream,
            encoders,
            secondary as Map<*, *>,
            tertiary as ObjectEncoder
        )
        // Encoders are looked up by the value's exact runtime class, so a subclass without its own
        // entry throws EncodingException.
        val encoder: Encoder? = encoders.get(value.javaClass) as ObjectEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + value.javaClass.toString())
        }
        encoder.encode(value, context)
    }

    /**
     * Local and anonymous classes have no canonical name, so requireNotNull throws
     * IllegalArgumentException before any lookup.
     */
    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
        requireNotNull(canonicalName) { "Local and anonymous classes can not be ViewModels" }
        return createViewModelWithKey(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> createViewModelWithKey(modelClass: Class<T>, key: String): T {
        val existing = (primary as ViewModelStore).a.get(key) as ViewModel?

        if (modelClass.isInstance(existing)) {
            val requeryFactory = secondary as? ViewModelProvider.OnRequeryFactory
            if (requeryFactory != null) {
                requeryFactory.onRequery(existing!!)
            }
            return existing as T
        }

        // Extras are copied from the defaults for each creation and carry the key.
        val creationExtras = MutableCreationExtras(tertiary as CreationExtras)
        creationExtras.set(h1_2.O, key)

        // AbstractMethodError appears when the factory lacks the extras-taking create, so it falls
        // back to the one-argument form.
        val viewModel = try {
            (secondary as ViewModelProvider.Factory).create(
                modelClass,
                creationExtras
            )
        } catch (e: AbstractMethodError) {
            (secondary as ViewModelProvider.Factory).create(modelClass)
        }

        // The new model replaces any earlier one under the key, and b() is then called on the
        // earlier model.
        val previous = (primary as ViewModelStore).a.put(key, viewModel) as ViewModel?
        previous?.b()
        return viewModel
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Returns `false` when a hardware config is asked for but the request forbids hardware
         * bitmaps or its view target is attached to a window without hardware acceleration.
         */
        @JvmStatic
        fun isHardwareConfigAllowed(request: ImageRequest, config: Bitmap.Config): Boolean {
            if (!ComposeUtils.isHardware(config)) return true
            if (!request.allowHardware) return false

            val target = request.target
            // Only view targets are checked; a non-view target with hardware allowed always
            // passes.
            if (target is GenericViewTarget<*>) {
                val view = target.i()
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Copies under the lock in primary. The LinkedHashSet drops duplicate values and keeps the
     * map's iteration order for the first one seen.
     */
    fun getDistinctValues(): LinkedHashSet<Any?> {
        synchronized(primary as Any) {
            return LinkedHashSet<Any?>((secondary as Map<*, *>).values)
        }
    }

    override fun toString(): String {
        when (kind) {
            // Kind 13 prints nine strengths when primary is set; with primary null it prints "[ ]
            // null".
            13 -> {
                var result = "[ "
                if ((primary as Variable?) != null) {
                    for (i in 0 until 9) {
                        result = TextHelpers.builderOf(result).append((primary as Variable).strengths[i])
                            .append(" ").toString()
                    }
                }
                return result + "] " + (primary as Variable?)
            }

            // Prints only the non-null parts. Example: a Uri with no action or type prints
            // "NavDeepLinkRequest{ uri=<uri> }".
            18 -> {
                val sb = StringBuilder("NavDeepLinkRequest{")
                if (primary as Uri? != null) {
                    sb.append(" uri=")
                    sb.append((primary as Uri?).toString())
                }
                if (secondary as String? != null) {
                    sb.append(" action=")
                    sb.append(secondary as String?)
                }
                if (tertiary as String? != null) {
                    sb.append(" mimetype=")
                    sb.append(tertiary as String?)
                }
                return sb.append(" }").toString()
            }

            else -> return super.toString()
        }
    }

    fun getLastKnownLocation2(provider: String): Location? {
        // Any exception, such as SecurityException when location permission is missing, is logged,
        // and the method returns null like it does for a disabled provider.
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Adds every camera id of the given factory, with its camera, to the repository.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(InitializationError::class)
    fun loadCameras(camera: CameraFactory) {
        // Holds the lock in primary for the whole load. Copying ids into a LinkedHashSet drops
        // duplicates and keeps their order. A CameraUnavailableError becomes InitializationError,
        // and cameras already added stay in the map.
        synchronized(primary as Any) {
            try {
                for (cameraId in LinkedHashSet(camera.availableIds)) {
                    CursorUtil.debug("CameraRepository", "Added camera: $cameraId")

                    (secondary as MutableMap<Any?, Any?>).put(cameraId, camera.getCamera(cameraId)) // throws
                }
            } catch (e: CameraUnavailableError) {
                throw InitializationError(e)
            }
        }
    }

    /**
     * False only when primary's value is the very object in tertiary and the linked holder in
     * secondary is null or has nothing pending, checked down the chain recursively. Example: any
     * other value returns true at once.
     */
    fun hasPendingChildren(): Boolean {
        if ((primary as StateValue).value === tertiary) {
            if ((secondary as TaggedHolder?) == null || !(secondary as TaggedHolder).hasPendingChildren()) {
                return false
            }
        }
        return true
    }

    /**
     * Fills the shared Measure in secondary with the widget's behaviours and current size, lets
     * the measurer run, copies the measured size and baseline back, and reports whether the
     * measurer asked for a solver pass.
     */
    fun measureChildWidget(
        strategy: Int,
        widget: Widget,
        measurer: Measurer,
    ): Boolean {
        val behaviours = widget.dimensionBehaviours
        (secondary as Measure).horizontalBehaviour = behaviours[0]
        (secondary as Measure).verticalBehaviour = behaviours[1]
        (secondary as Measure).horizontalDimension = widget.getWidth()
        (secondary as Measure).verticalDimension = widget.getHeight()
        (secondary as Measure).needsSolverPass = false
        (secondary as Measure).strategy = strategy
        val horizontalMatch = (secondary as Measure).horizontalBehaviour == SizeBehaviour.MATCH_CONSTRAINT &&
                widget.dimensionRatio > 0.0f
        val verticalMatch = (secondary as Measure).verticalBehaviour == SizeBehaviour.MATCH_CONSTRAINT &&
                widget.dimensionRatio > 0.0f

        // A MATCH_CONSTRAINT dimension with a positive ratio and match default 4 is measured as
        // FIXED at its current size.
        if (horizontalMatch && widget.matchDefaults[0] == 4) {
            (secondary as Measure).horizontalBehaviour = SizeBehaviour.FIXED
        }
        if (verticalMatch && widget.matchDefaults[1] == 4) {
            (secondary as Measure).verticalBehaviour = SizeBehaviour.FIXED
        }
        measurer.measure(widget, (secondary as Measure))
        widget.setWidth((secondary as Measure).measuredWidth)
        widget.setHeight((secondary as Measure).measuredHeight)
        widget.hasBaseline = (secondary as Measure).measuredHasBaseline
        widget.baselineDistance = (secondary as Measure).measuredBaseline
        // The final hasBaseline follows the copied baseline distance, so a distance of 0 leaves it
        // false even when the measurer set the flag.
        widget.hasBaseline = widget.baselineDistance > 0
        (secondary as Measure).strategy = 0
        return (secondary as Measure).needsSolverPass
    }

    @Suppress("UNCHECKED_CAST")
    fun hasVisibleFragment(): Boolean {
        // Returns true at the first callback whose a.o() is true, and false for an empty list.
        for (callback in (secondary as CopyOnWriteArrayList<androidx.fragment.app.l0_2>).iterator()) {
            if (callback.a.o()) {
                return true
            }
        }
        return false
    }
}
