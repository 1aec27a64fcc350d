// The factories, the pre-handler and the weight element are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.util3

import androidx.compose.foundation.layout.LayoutWeightElement
import com.dorsanix.sivq.ui.shared.config.remote.content.text.RemoteText
import f1.t2_2
import f1.w1_2
import i2.k0_2
import i2.l0_2
import i2.n0_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.android.AndroidExceptionPreHandler
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlin.jvm.internal.Intrinsics
import marker.Marker
import camera.j0_2
import app.compose.layout.f1_2
import app.compose.layout.g1_2
import app.compose.layout.m0
import tx.h0_2
import webauth.IndexedCollector
import webauth.IndexedFlow
import app.flow8.e1_2
import x.i0_2
import x.i1_2
import x.q0_2
import x.s0_2
import x.v0_2
import java.util.ServiceConfigurationError

/**
 * Maps each code to a name by testing it against 1 through 6 in turn; 1 gives UNKNOWN, 4 gives
 * FLASH_REQUIRED, and any code outside 1..6, such as 0 or 7, gives the four-letter string "null"
 * rather than a null reference.
 */
fun aeStateName(state: Int): String = if (state != 1) {
    if (state != 2) {
        if (state != 3) {
            if (state != 4) {
                if (state != 5) {
                    if (state != 6) "null"
                    else "LOCKED"
                } else "CONVERGED"
            } else "FLASH_REQUIRED"
        } else "SEARCHING"
    } else "INACTIVE"
}
else "UNKNOWN"

/**
 * Same lookup scheme as aeStateName, extended to codes 1..7; for example 5 gives
 * PASSIVE_NOT_FOCUSED, and 8 falls through to "null".
 */
fun afStateName(state: Int): String = if (state != 1) {
    if (state != 2) {
        if (state != 3) {
            if (state != 4) {
                if (state != 5) {
                    if (state != 6) {
                        if (state != 7) "null"
                        else "LOCKED_NOT_FOCUSED"
                    } else "LOCKED_FOCUSED"
                } else "PASSIVE_NOT_FOCUSED"
            } else "PASSIVE_FOCUSED"
        } else "SCANNING"
    } else "INACTIVE"
}
else "UNKNOWN"

/**
 * Codes 1..5 map to names, with 3 giving METERING; every other code yields the text "null".
 */
fun meteringStateName(state: Int): String = if (state != 1) {
    if (state != 2) {
        if (state != 3) {
            if (state != 4) {
                if (state != 5) "null"
                else "LOCKED"
            } else "CONVERGED"
        } else "METERING"
    } else "INACTIVE"
}
else "UNKNOWN"

/**
 * Codes 1..4 map to UNKNOWN, NONE, READY and FIRED in that order; anything else yields "null".
 */
fun precaptureTriggerName(state: Int): String = if (state != 1) {
    if (state != 2) {
        if (state != 3) {
            if (state != 4) "null"
            else "FIRED"
        } else "READY"
    } else "NONE"
}
else "UNKNOWN"

/**
 * Codes 1..5 map to names starting at ANALYSIS; for example 3 gives RECORD, and any other code
 * yields "null".
 */
fun streamUseCaseName(useCase: Int): String = if (useCase != 1) {
    if (useCase != 2) {
        if (useCase != 3) {
            if (useCase != 4) {
                if (useCase != 5) "null"
                else "NOT_SUPPORT"
            } else "MAXIMUM"
        } else "RECORD"
    } else "PREVIEW"
}
else "ANALYSIS"

/**
 * Codes 1..4 map to PRIV, YUV, JPEG and RAW; any other code yields "null".
 */
fun imageFormatName(format: Int): String = if (format != 1) {
    if (format != 2) {
        if (format != 3) {
            if (format != 4) "null"
            else "RAW"
        } else "JPEG"
    } else "YUV"
}
else "PRIV"

fun q1.l_2.weightModifier(weight: Float): q1.l_2 {
    // The float is widened to double for the comparison, so zero, negative values and NaN all fail
    // it and reach the throw.
    if (weight > 0.0) {
        // The weight element is created with its second argument set to true, which is its fill
        // flag.
        return this.n(LayoutWeightElement(weight, true))
    }
    val cmp = "invalid weight $weight; must be greater than zero"
    throw IllegalArgumentException(cmp.toString())
}

/**
 * The receiver is cast before the weight is checked, so a scope of the wrong type fails with
 * ClassCastException even when the weight is valid.
 */
fun f1_2.scopeWeightModifier(modifier: q1.l_2, weight: Float): q1.l_2 {
    // The scope has to be the concrete scope instance.
    this as g1_2
    if (weight > 0.0) {
        return modifier.n(LayoutWeightElement(weight, true))
    }
    val cmp = "invalid weight $weight; must be greater than zero"
    throw IllegalArgumentException(cmp.toString())
}

fun hasOption(config: v0_2, key: x.b_2): Boolean = config.p().j(key)

fun applyOptions(config: v0_2, camera: j0_2) {
        config.p().F(camera)
}

/**
 * Whatever y returns is cast to Int, so a stored value of another type makes the cast fail instead
 * of falling back to -1.
 */
fun getOptionOrMinusOne(options: i0_2): Int = options.y(i0_2.A, -1) as Int

fun getOptionOrZero(options: i1_2): Int = options.y(i1_2.J, 0) as Int

fun getOptionOrDefault(defaultValue: Int, options: i0_2): Int = options.y(i0_2.z, defaultValue) as Int

/**
 * The order is fixed: k derives content constraints from the incoming ones, m is called next, and
 * only then is the measurable measured with constraints combined from both. The result is built
 * from the placeable's O and P values together with the placeable itself.
 */
fun measureAndLayout(node: m0, scope: n0_2, measurable: i2.i0_2, constraints: Long): l0_2 {
    val contentConstraints = node.k(scope, measurable, constraints)
    node.m()
    val placeable = measurable.a(w.d_2.H(constraints, contentConstraints))
    return i2.j0_2.s(scope, placeable.O, placeable.P, t0.m_2(2, placeable))
}

fun getOption(config: v0_2, key: x.b_2): Any? = config.p().A(key)

fun setOption(config: v0_2, key: x.b_2, value: Any?): Any? = config.p().y(key, value)

fun setFlagOnNode(node: v1.o_2, flag: v1.d0_2) {
        node.l(flag, 1)
}

/**
 * Int arithmetic wraps on overflow; an empty list hashes to 1, so seed 2 and multiplier 31 give (1
 * + 2) * 31 = 93.
 */
fun combineHash(list: List<*>, seed: Int, multiplier: Int): Int = (list.hashCode() + seed) * multiplier

fun createKeyPair(first: String, second: String, third: String, fourth: String): RemoteText {
    // The first instance is built and then discarded.
    RemoteText(first, second)
    return RemoteText(third, fourth)
}

fun wrapNamed(checked: f1.a0_2?, name: String, composer: f1.a0_2): t2_2 {
    // Throws before t2_2 is built when checked is null, and the message carries the given name.
    Intrinsics.checkNotNullParameter(checked, name)
    return t2_2(composer)
}

fun runIndexed(collector: wx.g_2, index: Int, flow: wx.f_2, continuation: ax.a_2): Any? {
        return flow.b(IndexedCollector(collector, index), continuation)
}

/**
 * Appends to the caller's builder, so existing content is kept in the result and the builder stays
 * extended afterwards; a builder holding "a" with "b" and "c" returns "abc".
 */
fun concatStrings(builder: StringBuilder, first: String, second: String): String {
    return builder.append(first).append(second).toString()
}

fun concatListAndChar(builder: StringBuilder, list: List<*>, suffix: Char): String {
    // The list is appended through its string form, so a builder holding "x" with [1, 2] and ';'
    // returns "x[1, 2];".
    return builder.append(list).append(suffix).toString()
}

fun loadExceptionHandlers(): Iterator<CoroutineExceptionHandler> {
    try {
        // The order is fixed: the Android pre-handler comes first, followed by the second handler.
        return listOf<CoroutineExceptionHandler>(AndroidExceptionPreHandler(), dy.b_2()).iterator()
    } catch (e: Throwable) {
        // Any Throwable raised while building the handlers is rethrown as
        // ServiceConfigurationError, keeping its message and attaching it as the cause.
        throw ServiceConfigurationError(e.message, e)
    }
}

fun asIndexedFlow(stateFlow: e1_2, index: Int): wx.f_2 = h0_2.J0(IndexedFlow(stateFlow, index))

fun noop() {}

fun emitGroupAndChild(key: Int, composer: f1.a0_2, childKey: Int, group: f1.g_2) {
        // p0 must run before b, so the child group is opened inside the group keyed by key.
        composer.p0(key)
        composer.b(childKey, group)
}

fun emitGroupEnd(key: Int, content: m1.c_2, updater: t2_2, composer: f1.a0_2, groupKey: Int) {
        // The content is invoked before c0 is called with groupKey.
        content.G(updater, composer, key)
        composer.c0(groupKey)
}

fun bindTwoSlots(
    checked: f1.a0_2?,
    name: String,
    firstComposer: f1.a0_2,
    firstValue: k0_2,
    firstSetter: k2.g_2,
    secondComposer: f1.a0_2,
    secondValue: w1_2,
    secondSetter: k2.g_2
) {
        // The null check runs first, so neither slot is bound when checked is null; after it, the
        // two K1 calls bind the slots in argument order.
        Intrinsics.checkNotNullParameter(checked, name)
        h0_2.K1(firstComposer, firstValue, firstSetter)
        h0_2.K1(secondComposer, secondValue, secondSetter)
}

fun throwClassCast(value: Any?) {
    throw ClassCastException()
}

fun checkNullCast(marker: Marker?) {
    // A null marker returns normally; only a non-null one throws.
    if (marker != null) {
        throw ClassCastException()
    }
}

fun loadDispatcherFactories(): Iterator<MainDispatcherFactory> {
    try {
        // The Android factory comes before the test factory in the returned iterator; a failure
        // while constructing either one is wrapped in ServiceConfigurationError.
        return listOf<MainDispatcherFactory>(AndroidDispatcherFactory(), TestMainDispatcherFactory()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

/**
 * Codes 1..5 run from PENDING_OPEN to CLOSED, with 3 giving OPEN; any other code yields "null".
 */
fun cameraStateName(state: Int): String = if (state != 1) {
    if (state != 2) {
        if (state != 3) {
            if (state != 4) {
                if (state != 5) "null"
                else "CLOSED"
            } else "CLOSING"
        } else "OPEN"
    } else "OPENING"
}
else "PENDING_OPEN"

// Options of the first config are inserted over a copy of the second one.
fun mergeCaptureOptions(overrides: x.y_2?, base: x.y_2?): s0_2 {
    // When both configs are absent, the shared s0_2.Q instance is returned and no bundle is
    // created.
    if (overrides == null && base == null) {
        return s0_2.Q
    }
    val bundle: q0_2
    if (base != null) {
        // A present base is copied, so inserting overrides leaves the caller's base config
        // unchanged.
        bundle = q0_2.d(base)
    } else {
        bundle = q0_2.c()
    }
    if (overrides != null) {
        // Each key of the overrides is inserted together with the values that e and A return for
        // it.
        for (key in overrides.u() as Set<x.b_2>) {
            bundle.i(key, overrides.e(key), overrides.A(key))
        }
    }
    return s0_2.b(bundle)
}
