package app.dispatch2

import android.app.Activity
import android.content.SharedPreferences
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.emoji2.text.x_2
import androidx.lifecycle.l1_2
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.bridge.core.feature.home.tabs.pager.view.screen.ui.fragment.AnimatedTabsFragment
import com.dorsanix.app.R
import com.dorsanix.app.forms.checkout.payment.state.viewmodel.CheckoutViewModel
import com.dorsanix.app.ui.screens.main.launch.content.host.activity.FontScaleActivity
import com.dorsanix.sivq.ui.BaseConstraintView
import com.dorsanix.sivq.ui.feature.notification.result.activity.NotifyResultActivity

import actions.ActionType
import adapters.ItemsAdapter
import animation.AnimatedValue
import app.booking.DatedEntry
import app.bootstrap2.PrefsStore
import cache.CacheKey
import cart.CartState
import checkout.CheckoutAction
import checkout.SheetState
import codes.CodeGenerator
import app.collections2.ListFactory
import collections.SingleLists
import common.AppServices
import common.LambdaBase
import compat.ActivityHelper
import compat.ViewHelper
import coroutines.Coroutines
import app.data2.LoadItemsCoroutine
import app.data2.PagerFragment
import database.DatabaseConfig
import database.DatabaseHelper
import app.datepicker.DatePickerFragment
import decode.DecodeRequest
import decode.DecodedImage
import decode.Drawing
import decode.ErrorTrap
import decode.ExifSource
import decode.ExifSupport
import decode.Orientation
import decode.ResourceMetadata
import dialogs.ConfirmAction
import dialogs.OptionsEvent
import encoding.NameEncoder
import errors.IllegalOutcomeException
import exif.ExifReader
import feed.RefreshFeedCoroutine
import app.flow.HomeFragment
import app.flow.RequestCoroutine
import image.ImageHolder
import io.ktor.utils.io.o_2
import items.ItemDiffCallback
import jobs.JobSpec
import logging.LongTriple
import model.ScreenModel
import models.AppItem
import modes.Tier
import navhost.ContainerNavigator
import navhost.FragmentDialogNavigator
import navigation.NavigationRepo
import app.network7.NetworkInterceptor
import numbers.NumberUtils
import app.prefs2.PreferenceStore
import random.RandomSource
import sequences.SequenceBuilder
import sequences.SequenceUtils
import app.serial.SerializerBuiltins
import sizing.Dimensions
import stepper.StepperModel
import store.CacheStore
import streams.SourceStream
import tabs.TabKind
import tabs.TabPagerAdapter
import tasks.LoaderTask
import utils.ComposeUtils
import widgets.PopupState
import widgets.ViewLambdas
import wrappers.BoundAction

import java.io.File
import java.math.BigInteger
import java.util.Locale

class ActionDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : LambdaBase(0), Function0<Any?> {

    fun sharedPreferences(): SharedPreferences = when (kind) {
        12 -> {
            val store = target as PreferenceStore
            val context = store.context
            val name = store.profile.name
            context.getSharedPreferences((store.encoder as NameEncoder).encode(name) + "_eldsn" + store.suffix, 0)
        }

        else -> {
            val store = target as PrefsStore
            val context = store.context
            val name = store.profile.name
            context.getSharedPreferences((store.encoder as NameEncoder).encode(name) + "_btdsn" + store.suffix, 0)
        }
    }

    fun isReady(): Boolean = when (kind) {
        1 -> {
            val popup = target as PopupState
            PopupState.anchorOf(popup) != null && popup.popupContentSize != null
        }

        else -> ((target as AnimatedValue).current() as Number).toFloat() == 1.0f
    }

    fun execute() {
        when (kind) {
            0 -> {
                val holder = target as EmbeddedViewHolder
                if (holder.hasUpdateBlock) {
                    val trigger = holder.updateTrigger
                    val update = holder.update
                    holder.snapshotObserver.observeReads(holder, trigger, update)
                }
            }

            9 -> {
                val fragment = target as HomeFragment
                val state = ActionType.PENDING
                val screenId = HomeFragment.screenId
                fragment.dispatchAction(state)
                val binding = fragment.binding!!
                (binding.g as AppCompatTextView).isEnabled = false
                Coroutines.launch(o_2.h1(fragment), null, 0, RequestCoroutine(fragment, null), 3)
            }

            11 -> {
                val action = target as CheckoutAction?
                if (action != null) {
                    action.host.refresh()
                }
            }

            14 -> {
                val event = target as OptionsEvent?
                if (event != null) {
                    val items = event.source.items
                    val viewModel = event.viewModel
                    val selected = viewModel.selectedOption!!
                    viewModel.sheetState.value = SheetState(true, items, selected)
                }
            }

            18 -> (target as FontScaleActivity).finish()

            20 -> {
                val fragment = target as PagerFragment
                val initialPosition = PagerFragment.initialPosition
                val viewModel = fragment.viewModel()
                Coroutines.launch(o_2.B1(viewModel), null, 0, RefreshFeedCoroutine(viewModel, null), 3)
                Coroutines.launch(o_2.h1(fragment), null, 0, LoadItemsCoroutine(fragment, null), 3)
            }

            21 -> {
                val action = target as ConfirmAction?
                if (action != null && action.guard.permitted()) {
                    action.callback.invoke()
                }
            }

            else -> {
                val layout = target as SwipeRefreshLayout
                layout.setOnRefreshListener(null)
                layout.setRefreshing(false)
                layout.setEnabled(false)
            }
        }
    }

    fun intValue(): Int? = when (kind) {
        17 -> {
            val model = target as ScreenModel?
            val stepper = model as? StepperModel
            if (stepper != null) stepper.step.value as Int? else null
        }

        else -> (target as CartState).items.size
    }

    fun listValue(): List<*> = when (kind) {
        10 -> {
            val interceptor = target as NetworkInterceptor
            ListFactory.of(
                interceptor.logStore.prefixedKey(""),
                interceptor.logStore.prefixedKey(""),
                interceptor.logStore.prefixedKey("")
            )
        }

        26 -> {
            val option = (target as CheckoutViewModel).selectedOption!!
            val skip = !option.autoFill
            var number = ""
            val code = if (skip) "" else CodeGenerator.nextMedium().uppercase(Locale.ROOT)
            if (!skip) {
                number = RandomSource.shared.nextLong(1000000000000L, 9999999999999L).toString()
            }
            // Both number fields receive the same generated value
            ListFactory.of(
                Pair(AppServices.currentForm().codeField.text, code),
                Pair(AppServices.currentForm().numberField.text, number),
                Pair(AppServices.currentForm().confirmField.text, number)
            )
        }

        else -> ListFactory.of(
            "qe91b9uqe9UJkN3Z+EZSb+REO8EAdaAkBz1xBA4Dxau62ZoOXeg1X1tYTUu0ySRk",
            "qe91b9uqe9UJkN3Z+EZSb8gyJhmBe66xsNDs/iTD2AI=",
            "qe91b9uqe9UJkN3Z+EZSb+OvTFVfn4qlheayfRNeNZM=",
            "qe91b9uqe9UJkN3Z+EZSb2zwixExivoOstw7HbQBnTI="
        )
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            execute()
            Unit
        }

        1 -> isReady()

        2 -> o_2.s1(target as l1_2)

        3 -> {
            val fragment = target as NavHostFragment
            val context = checkNotNull(fragment.context) { "NavController cannot be created before the fragment is attached" }
            val navController = NavigationRepo(context)
            navController.setLifecycleOwner(fragment)
            navController.setViewModelStore(fragment.viewModelStore)
            val dialogContext = fragment.requireContext()
            val dialogManager = fragment.childFragmentManager
            val provider = navController.navigatorProvider
            provider.addNavigator(FragmentDialogNavigator(dialogContext, dialogManager))
            val containerContext = fragment.requireContext()
            val containerManager = fragment.childFragmentManager
            val fragmentId = fragment.id
            val containerId = if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
            provider.addNavigator(ContainerNavigator(containerContext, containerManager, containerId))
            val navState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (navState != null) navController.restoreState(navState)
            fragment.savedStateRegistry.registerSavedStateProvider(
                "android-support-nav:fragment:navControllerState",
                androidx.activity.f_2(3, navController)
            )
            val savedGraph = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (savedGraph != null) {
                fragment.graphId = savedGraph.getInt("android-support-nav:fragment:graphId")
            }
            fragment.savedStateRegistry.registerSavedStateProvider(
                "android-support-nav:fragment:graphId",
                androidx.activity.f_2(4, fragment)
            )
            val targetNavId = fragment.graphId
            if (targetNavId != 0) {
                navController.setGraph(navController.inflaterLazy.value.inflate(targetNavId), null)
            } else {
                val args = fragment.arguments
                val initialGraphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                val initialArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (initialGraphId != 0) {
                    navController.setGraph(navController.inflaterLazy.value.inflate(initialGraphId), initialArgs)
                }
            }
            navController
        }

        4 -> (target as LoaderTask).load()

        5 -> {
            val sdk = Build.VERSION.SDK_INT
            val config = target as DatabaseConfig
            val helper: SQLiteOpenHelper = if (sdk >= 23 && config.fileName != null && config.useNoBackup) {
                val noBackupFilesDir = config.context.noBackupFilesDir
                val file = File(noBackupFilesDir, config.fileName)
                DatabaseHelper(config.context, file.absolutePath, x_2(2, null as Any?), config.errorHandler, config.allowDowngrade)
            } else {
                DatabaseHelper(config.context, config.fileName, x_2(2, null as Any?), config.errorHandler, config.allowDowngrade)
            }
            helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
            helper
        }

        6 -> {
            val triple = target as LongTriple
            BigInteger.valueOf(triple.high.toLong()).shiftLeft(32).or(BigInteger.valueOf(triple.mid.toLong())).shiftLeft(32)
                .or(BigInteger.valueOf(triple.low.toLong()))
        }

        7 -> (target as ImageHolder).requestLazy.value

        // Decodes the image, applying sampling, scaling and EXIF orientation
        8 -> run {
            val request = target as DecodeRequest
            val decodeOpts = BitmapFactory.Options()
            val source = request.source
            val stream = source.open()
            val errorTrap = ErrorTrap(stream)
            val buffered = o_2.c0(errorTrap)
            decodeOpts.inJustDecodeBounds = true
            val peeker = buffered.peek()
            BitmapFactory.decodeStream(SourceStream(peeker, 1), null, decodeOpts)
            val probeErr = errorTrap.error as Exception?
            if (probeErr != null) throw probeErr
            decodeOpts.inJustDecodeBounds = false
            val drawingPaint = Drawing.paint
            val mime = decodeOpts.outMimeType
            val exifMimeTypes = ExifSupport.mimeTypes
            val needsOrientation = when (request.policy.ordinal) {
                0 -> false
                1 -> mime != null && exifMimeTypes.contains(mime)
                2 -> true
                else -> throw IllegalOutcomeException()
            }
            val orientation = if (needsOrientation) {
                val exifEnabled = ExifReader.enabled
                val exifStream = SourceStream(buffered.peek(), 1)
                val exifSource = ExifSource(exifStream)
                val reader = ExifReader(exifSource)
                val orientationCode = reader.getTagInt(1, "Orientation")
                val flipped = orientationCode == 2 || orientationCode == 7 || orientationCode == 4 || orientationCode == 5
                val rotation = when (reader.getTagInt(1, "Orientation")) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                Orientation(rotation, flipped)
            } else Orientation.DEFAULT
            val exifErr = errorTrap.error as Exception?
            if (exifErr != null) throw exifErr
            decodeOpts.inMutable = false
            val sdk = Build.VERSION.SDK_INT
            val imageOptions = request.options
            if (sdk >= 26) {
                val colorSpaceRequested = imageOptions.colorSpace
                if (colorSpaceRequested != null) {
                    androidx.compose.ui.platform.i_2.r(decodeOpts, colorSpaceRequested)
                }
            }
            decodeOpts.inPremultiplied = imageOptions.premultiplied
            var candidateConfig: Bitmap.Config? = imageOptions.config
            val rotationCode = orientation.rotation
            val flipped = orientation.flipped
            if ((flipped || rotationCode > 0) && (candidateConfig == null || ComposeUtils.lacksAlpha(candidateConfig))) {
                candidateConfig = Bitmap.Config.ARGB_8888
            }
            if (imageOptions.preferRgb565 && candidateConfig == Bitmap.Config.ARGB_8888 && decodeOpts.outMimeType == "image/jpeg") {
                candidateConfig = Bitmap.Config.RGB_565
            }
            decodeOpts.inPreferredConfig = if (sdk >= 26 && decodeOpts.outConfig == Bitmap.Config.RGBA_F16 &&
                candidateConfig != Bitmap.Config.HARDWARE
            ) Bitmap.Config.RGBA_F16 else candidateConfig
            val metadata = source.metadata()
            val isResource = metadata is ResourceMetadata
            val contextRef = imageOptions.context
            val sizeRef = imageOptions.size
            if (isResource && AppServices.isOriginalSize(sizeRef)) {
                decodeOpts.inSampleSize = 1
                decodeOpts.inScaled = true
                decodeOpts.inDensity = (metadata as ResourceMetadata).density
                decodeOpts.inTargetDensity = contextRef.resources.displayMetrics.densityDpi
            } else {
                val outWidth = decodeOpts.outWidth
                val outHeight = decodeOpts.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    val transposed = orientation.rotation == 90 || orientation.rotation == 270
                    val srcWidth = if (transposed) outHeight else outWidth
                    val srcHeight = if (transposed) outWidth else outHeight
                    val scale = imageOptions.scale
                    val targetW = if (AppServices.isOriginalSize(sizeRef)) srcWidth else Dimensions.resolve(sizeRef.width, scale)
                    val targetH = if (AppServices.isOriginalSize(sizeRef)) srcHeight else Dimensions.resolve(sizeRef.height, scale)
                    val sampleW = Integer.highestOneBit(srcWidth / targetW)
                    val sampleH = Integer.highestOneBit(srcHeight / targetH)
                    var sampleScale = when (scale.ordinal) {
                        0 -> Math.min(sampleW, sampleH)
                        1 -> Math.max(sampleW, sampleH)
                        else -> throw IllegalOutcomeException()
                    }
                    if (sampleScale < 1) sampleScale = 1
                    decodeOpts.inSampleSize = sampleScale
                    val ratioW = targetW / (srcWidth / sampleScale.toDouble())
                    val ratioH = targetH / (srcHeight / sampleScale.toDouble())
                    var finalScale = when (scale.ordinal) {
                        0 -> Math.max(ratioW, ratioH)
                        1 -> Math.min(ratioW, ratioH)
                        else -> throw IllegalOutcomeException()
                    }
                    if (imageOptions.capAtOriginal && finalScale > 1.0) finalScale = 1.0
                    decodeOpts.inScaled = finalScale != 1.0
                    if (decodeOpts.inScaled) {
                        if (finalScale > 1.0) {
                            decodeOpts.inDensity = NumberUtils.toIntClamped(Int.MAX_VALUE / finalScale)
                            decodeOpts.inTargetDensity = Int.MAX_VALUE
                        } else {
                            decodeOpts.inDensity = Int.MAX_VALUE
                            decodeOpts.inTargetDensity = NumberUtils.toIntClamped(Int.MAX_VALUE * finalScale)
                        }
                    }
                } else {
                    decodeOpts.inSampleSize = 1
                    decodeOpts.inScaled = false
                }
            }
            var decodedBitmap: Bitmap?
            try {
                decodedBitmap = BitmapFactory.decodeStream(SourceStream(buffered, 1), null, decodeOpts)
            } catch (e: Throwable) {
                ComposeUtils.closeFinally(buffered, e)
                throw e
            }
            ComposeUtils.closeFinally(buffered, null)
            val streamErr = errorTrap.error as Exception?
            if (streamErr != null) throw streamErr
            if (decodedBitmap == null) {
                error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            decodedBitmap.density = contextRef.resources.displayMetrics.densityDpi
            val finalBitmap = if (flipped || rotationCode > 0) {
                val matrix = Matrix()
                val px = decodedBitmap.width / 2.0f
                val py = decodedBitmap.height / 2.0f
                if (flipped) matrix.postScale(-1.0f, 1.0f, px, py)
                if (rotationCode > 0) matrix.postRotate(rotationCode.toFloat(), px, py)
                val bounds = RectF(0.0f, 0.0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
                matrix.mapRect(bounds)
                if (bounds.left != 0.0f || bounds.top != 0.0f) matrix.postTranslate(-bounds.left, -bounds.top)
                val rotated = orientation.rotation == 90 || orientation.rotation == 270
                val resultBitmap = Bitmap.createBitmap(
                    if (rotated) decodedBitmap.height else decodedBitmap.width,
                    if (rotated) decodedBitmap.width else decodedBitmap.height,
                    decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                )
                Canvas(resultBitmap).drawBitmap(decodedBitmap, matrix, drawingPaint)
                decodedBitmap.recycle()
                resultBitmap
            } else decodedBitmap
            val wasSampled = decodeOpts.inSampleSize > 1 || decodeOpts.inScaled
            DecodedImage(BitmapDrawable(contextRef.resources, finalBitmap), wasSampled)
        }

        9 -> {
            execute()
            Unit
        }

        10 -> listValue()

        11 -> {
            execute()
            Unit
        }

        12 -> sharedPreferences()

        // Chooses the tabs from the cached configuration
        13 -> {
            var decoded: Any? = null
            val cacheStore = CacheStore
            val cacheKey = CacheKey.TAB_CONFIG
            synchronized(cacheStore) {
                val raw = CacheStore.values.read("9002") as String?
                if (raw != null) {
                    val json = AppServices.serialization().json()
                    try {
                        if (!kotlin.text.q_2.l(raw)) {
                            decoded = json.decode(SerializerBuiltins.nullable(AppItem.Companion.serializer()), raw)
                        }
                    } catch (e: Exception) {
                        // an unreadable cached value falls back to the default tabs
                    }
                }
            }
            val item = decoded as AppItem?
            var tabs: List<*>?
            if (item != null) {
                val tier = when (item.tier) {
                    1 -> Tier.PRIMARY
                    2 -> Tier.SECONDARY
                    3 -> Tier.TERTIARY
                    else -> Tier.FALLBACK
                }
                val tabKind = if (tier == Tier.PRIMARY || tier == Tier.SECONDARY || tier == Tier.TERTIARY) {
                    TabKind.EXTENDED
                } else {
                    if (tier != Tier.FALLBACK) {
                        throw IllegalOutcomeException()
                    }
                    TabKind.STANDARD
                }
                tabs = SingleLists.of(tabKind)
                if (tabs == null) {
                    tabs = SingleLists.of(TabKind.STANDARD)
                }
            } else {
                tabs = SingleLists.of(TabKind.STANDARD)
            }
            val fragment = target as AnimatedTabsFragment
            TabPagerAdapter(fragment, tabs)
        }

        14 -> {
            execute()
            Unit
        }

        15 -> {
            val executorLock = androidx.recyclerview.widget.f_2.h
            val adapter = target as ItemsAdapter
            val diffCallback = ItemDiffCallback(2)
            androidx.recyclerview.widget.f_2(adapter, diffCallback)
        }

        16 -> BoundAction(2, target as JobSpec)

        17 -> intValue()

        18 -> {
            execute()
            Unit
        }

        19 -> sharedPreferences()

        20 -> {
            execute()
            Unit
        }

        21 -> {
            execute()
            Unit
        }

        22 -> isReady()

        23 -> {
            val context = (target as BaseConstraintView).context
            context.getSystemService("layout_inflater") as LayoutInflater
        }

        24 -> {
            val activity: Activity = target as NotifyResultActivity
            val lock = ActivityHelper.lock
            val view: View = if (Build.VERSION.SDK_INT >= 28) {
                ViewHelper.requireViewById(activity, R.id.ckj_kslqna_rxe) as View
            } else {
                activity.findViewById<View>(R.id.ckj_kslqna_rxe)
                    ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
            }
            // Walks up the view parents to the first one holding a controller
            val navController = SequenceUtils.firstOrNull(
                SequenceUtils.mapNotNull(SequenceBuilder.generate(view, ViewLambdas.parentOf), ViewLambdas.navControllerOf)
            )
            if (navController == null) {
                throw IllegalStateException("Activity $activity does not have a NavController set on 2131296405")
            }
            navController
        }

        25 -> intValue()

        26 -> listValue()

        27 -> {
            execute()
            Unit
        }

        28 -> listValue()

        else -> {
            val args = (target as DatePickerFragment).arguments
            val parcelable: DatedEntry? = args?.getParcelable("ARG_CONFIG_KEY")
            if (parcelable is DatedEntry) parcelable else null
        }
    }
}
