/*
 * Routes one-argument callbacks to one of many unrelated actions, chosen by the integer kind. The
 * actions cover text input, view clicks, webview events, list selection, HTTP client plugin and
 * converter setup, completion cleanup, hex formatting and building serial descriptors. invoke is
 * the single entry point: it casts its argument to the type the kind expects, then either acts
 * inline or forwards to onText, onViewClick, onCompletion, buildDescriptor or describeElement,
 * which branch on the same kind again. target is fixed at construction and cast per kind, so a
 * target whose type does not suit the kind fails with ClassCastException on the first call. Most
 * branches return Unit; kind 1, kinds 25 and 27, and kinds not listed return a value.
 */
package app.capture

import analytics.AnalyticsEvent
import android.view.View
import app.ui.progress.screen.steps.view.main.ProgressFragment
import callbacks.MessageCallbacks
import callbacks.WebviewCallbacks
import client.ClientConfig
import client.ClientScope
import client.DefaultBlocks
import app.shell.view.ImageTitleView
import com.client.app.ui.screens.account.details.page.section.view.AccountFragment
import com.dorsanix.ui.entry.EntryFragment
import converters.SerializationConverter
import texts.TextRepository
import kotlin.jvm.internal.Lambda as LambdaBase
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor as ElementsDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import dialogs.ChoiceDialog
import entry.EntryViewModel
import events.ClickAction
import factories.RegistryFactories
import generator.CodeGenerator
import items.ItemRef
import itemscreen.ItemsFragment
import itemstate.OpenItemTask
import kotlinx.serialization.json.Json as JsonFormat
import levels.LevelItem
import levelscreen.LevelsFragment
import levelstate.LevelsViewModel
import levelstate.SelectLevelTask
import matchers.Matchers
import media.MediaTypeMatcher
import okhttp3.MediaType.Companion.toMediaType
import androidx.lifecycle.viewModelScope
import negotiation.ConverterConfig
import negotiation.ExactMatcher
import negotiation.RegisteredConverter
import plugins.DefaultValidator
import plugins.InstallablePlugin
import plugins.PluginKeys
import plugins.ValidatorConfig
import polymorphic.BaseClassSerializer
import kotlinx.serialization.KSerializer as TypeSerializer
import progress.ProgressViewModel
import serializers.AnnotatedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor as GeneratedDescriptor
import serializers.TripleCodec
import state.TabSelection
import tabs.TabsController
import webauth.AccountViewModel
import webauth.ItemPicker
import webevents.CloseEvent
import webevents.FinishEvent
import webevents.StartEvent
import webevents.ToggleEvent
import webevents.WebviewEvent

/** One-argument function whose behaviour is picked by [kind]; [target] is the object the chosen branch works on. */
class ActionDispatcher(val kind: Int, val target: Any?) : LambdaBase<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a "name: serialName" label for the element at index, and both branches do the same
     * lookup. For example, an element named id whose descriptor is named kotlin.Int gives "id:
     * kotlin.Int".
     */
    fun describeElement(index: Int): String = when (kind) {
        25 -> {
            val descriptor = target as ElementsDescriptor
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
        else -> {
            val descriptor = target as GeneratedDescriptor
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
    }

    /**
     * Kinds 5, 7 and 8 send a ClickAction to the fragment's view model; kind 22 and any other kind
     * switch the ImageTitleView between its masked and full number.
     */
    fun onViewClick(view: View) {
        when (kind) {
            5 -> ((target as EntryFragment).viewModelLazy.value as EntryViewModel).send(ClickAction())
            7 -> ((target as AccountFragment).viewModelLazy.value as AccountViewModel).send(ClickAction())
            8 -> ((target as ProgressFragment).viewModelLazy.value as ProgressViewModel).send(ClickAction())
            else -> ImageTitleView.refreshState(target as ImageTitleView)
        }
    }

    /**
     * Fills a class descriptor builder in a layout picked by kind. Kind 24 declares type at index
     * 0 and value at index 1, a contextual descriptor whose name embeds the base class simple
     * name, such as kotlinx.serialization.Polymorphic<Shape>. Kind 26 only copies annotations, and
     * kind 28 and any other kind declare three elements taken from the codec.
     */
    @OptIn(InternalSerializationApi::class)
    fun buildDescriptor(builder: DescriptorBuilder) {
        when (kind) {
            24 -> {
                String.serializer()
                builder.element("type", String.serializer().descriptor)
                val serializer = target as BaseClassSerializer
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                // Annotations are set after the elements and replace whatever list the builder
                // held.
                builder.annotations = serializer.annotations
            }
            26 -> builder.annotations = (target as AnnotatedSerializer).annotations
            else -> {
                // Reached by kind 28; the order first, second, third fixes their element indices
                // at 0, 1 and 2.
                val codec = target as TripleCodec
                builder.element("first", codec.first.descriptor)
                builder.element("second", codec.second.descriptor)
                builder.element("third", codec.third.descriptor)
            }
        }
    }

    /**
     * Handles string input: kind 0 submits it, kind 4 stores it as the dialog selection and then
     * dismisses, kind 9 maps a tab title to a URL, and kind 11 falls to the else branch, which
     * shows the text as a message only when callbacks are present.
     */
    fun onText(value: String) {
        when (kind) {
            0 -> (target as InputScreen).submit(value)
            4 -> {
                val dialog = target as ChoiceDialog
                dialog.selection = value
                dialog.dismissWith(false, false)
            }
            9 -> {
                val viewModel = (target as TabsController).viewModel
                val isFirst = value == TextRepository.current().firstTabTitle.text
                val links = viewModel.links
                // The value is compared with the current first, second and third tab titles in
                // that order. A title matching none of them yields a null URL, but the selection
                // is still published with that title.
                val url = if (isFirst) links.provider.firstUrl()
                else if (value == TextRepository.current().secondTabTitle.text) links.provider.secondUrl()
                else if (value == TextRepository.current().thirdTabTitle.text) links.provider.thirdUrl()
                else null
                viewModel.selection.value = TabSelection(value, url)
            }
            else -> {
                val callbacks = target as MessageCallbacks?
                if (callbacks != null) {
                    callbacks.controller.showMessage(value)
                }
            }
        }
    }

    /**
     * Takes the failure cause, which is null on normal completion. Kinds 13 and 21 act only on a
     * non-null error, kinds 15, 16, 17 and 20 act every time, and kind 23 and any other kind
     * dispose the handle.
     */
    fun onCompletion(error: Throwable?) {
        when (kind) {
            13 -> if (error != null) {
                (target as ClientScope).coroutineContext.cancel(null)
            }
            15 -> (target as java.io.Closeable).close()
            // Kind 16 accepts a null target, unlike kind 15, which casts to a non-null Closeable.
            16 -> (target as java.io.Closeable?)?.close()
            17 -> (target as okhttp3.Call).cancel()
            // A null error closes the channel normally; a non-null error closes it with that
            // cause.
            20 -> (target as kotlinx.coroutines.channels.SendChannel<*>).close(error)
            // On normal completion the continuation is not resumed here.
            21 -> if (error != null) {
                @Suppress("UNCHECKED_CAST")
                (target as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.failure(error))
            }
            else -> (target as kotlinx.coroutines.DisposableHandle).dispose()
        }
    }

    /**
     * Casts p1 to what the kind expects and runs that branch; many kinds simply forward to the
     * helper methods above.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            onText(p1 as String)
            Unit
        }
        1 -> {
            val length = (p1 as Number).toInt()
            // count is length when even and half of it, rounded down, when odd, so 6 gives 6
            // characters and 5 gives 2. The nested ranges make (length / 2 + 1) * (length + 1)
            // random picks, which is 28 for 6 and at least count for any non-negative length. take
            // keeps the first count picks.
            val count = if (length % 2 == 0) length else length / 2
            val generator = target as CodeGenerator
            (0..length / 2).flatMap {
                (0..length).map { generator.symbols.toList().random() }
            }.take(count).joinToString("")
        }
        2 -> {
            val event = p1 as WebviewEvent
            // Start and finish events are ignored. Close events close the controller, and toggle
            // events enable or disable it according to enabled. A null callbacks target turns both
            // into no-ops.
            if (event !is StartEvent && event !is FinishEvent) {
                if (event is CloseEvent) {
                    val callbacks = target as WebviewCallbacks?
                    if (callbacks != null) {
                        callbacks.controller.close()
                    }
                } else if (event is ToggleEvent) {
                    val callbacks = target as WebviewCallbacks?
                    if (callbacks != null) {
                        val controller = callbacks.controller
                        if (event.enabled) {
                            controller.enable()
                        } else {
                            controller.disable()
                        }
                    }
                }
            }
            Unit
        }
        3 -> {
            val index = (p1 as Number).toInt()
            // Indices outside 0 until items.size are ignored, so -1 or items.size invokes nothing.
            if (index >= 0 && index < (target as ItemPicker).adapter.items.size) {
                val picker = target as ItemPicker
                picker.onItemSelected.invoke(picker.adapter.items[index])
            }
            Unit
        }
        4 -> {
            onText(p1 as String)
            Unit
        }
        5 -> {
            onViewClick(p1 as View)
            Unit
        }
        6 -> {
            val item = p1 as LevelItem
            val fragment = target as LevelsFragment
            fragment.logEvent(AnalyticsEvent.LEVEL_SELECTED)
            val viewModel = fragment.viewModelLazy.value as LevelsViewModel
            // The analytics event is logged first, then the selection task is launched in the view
            // model's scope, which cancels it when the view model is cleared.
            viewModel.viewModelScope.launch(block = SelectLevelTask(item, viewModel))
            Unit
        }
        7 -> {
            onViewClick(p1 as View)
            Unit
        }
        8 -> {
            onViewClick(p1 as View)
            Unit
        }
        9 -> {
            onText(p1 as String)
            Unit
        }
        10 -> {
            val config = p1 as ConverterConfig
            val format = target as JsonFormat
            val contentType = "application/json".toMediaType()
            val converter = SerializationConverter(format)
            val configuration = DefaultBlocks.converterBlock
            // the JSON content type always gets the shared JSON matcher
            val matcher: MediaTypeMatcher = if (contentType == contentType) {
                Matchers.json
            } else {
                ExactMatcher(contentType)
            }
            // The shared converter block runs on the converter before the converter is registered.
            configuration.invoke(converter)
            // Each call appends a new registration, so calling this twice registers the JSON
            // converter twice.
            config.registrations.add(RegisteredConverter(converter, contentType, matcher))
            Unit
        }
        11 -> {
            onText(p1 as String)
            Unit
        }
        12 -> {
            val item = p1 as ItemRef
            val fragment = target as ItemsFragment
            fragment.trackEvent(AnalyticsEvent.ITEM_SELECTED)
            val viewModel = fragment.viewModel()
            val id = item.id
            viewModel.viewModelScope.launch(block = OpenItemTask(viewModel, id))
            Unit
        }
        13 -> {
            onCompletion(p1 as Throwable?)
            Unit
        }
        14 -> {
            val scope = p1 as ClientScope
            // The registry map is created through the factory on first use and is shared through
            // the scope's attributes.
            val registry = scope.attributes.getOrCreate(PluginKeys.registry, RegistryFactories.create) as MutableMap<Any?, Any?>
            val pluginConfigs = scope.config.pluginConfigs
            val plugin = target as InstallablePlugin
            // The !! throws NullPointerException when no configuration is stored under this
            // plugin's key.
            val pluginConfig = pluginConfigs[plugin.key]!!
            val prepared = plugin.prepare(pluginConfig as Function1<Any?, Unit>)
            // The prepared instance is installed before it is recorded under the same key, so a
            // failing install leaves no registry entry.
            plugin.install(prepared, scope)
            registry[plugin.key] = prepared
            Unit
        }
        15 -> {
            onCompletion(p1 as Throwable?)
            Unit
        }
        16 -> {
            onCompletion(p1 as Throwable?)
            Unit
        }
        17 -> {
            onCompletion(p1 as Throwable?)
            Unit
        }
        18 -> {
            val validator = p1 as ValidatorConfig
            validator.expectSuccess = (target as ClientConfig).expectSuccess
            // Every call appends another DefaultValidator on top of any validators already
            // present.
            validator.validators.add(DefaultValidator())
            Unit
        }
        19 -> {
            // Converts the number to a byte and appends it as two lowercase hex digits. Values
            // wrap to the byte range, so 300 becomes 44 and appends 2c, and 255 becomes -1, which
            // prints as ff.
            val byteValue = (p1 as Number).toByte()
            (target as StringBuilder).append("%02x".format(byteValue))
            Unit
        }
        20 -> {
            onCompletion(p1 as Throwable?)
            Unit
        }
        21 -> {
            onCompletion(p1 as Throwable?)
            Unit
        }
        22 -> {
            onViewClick(p1 as View)
            Unit
        }
        23 -> {
            onCompletion(p1 as Throwable?)
            Unit
        }
        24 -> {
            buildDescriptor(p1 as DescriptorBuilder)
            Unit
        }
        // Kinds 25 and 27 return the label string rather than Unit.
        25 -> describeElement((p1 as Number).toInt())
        26 -> {
            buildDescriptor(p1 as DescriptorBuilder)
            Unit
        }
        // Kind 27 takes describeElement's else branch and kind 28 takes buildDescriptor's triple
        // layout; any kind not listed returns target itself as a serializer and ignores p1.
        27 -> describeElement((p1 as Number).toInt())
        28 -> {
            buildDescriptor(p1 as DescriptorBuilder)
            Unit
        }
        else -> target as TypeSerializer<*>
    }
}
