/*
 * Bundles thirty unrelated one-argument callbacks into a single Function1 class whose integer kind
 * picks the behaviour inside invoke. The companion holds one shared instance for each kind from 0
 * to 29. invoke casts its argument to the type that kind expects, then mutates it, converts it, or
 * returns Unit or null, so a wrong argument type fails with ClassCastException. Kinds that share a
 * body but differ slightly are routed through the helper methods, which branch on kind again.
 */
package app.config19

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import items.ItemFlag
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer as ValueSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonBuilder as JsonSettings
import kotlinx.serialization.json.JsonElement as JsonNode
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializerOrNull
import app.nav.NavDestination as NavAction
import options.OptionSet
import runtime.AppServices
import kotlin.jvm.internal.Lambda as LambdaBase
import timezones.ZoneDefaults
import timezones.ZoneEntry
import app.cache.ui.ActionBus
import util.KeyString
import util.MapEntry
import values.ValueHolder
import zoneformat.ZoneNames
import zoneformat.ZoneRegistry
import kotlin.reflect.KClass

/**
 * kind is fixed at construction, and any value outside 0 to 28 falls to the timestamp branch at
 * the end of invoke.
 */
class ConfigLambda(val kind: Int) : LambdaBase<Any?>(1), Function1<Any?, Any?> {
    companion object {
        val variant0 = ConfigLambda(0)
        val variant1 = ConfigLambda(1)
        val variant2 = ConfigLambda(2)
        val variant3 = ConfigLambda(3)
        val variant4 = ConfigLambda(4)
        val variant5 = ConfigLambda(5)
        val variant6 = ConfigLambda(6)
        val variant7 = ConfigLambda(7)
        val variant8 = ConfigLambda(8)
        val variant9 = ConfigLambda(9)
        val variant10 = ConfigLambda(10)
        val variant11 = ConfigLambda(11)
        val variant12 = ConfigLambda(12)
        val variant13 = ConfigLambda(13)
        val variant14 = ConfigLambda(14)
        val variant15 = ConfigLambda(15)
        val variant16 = ConfigLambda(16)
        val variant17 = ConfigLambda(17)
        val variant18 = ConfigLambda(18)
        val variant19 = ConfigLambda(19)
        val variant20 = ConfigLambda(20)
        val variant21 = ConfigLambda(21)
        val variant22 = ConfigLambda(22)
        val variant23 = ConfigLambda(23)
        val variant24 = ConfigLambda(24)
        val variant25 = ConfigLambda(25)
        val variant26 = ConfigLambda(26)
        val variant27 = ConfigLambda(27)
        val variant28 = ConfigLambda(28)
        val variant29 = ConfigLambda(29)
    }

    @OptIn(InternalSerializationApi::class)
    fun resolveDescriptor(c: KClass<Any>): ValueSerializer<*>? {
        // Kind 20 returns the class's serializer as found, and every other kind wraps a found
        // serializer in its nullable form; both give null when no serializer exists for the class.
        when (kind) {
            20 -> return c.serializerOrNull()
            else -> {
                val b = c.serializerOrNull()
                return b?.nullable
            }
        }
    }

    fun toPairEntry(entry: Map.Entry<*, *>): MapEntry {
        // Kind 9 reads the key as a KeyString and keeps its content, while other kinds pass a
        // String key through AppServices.toKey; the value is carried over unchanged.
        when (kind) {
            9 -> return MapEntry((entry.key as KeyString).content, entry.value)
            else -> return MapEntry(AppServices.toKey(entry.key as String), entry.value)
        }
    }

    fun buildJsonDescriptor(builder: DescriptorBuilder) {
        // Kind 22 leaves the builder untouched, and other kinds register five elements whose order
        // here fixes their element indices in the built descriptor.
        when (kind) {
            22 -> return
            else -> {
            builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
            builder.element("JsonNull", JsonNull.serializer().descriptor)
            builder.element("JsonLiteral", PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING))
            builder.element("JsonObject", JsonObject.serializer().descriptor)
            builder.element("JsonArray", JsonArray.serializer().descriptor)
            return
        }
        }
    }

    fun ignoreError(e: Throwable) {
        // Every kind ignores the throwable, because all branches are empty.
        when (kind) {
            13 -> {}
            14 -> {}
            else -> {}
        }
    }

    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> return Unit
            1 -> return Unit
            // Kind 2 clears the primary and secondary flags and sets the active flag on the given
            // OptionSet.
            2 -> { val it = (value) as OptionSet; it.primaryFlag = false; it.secondaryFlag = false; it.activeFlag = true; return Unit }
            3 -> return Unit
            4 -> return Unit
            5 -> { val it = (value) as ValueHolder; return it.value.toString() }
            // Kind 6 renders a pair as the key alone when the value is null, otherwise as
            // key=value, so ("a", null) gives "a" and ("a", 1) gives "a=1".
            6 -> { val it = (value) as Pair<*, *>; val k = it.first as String; val vv = it.second; return if (vv == null) k else "$k=$vv" }
            7 -> return Unit
            // Kind 8 applies a fixed set of options to the Json builder it receives, turning
            // pretty printing and array polymorphism off and the other listed options on.
            8 -> { val it = (value) as JsonSettings; it.encodeDefaults = true; it.isLenient = true; it.allowSpecialFloatingPointValues = true; it.allowStructuredMapKeys = true; it.prettyPrint = false; it.useArrayPolymorphism = false; return Unit }
            9 -> return this.toPairEntry((value) as Map.Entry<*, *>)
            10 -> return this.toPairEntry((value) as Map.Entry<*, *>)
            11 -> { val it = (value) as KeyString; return it.content }
            12 -> { val it = (value) as String; return AppServices.toKey(it) }
            // Kinds 13, 14 and 19 drop the throwable and return null rather than Unit.
            13 -> { this.ignoreError((value) as Throwable); return null }
            14 -> { this.ignoreError((value) as Throwable); return null }
            15 -> return Unit
            16 -> return Unit
            // Kind 17 has a side effect only: it posts a navigation action to the bus.
            17 -> { ActionBus.post(NavAction(11)); return Unit }
            18 -> return value
            19 -> { this.ignoreError((value) as Throwable); return null }
            20 -> return this.resolveDescriptor((value) as KClass<Any>)
            21 -> return this.resolveDescriptor((value) as KClass<Any>)
            22 -> { val it = (value) as DescriptorBuilder; this.buildJsonDescriptor(it); return Unit }
            23 -> { val it = (value) as DescriptorBuilder; this.buildJsonDescriptor(it); return Unit }
            // Kind 24 writes one JSON object member, quoting the key through JsonPrimitive, so key
            // x with element 1 yields "x":1.
            24 -> { val entry = (value) as Map.Entry<*, *>; val it = entry.key as String; val elem = entry.value as JsonNode; val builder = StringBuilder(); builder.append(JsonPrimitive(it).toString()); return builder.append(':').append(elem).toString() }
            // Kind 25 maps a zone entry's id to the name ZoneNames resolves for it.
            25 -> { val it = (value) as ZoneEntry; val registry: ZoneRegistry = ZoneDefaults.registry; val n = it.id; return ZoneNames.resolve(n) }
            26 -> return null
            // Kind 27 deselects every element in order; an element that is not an ItemFlag stops
            // the loop with a cast failure, and the elements before it stay cleared.
            27 -> { val it = (value) as List<*>; for (item in it) { val itemFlag = item as ItemFlag; itemFlag.selected = false }; return Unit }
            // Kind 28 reports whether the timestamp is a whole number of seconds, so 5000 gives
            // true and 5001 gives false.
            28 -> { val ts = (value) as Number; val millis = ts.toLong(); return millis % 1000L == 0L }
            else -> { val ts = (value) as Number; val millis = ts.toLong(); val epochMilli = if (millis < 1_000_000_000_000L) millis * 1000L else millis // seconds to millis / already millis
val s = "%013d".format(epochMilli); return s.toLong() }
        }
    }
}
