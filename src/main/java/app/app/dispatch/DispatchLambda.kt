/*
 * A zero-argument lambda whose integer `_index` chooses one of many small behaviours: building
 * serialization descriptors and name maps, constructing network clients and repositories, and
 * reacting to UI state by launching view-model work or passing values to callbacks. `invoke` is
 * the entry point. Indices 14, 16 and 17 go to `identity`, other value-producing indices return
 * their object directly, and any index without its own branch falls to `run`, whose effects end in
 * `Unit`. `_payload` and `_target` are untyped and cast inside each branch, so an instance only
 * works when built with the pair of types its index expects; otherwise a `ClassCastException` is
 * thrown when it is called.
 */
package app.dispatch

import actions.FinishAction
import actions.SubmitAction
import analytics.Analytics
import android.content.ContextWrapper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import builders.DescriptorBuilders
import callbacks.CallbackLambda
import callbacks.RefreshTarget
import choices.Option
import clients.DefaultClientProvider
import codecs.BuilderLambda
import codecs.Codec
import codecs.CodecGroup
import collections.ListExtensions
import collections.MapExtensions
import com.client.feature.details.presentation.screen.state.model.viewmodel.DetailsViewModel
import com.google.accompanist.permissions.c_2
import com.dorsanix.core.app.base.runtime.context.holder.application.main.BaseApplication
import com.dorsanix.core.feature.items.presentation.screen.viewmodel.ItemsViewModel
import common.ActionEvent
import common.Settings
import concurrency.Builders
import concurrency.RootScope
import core.ActionItem
import core.Router
import core.Status
import descriptors.CompositeKinds
import descriptors.Descriptor
import descriptors.PrimitiveKinds
import encoding.Args
import factory.Factories
import feed.FeedRefreshTarget
import features.FeatureArgs
import handlers.ItemHandler
import handlers.PermissionHandler
import http.HttpClients
import http.HttpState
import io.ktor.utils.io.o_2
import items.ItemArgs
import jobs.SyncTask
import launcher.Launch
import listeners.RefreshListener
import loading.ReloadAction
import loading.SyncAction
import models.Entry
import modules.FeatureModule
import naming.NameMaps
import nav.Navigator
import netconfig.HttpSettings
import network.ClientOptions
import network.Payload
import params.ScreenParams
import prefs.PreferenceStore
import refresh.RefreshAction
import registry.SerialModule
import repo.Repository
import repositories.ScreenRepository
import repository.FeatureRepository
import results.LoadState
import results.Loading
import routes.Destination
import screens.ScreenModule
import screens.Selection
import serial.CodecFactory
import serial.EnumCodec
import serial.EnumDescriptor
import serial.LazyCodec
import source.DataSource
import state.StateHolder
import status.TaskStatus
import storage.StoreParameter
import support.ArityLambda
import support.ClientDefaults
import sync.presentation.viewmodel.SyncViewModel
import tasks.TaskItem
import textformat.AltNames
import textformat.TextFormat
import timing.Debouncer
import transitions.SlideTransition
import util.NamingStrategy
import util.StateReaders
import widgets.ToggleView
import kotlin.coroutines.CoroutineContext

/**
 * Several small lambdas grouped into one class; [_index] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val _payload: Any?,
    @JvmField val _index: Int,
    @JvmField val _target: Any?,
) : ArityLambda(0), () -> Any? {

    /**
     * Arguments arrive as target, holder, index and are passed on as payload, index, target, so
     * the holder becomes `_payload`.
     */
    constructor(_target: Any?, _payload: StateHolder<*>, _index: Int) : this(_payload, _index, _target)

    /**
     * Builds the descriptor for indices 14, 16 and 17, where 17 reaches the `else` branch; it is
     * reached through `invoke`.
     */
    fun identity(): Descriptor {
        return when (_index) {
            // Index 14: `_payload` is the serial name and `_target` is the `CodecGroup` given to a
            // `BuilderLambda` with selector 1.
            14 -> DescriptorBuilders.buildDescriptor(
                _payload as String,
                CompositeKinds.ITEM,
                emptyArray<Descriptor>(),
                BuilderLambda(_target as CodecGroup, 1),
            )
            16 -> {
                val codec = _payload as EnumCodec
                // Index 16: a non-null override descriptor on the codec is returned as is, and
                // only otherwise is an `EnumDescriptor` built, using `_target` as its name.
                var descriptor = codec.overrideDescriptor
                if (descriptor == null) {
                    val name = _target as String
                    val values = codec.values
                    // Sized to the number of enum values, with one element added per value name in
                    // the values' order; for example, values A and B give two elements, "A" then
                    // "B".
                    val builder = EnumDescriptor(name, values.size)
                    descriptor = builder
                    for (value in values) {
                        builder.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> DescriptorBuilders.buildDescriptor(
                _payload as String,
                PrimitiveKinds.ENTRY,
                emptyArray<Descriptor>(),
                CallbackLambda(26, _target as EnumCodec),
            )
        }
    }

    /**
     * Side-effect branches for every index that `invoke` does not handle itself; nothing is
     * returned here, and `invoke` yields `Unit` afterwards.
     */
    fun run() {
        when (_index) {
            // Index 0 acts only when the held boolean is true, the handler is non-null and its
            // gate is open; if `a()` is false, `b()` runs instead of a load.
            0 -> if ((_payload as StateHolder<*>).value as Boolean) {
                val handler = _target as PermissionHandler?
                if (handler != null && handler.gate.isOpen()) {
                    val permission = handler.permission as c_2
                    if (permission.a()) {
                        // The application instance has to exist at this point.
                        BaseApplication.instance!!
                        // The `!!` above throws a `NullPointerException` before any load starts if
                        // no instance exists.
                        val viewModel = handler.viewModel
                        // A load is not started while one is still running.
                        if (!viewModel.isLoading()) {
                            viewModel.load()
                        }
                    } else {
                        permission.b()
                    }
                }
            }
            // Index 2 registers a `RefreshListener` with selector 9 around a `RefreshTarget`;
            // index 25 below does the same with selector 11 and a `FeedRefreshTarget`. The layout
            // keeps one listener, so each call replaces the previous one.
            2 -> {
                val layout = _payload as SwipeRefreshLayout
                layout.progressViewEndOffset
                val target = _target as RefreshTarget
                layout.setOnRefreshListener(RefreshListener(layout, 9, target))
            }
            // Indices 3 and 12 apply the stored function to the stored item and discard its
            // result.
            3 -> {
                (_payload as (ActionItem) -> Any?).invoke(_target as ActionItem)
            }
            // Index 4 navigates back only while the state read from the holder is active.
            4 -> if (StateReaders.read(_payload as StateHolder<*>).isActive()) {
                (_target as Navigator).goBack()
            }
            // Index 6 passes the current selection on only when the debouncer allows it; a null
            // `onSelected` is skipped.
            6 -> if ((_payload as Debouncer).allow()) {
                val selection = _target as Selection
                val onSelected = selection.onSelected
                if (onSelected != null) {
                    onSelected.invoke(selection.current())
                }
            }
            // Index 9 starts no refresh while the state is `Loading`, which keeps a second request
            // from overlapping the first.
            9 -> {
                val value = (_payload as StateHolder<*>).value as LoadState
                if (value !is Loading) {
                    val viewModel = _target as DetailsViewModel
                    Launch.launch(o_2.B1(viewModel), null, 0, RefreshAction(viewModel, null), 3)
                }
            }
            // Index 10 copies the `HttpState` enabled flag onto the toggle each time it runs.
            10 -> (_target as ToggleView).setEnabledState(((_payload as StateHolder<*>).value as HttpState).isEnabled())
            12 -> {
                (_payload as (Entry) -> Any?).invoke(_target as Entry)
            }
            13 -> {
                // Index 13 holds a nullable function; when it is null, nothing happens.
                val function = _payload as ((Payload) -> Any?)?
                if (function != null) {
                    function.invoke(_target as Payload)
                }
            }
            // Index 20 builds a slide-transition destination from the router's current entry and
            // the encoded item id.
            20 -> {
                val router = _payload as Router
                Router.navigate(
                    router,
                    Destination(SlideTransition(), router.current, Args.encode((_target as ItemArgs).id)),
                )
            }
            21 -> {
                // Index 21 passes the option's value to a nullable callback, which is skipped when
                // null.
                val function = _payload as ((Any?) -> Any?)?
                if (function != null) {
                    function.invoke((_target as Option).value)
                }
            }
            22 -> {
                val item = _payload as TaskItem
                val ordinal = (item.status.value as TaskStatus).ordinal
                // Statuses with ordinal 1 or 2 are not selectable, and such items are written to
                // `highlighted` instead of `selected`. For example, ordinal 0 sets `selected` and
                // ordinal 2 sets `highlighted`; both writes need a non-null handler with an open
                // gate.
                val selectable = ordinal != 1 && ordinal != 2
                val handler = _target as ItemHandler?
                if (selectable) {
                    if (handler != null) {
                        if (handler.gate.isOpen()) {
                            handler.selected.value = item
                        }
                    }
                } else if (handler != null) {
                    if (handler.gate.isOpen()) {
                        handler.highlighted.value = item
                    }
                }
            }
            23 -> {
                // Index 23: confirmed events either finish or proceed, while unconfirmed events
                // submit the event's selection.
                val event = _payload as ActionEvent
                val confirmed = event.confirmed
                val handler = _target as ItemHandler?
                if (confirmed) {
                    if (handler != null) {
                        // This is computed before the gate check. `all` over an empty list is
                        // true, so an empty list counts as completed, and every entry is cast to
                        // `TaskItem`.
                        val allCompleted = handler.listState.items.all {
                            (it as TaskItem).status.value == TaskStatus.COMPLETED
                        }
                        if (handler.gate.isOpen()) {
                            // The run finishes only when the flag is on and every item is
                            // `COMPLETED`; for example, three items with one still pending lead to
                            // `proceed()`.
                            if (handler.config.flags.enabled && allCompleted) {
                                val viewModel = handler.viewModel
                                Launch.launch(o_2.B1(viewModel), null, 0, FinishAction(viewModel, null), 3)
                            } else {
                                handler.flow.proceed()
                            }
                        }
                    }
                } else if (handler != null) {
                    val selection = event.selection
                    if (handler.gate.isOpen()) {
                        val viewModel = handler.viewModel
                        Launch.launch(o_2.B1(viewModel), null, 0, SubmitAction(viewModel, selection, null), 3)
                    }
                }
            }
            24 -> {
                // Index 24 tracks the event name before calling the callback, so the event is
                // recorded even if the callback throws.
                Analytics.track(_payload as String)
                (_target as () -> Any?).invoke()
            }
            25 -> {
                val layout = _payload as SwipeRefreshLayout
                layout.progressViewEndOffset
                val target = _target as FeedRefreshTarget
                layout.setOnRefreshListener(RefreshListener(layout, 11, target))
            }
            // Index 26 invokes the callback only when the held status is ready.
            26 -> if (((_payload as StateHolder<*>).value as Status).isReady()) {
                (_target as () -> Any?).invoke()
            }
            // Index 27 stores a fresh `Any()` on ready; under default equality it never equals the
            // previous value.
            27 -> if ((_target as Status).isReady()) {
                (_payload as StateHolder<Any?>).value = Any()
            }
            // Index 28 reads the status directly and starts `SyncAction` unless the view model is
            // busy. The `else` branch below reads the status from a holder and starts
            // `ReloadAction` instead.
            28 -> if ((_payload as Status).isReady()) {
                val viewModel = _target as SyncViewModel
                if (!viewModel.isBusy()) {
                    Launch.launch(o_2.B1(viewModel), null, 0, SyncAction(viewModel, null), 3)
                }
            }
            else -> if (((_payload as StateHolder<*>).value as Status).isReady()) {
                val viewModel = _target as SyncViewModel
                if (!viewModel.isBusy()) {
                    Launch.launch(o_2.B1(viewModel), null, 0, ReloadAction(viewModel, null), 3)
                }
            }
        }
    }

    /**
     * Returns the built object for indices 1, 5, 7, 8, 11, 15, 18 and 19, returns the descriptor
     * for 14, 16 and 17, and returns `Unit` after `run` for every other index.
     */
    override fun invoke(): Any? {
        return when (_index) {
            // Index 1 combines the settings' URL and transport fields with the header value from
            // `_target` and the default config, in the order the `ClientOptions` constructor takes
            // them.
            1 -> {
                val settings = _payload as HttpSettings
                val url = settings.url
                val headerValue = (_target as SessionStoreAccess).headerValue()
                val config = ClientDefaults.defaultConfig()
                ClientOptions(
                    url,
                    headerValue,
                    config,
                    settings.interceptors,
                    settings.networkInterceptors,
                    settings.sslSocketFactory,
                    settings.trustManager,
                    settings.enabled,
                )
            }
            5 -> {
                val args = _payload as FeatureArgs
                val module = _target as FeatureModule
                FeatureModule.KEY
                module.clientProvider.value as DefaultClientProvider
                // The shared HTTP client must already be set, or this throws "HttpClient is not
                // init" before the repository is built.
                val client = HttpClients.client ?: throw RuntimeException("HttpClient is not init")
                val settings = module.settings.value as Settings
                val tracker = module.tracker()
                FeatureRepository(args, client, settings, tracker)
            }
            7 -> {
                val wrapper = _payload as ContextWrapper
                val id = (_target as ScreenParams).id
                // Index 7: the parameter's name chooses the endpoint, and the `DataSource` gets
                // both the parameter and a repository over that endpoint.
                val parameter = StoreParameter(wrapper, id)
                val endpoint = Factories.create(parameter.name)
                val repository = Repository(endpoint)
                DataSource(parameter, repository)
            }
            8 -> {
                val params = _payload as ScreenParams
                val module = _target as ScreenModule
                module.clientProvider.value as DefaultClientProvider
                // Index 8 has the same precondition on the shared client as index 5 and also
                // passes the module's saved state.
                val client = HttpClients.client ?: throw RuntimeException("HttpClient is not init")
                val settings = module.settings.value as Settings
                val tracker = module.tracker()
                val savedState = module.savedState
                ScreenRepository(params, client, settings, tracker, savedState)
            }
            11 -> {
                val context = _payload as CoroutineContext
                val store = _target as PreferenceStore
                // Index 11 starts a `SyncTask` over the preference store on `RootScope` with the
                // given context and returns the started job's handle.
                Builders.startJob(RootScope, context, false, SyncTask(store, null)).handle
            }
            14 -> identity()
            15 -> {
                // Index 15 asks the factory's provider for a codec for the given module and wraps
                // it in a `LazyCodec`.
                val codec = (_payload as CodecFactory).provider.invoke(_target as SerialModule) as Codec
                LazyCodec(codec)
            }
            16 -> identity()
            17 -> identity()
            18 -> {
                val descriptor = _payload as Descriptor
                val format = _target as TextFormat
                // Index 18 maps alternative names and strategy-transformed names to element
                // indices, with insertion order kept. For example, element 0 with alternative
                // names "ID" and "key" and no strategy gives {"ID":0, "key":0}.
                val map = LinkedHashMap<String, Int>()
                val strategy = NameMaps.namingStrategyOf(descriptor, format)
                val count = descriptor.elementCount()
                for (i in 0 until count) {
                    val altNamesList = descriptor.elementAnnotations(i).filterIsInstance<AltNames>()
                    val altNames = ListExtensions.elementOrNull(altNamesList) as AltNames?
                    if (altNames != null) {
                        for (name in altNames.names) {
                            NameMaps.putName(map, descriptor, name, i)
                        }
                    }
                    if (strategy != null) {
                        NameMaps.putName(map, descriptor, strategy.transform(descriptor, descriptor.elementName(i)), i)
                    }
                }
                // An empty result is returned as the shared empty map rather than the new
                // `LinkedHashMap`.
                if (map.isEmpty()) MapExtensions.emptyMap() else map
            }
            19 -> {
                val descriptor = _payload as Descriptor
                val count = descriptor.elementCount()
                // Index 19 builds one transformed name per element in index order; for example,
                // two elements give a two-string array.
                Array(count) { i ->
                    val name = descriptor.elementName(i)
                    (_target as NamingStrategy).transform(descriptor, name)
                }
            }
            else -> {
                // Any index without a branch here runs its effect in `run`.
                run()
                Unit
            }
        }
    }
}
