/*
 * Jetpack Compose functions that draw a wallet list and its cards, each reading its inputs into
 * nested layout nodes on the passed composer. tipsList gets one state object from ez.e_2.u1 and
 * shares it among the list call, the indicator and a cached effect lambda, then adds a tips text
 * below them. walletItem and primaryWalletItem each draw a card on the shared shape, border width
 * and padding below: a header with the wallet name and a label, a 20f gap, and then maskedText.
 * Only primaryWalletItem takes a callback, which its tagged button passes to DispatchLambda
 * together with the item. Before returning, each function stores an object built from its own
 * arguments in the scope's d field when v() returns a scope.
 */
package app.progress.coroutine

import app.ui.k1_2
import androidx.navigation.compose.r_2
import common.AppTheme
import common.WalletItem
import request.defaults.i3
import request.defaults.j3_2
import request.defaults.k3_2
import app.dispatch.DispatchLambda
import f1.a0_2
import f1.k_2
import f1.o3_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.text.w_2
import kx.o_2
import q1.i_2
import q1.l_2
import app.util3.y_2
import app.compose.layout.e1_2
import app.compose.layout.g1_2
import app.compose.layout.z_2
import tx.h0_2
import v1.q_2
import v2.m_2
import app.lazylist2.i0_2
import z0.e_2
import z0.f_2

/**
 * Border thickness shared by the walletItem border, the primaryWalletItem card border and its
 * button outline.
 */
@JvmField
val borderWidth: Float = 1f

/**
 * Built once from AppTheme.cornerRadius and reused for every background, border and clip here, so
 * all cards and the button share the same corners.
 */
@JvmField
val cardShape: e_2 = f_2.a(AppTheme.cornerRadius)

/**
 * Inner card spacing: walletItem passes it to q together with 24f, and primaryWalletItem passes it
 * alone to p.
 */
@JvmField
val contentPadding: Float = 18f

/**
 * Takes the list, the tips text and a per-item click callback, and puts list, indicator and text
 * one after another inside one node built on a full-size modifier.
 */
fun tipsList(modifier: l_2, list: List<WalletItem>, tips: String, itemOnClick: Function1<WalletItem, Unit>, composer: k_2, changed: Int) {
    val composerImpl = composer as a0_2
    composerImpl.d0(1187636069)

    // The ListDerivedValue is cached across passes and is rebuilt only when f(list) is true or the
    // stored value is the b00.a_2.P marker. With the same list instance, the earlier object is
    // read back from E().
    composerImpl.c0(1157296644)
    val listChanged = composerImpl.f(list)
    var derived = composerImpl.E()
    if (listChanged || derived === b00.a_2.P) {
        derived = z.f_2.K(ListDerivedValue(0, list))
        composerImpl.p0(derived)
    }
    composerImpl.t(false)
    // Only the value of the cached object goes to gb.a_2.o, together with the effect lambda built
    // below.
    val scrollAction = derived as o3_2<*>
    // This one state object is the key for the effect lambda and is passed to the list call and to
    // the indicator, which ties the three together.
    val listState = ez.e_2.u1(composerImpl)
    val scrollValue = scrollAction.value
    composerImpl.c0(1777479399)
    val stateChanged = composerImpl.f(listState)
    var effect = composerImpl.E()
    // StartupDelayLambda is rebuilt only when f(listState) is true or the marker is found. With an
    // unchanged state, the same lambda instance reaches gb.a_2.o on each pass.
    if (stateChanged || effect === b00.a_2.P) {
        effect = StartupDelayLambda(listState, null)
        composerImpl.p0(effect)
    }
    val modal = effect as Function2<*, *, *>
    composerImpl.t(false)
    gb.a_2.o(scrollValue, modal, composerImpl)

    val base = i_2.c
    val fillModifier = androidx.compose.foundation.layout.c_2.c(base)
    composerImpl.c0(-483455358)
    val measurePolicy = z_2.a(t0.l_2.c, b00.b_2.f0, composerImpl)
    composerImpl.c0(-1323940314)
    val keyHash = o_2.s0(composerImpl)
    val localMap = composerImpl.o()
    val factory = k2.h_2.b
    val content = androidx.compose.ui.layout.a_2.l(fillModifier)
    if (composerImpl.a !is f1.d_2<*>) {
        o_2.K0()
    }
    composerImpl.f0()
    if (composerImpl.M) {
        composerImpl.n(factory)
    } else {
        composerImpl.r0()
    }
    h0_2.K1(composerImpl, measurePolicy, k2.h_2.e)
    h0_2.K1(composerImpl, localMap, k2.h_2.d)
    val setKeyHash = k2.h_2.f
    // The key hash is written only on the M path or when the stored value differs from keyHash, so
    // an unchanged hash skips y_2.s.
    if (composerImpl.M || composerImpl.E() != keyHash) {
        y_2.s(keyHash, composerImpl, keyHash, setKeyHash)
    }

    y_2.t(0, content, y_2.l(composerImpl, "composer", composerImpl), composerImpl, 2058660585)

    val listModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
    // The list call gets only the count. The items themselves reach the rows through the r_2
    // lambda below, which also captures itemOnClick.
    val itemCount = list.size

    // The list padding is 24f on both sides and 40f above, with 0f below, so the indicator and
    // tips text follow without a gap.
    val sidePadding = 24f
    val listPadding = androidx.compose.foundation.layout.a_2.b(sidePadding, 40f, sidePadding, 0.0f, 8)

    // Every row comes from this one content object, keyed -1054720928, so changing the list or the
    // callback means a new r_2 object.
    val itemContent = hd.b_2.X(composerImpl, -1054720928, r_2(list, 1, itemOnClick))

    ez.e_2.w(itemCount, listModifier, listState, false, 0.0f, listPadding, null, null, null, false, itemContent, composerImpl, 48, 6, 984)

    val indicatorModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
    // The indicator takes the same list and listState as the list call, plus 24, so the two read
    // one state.
    k1_2.k(indicatorModifier, null, null, false, t0.l_2.e, null, null, false, com.google.accompanist.permissions.d_2(list, 24, listState), composerImpl, 24582, 238)

    val tipsModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 0.0f, 20f, 0.0f, 0.0f, 13), 12f, 0.0f, 2)

    val textStyle = (composerImpl.l(k3_2.b_3) as j3_2).l
    // Part of changed is moved into the text call's flag, for example changed = 0x80 gives (2 and
    // 0xe) or 0x30 = 0x32.
    i3.b(tips, tipsModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, ((changed shr 6) and 0xe) or 0x30, 0, 65532)

    composerImpl.t(false)

    composerImpl.t(true)
    composerImpl.t(false)
    composerImpl.t(false)

    val scope = composerImpl.v()
    // With no scope from v(), nothing is stored and the function just returns.
    if (scope != null) {
        scope.d = m1.b_2(modifier, list, tips, itemOnClick, changed, 7)
    }
}

// Shows the wallet number with all but its visible part replaced by masks.
fun maskedText(modifier: l_2, item: WalletItem, composer: k_2, changed: Int) {
    val composerImpl = composer as a0_2

    composerImpl.d0(-678457347)

    val verticalAlignment = b00.b_2.d0
    composerImpl.c0(693286680)
    val measurePolicy = e1_2.a(t0.l_2.a, verticalAlignment, composerImpl)
    composerImpl.c0(-1323940314)
    val keyHash = o_2.s0(composerImpl)
    val localMap = composerImpl.o()
    val factory = k2.h_2.b
    val content = androidx.compose.ui.layout.a_2.l(modifier)
    // This mask always ends at 6: for changed = 0xe, (0xe or 0x180) shl 3 = 0xc70, and 0x70 gives
    // 0x70, shl 9 gives 0xe000, and 0x1c00 clears it, and or 6 gives 6. So the first argument of
    // y_2.t is (6 shr 3) and 0x70 = 0.
    val contentChanged = ((((((changed and 0xe) or 0x180) shl 3) and 0x70) shl 9) and 0x1c00) or 6

    if (composerImpl.a !is f1.d_2<*>) {
        o_2.K0()
    }
    composerImpl.f0()
    if (composerImpl.M) {
        composerImpl.n(factory)
    } else {
        composerImpl.r0()
    }

    h0_2.K1(composerImpl, measurePolicy, k2.h_2.e)

    h0_2.K1(composerImpl, localMap, k2.h_2.d)

    val setKeyHash = k2.h_2.f
    if (composerImpl.M || composerImpl.E() != keyHash) {
        y_2.s(keyHash, composerImpl, keyHash, setKeyHash)
    }
    y_2.t((contentChanged shr 3) and 0x70, content, y_2.l(composerImpl, "composer", composerImpl), composerImpl, 2058660585)

    val base = i_2.c
    val spacing = 5f
    // All four texts share the 5f value, textColor, weight m_2.U and style field i, so the masks
    // and the number line up evenly.
    val firstModifier = androidx.compose.foundation.layout.a_2.r(base, spacing, 0.0f, 2)
    val textColor = AppTheme.textColor
    val typographyLocal = k3_2.b_3
    val textStyle = (composerImpl.l(typographyLocal) as j3_2).i
    val fontWeight = m_2.U

    // The three constant mask texts pass 197046 as the flag, and the number text below passes
    // 197040, which differs only in its low bits.
    i3.b("****", firstModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 197046, 0, 65496)

    val secondModifier = androidx.compose.foundation.layout.a_2.r(base, spacing, 0.0f, 2)
    val textStyle2 = (composerImpl.l(typographyLocal) as j3_2).i
    i3.b("****", secondModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 197046, 0, 65496)

    val thirdModifier = androidx.compose.foundation.layout.a_2.r(base, spacing, 0.0f, 2)
    val textStyle3 = (composerImpl.l(typographyLocal) as j3_2).i
    i3.b("****", thirdModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composerImpl, 197046, 0, 65496)
    val numberModifier = androidx.compose.foundation.layout.a_2.r(base, spacing, 0.0f, 2)
    val visibleNumber = w_2.b0(item.number)
    val textStyle4 = (composerImpl.l(typographyLocal) as j3_2).i
    i3.b(visibleNumber, numberModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composerImpl, 197040, 0, 65496)

    composerImpl.t(false)

    composerImpl.t(true)
    composerImpl.t(false)
    composerImpl.t(false)

    val scope = composerImpl.v()
    if (scope != null) {
        // The final 0 is the only value that sets this stored object apart from the one walletItem
        // stores with 1.
        scope.d = WalletItemRestart(modifier, item, changed, 0)
    }
}

fun walletItem(modifier: l_2, item: WalletItem, composer: k_2, changed: Int) {
    val composerImpl = composer as a0_2

    composerImpl.d0(-1995295355)

    // The layers go in this order: a q_2.g background, then accentColor at 0.4f alpha on top, then
    // a solid accentColor border, all clipped to cardShape.
    val background = androidx.compose.foundation.a_2.d(modifier, q_2.g, cardShape)
    val accentColor = AppTheme.accentColor
    val bordered = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.d(background, q_2.b(accentColor, 0.4f), cardShape), borderWidth, accentColor, cardShape)

    val padded = androidx.compose.foundation.layout.a_2.q(bordered, contentPadding, 24f)
    composerImpl.c0(-483455358)
    val measurePolicy = z_2.a(t0.l_2.c, b00.b_2.f0, composerImpl)
    composerImpl.c0(-1323940314)
    val keyHash = o_2.s0(composerImpl)
    val localMap = composerImpl.o()
    val factory = k2.h_2.b
    val content = androidx.compose.ui.layout.a_2.l(padded)
    // Computed once and checked before each of the two nested node creations in this card.
    val validApplier = composerImpl.a is f1.d_2<*>

    if (!validApplier) {
        o_2.K0()
    }
    composerImpl.f0()
    if (composerImpl.M) {
        composerImpl.n(factory)
    } else {
        composerImpl.r0()
    }

    val setMeasurePolicy = k2.h_2.e
    h0_2.K1(composerImpl, measurePolicy, setMeasurePolicy)

    val setLocalMap = k2.h_2.d
    h0_2.K1(composerImpl, localMap, setLocalMap)

    val setKeyHash = k2.h_2.f
    if (composerImpl.M || composerImpl.E() != keyHash) {
        y_2.s(keyHash, composerImpl, keyHash, setKeyHash)
    }
    // The trailing 693286680 is the same key maskedText passes to c0 before building its e1_2
    // measure policy, and the header node below also uses e1_2.
    i2.j0_2.C(0, content, y_2.l(composerImpl, "composer", composerImpl), composerImpl, 2058660585, 693286680)

    val base = i_2.c
    val rowMeasurePolicy = e1_2.a(t0.l_2.a, b00.b_2.c0, composerImpl)
    composerImpl.c0(-1323940314)
    val rowKeyHash = o_2.s0(composerImpl)
    val rowLocalMap = composerImpl.o()
    val rowContent = androidx.compose.ui.layout.a_2.l(base)

    if (!validApplier) {
        o_2.K0()
    }
    composerImpl.f0()
    if (composerImpl.M) {
        composerImpl.n(factory)
    } else {
        composerImpl.r0()
    }

    // The header node sets its measure policy and local map in one y_2.u call, while the outer
    // node made two separate h0_2.K1 calls.
    y_2.u(composerImpl, "composer", composerImpl, rowMeasurePolicy, setMeasurePolicy, composerImpl, rowLocalMap, setLocalMap)

    if (composerImpl.M || composerImpl.E() != rowKeyHash) {
        y_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
    }
    y_2.t(0, rowContent, y_2.l(composerImpl, "composer", composerImpl), composerImpl, 2058660585)

    // The name gets g1_2.a with 1.0f, while the label beside it only gets fixed 12f and 8f
    // padding.
    val nameModifier = y_2.H(g1_2.a, base, 1.0f)
    val name = item.name

    val typographyLocal = k3_2.b_3
    val textStyle = (composerImpl.l(typographyLocal) as j3_2).j

    val textColor = AppTheme.textColor
    val fontWeight = m_2.U
    i3.b(name, nameModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 196992, 0, 65496)

    val typeModifier = androidx.compose.foundation.layout.a_2.q(base, 12f, 8f)
    // Here the label text comes from field S0, while primaryWalletItem reads T0 from the same
    // source.
    val textValue = o_2.Q0().S0.text
    val textStyle2 = (composerImpl.l(typographyLocal) as j3_2).j
    i3.b(textValue, typeModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 196992, 0, 65496)

    i2.j0_2.F(composerImpl, false, true, false, false)

    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(base, 20f), composerImpl, 6)
    // The 70 given to maskedText still gives 6 in its mask (70 and 0xe = 6), so its content flag
    // stays 0.
    maskedText(base, item, composerImpl, 70)

    composerImpl.t(false)

    composerImpl.t(true)
    composerImpl.t(false)
    composerImpl.t(false)

    val scope = composerImpl.v()
    if (scope != null) {
        // Same arguments as maskedText's stored object, but with 1 as the final value.
        scope.d = WalletItemRestart(modifier, item, changed, 1)
    }
}

/**
 * Like walletItem, but with a plain q_2.e border instead of the accent layers, q_2.c for the name,
 * and a tagged button that takes onClick.
 */
fun primaryWalletItem(modifier: l_2, item: WalletItem, onClick: Function1<WalletItem, Unit>, composer: k_2, changed: Int) {
    val composerImpl = composer as a0_2

    composerImpl.d0(266468617)

    val background = androidx.compose.foundation.a_2.d(modifier, q_2.g, cardShape)
    val borderColor = q_2.e
    // Only the padding call p with contentPadding is used here, so unlike walletItem there is no
    // separate 24f value.
    val padded = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.f(background, borderWidth, borderColor, cardShape), contentPadding)

    composerImpl.c0(-483455358)
    val measurePolicy = z_2.a(t0.l_2.c, b00.b_2.f0, composerImpl)
    composerImpl.c0(-1323940314)
    val keyHash = o_2.s0(composerImpl)
    val localMap = composerImpl.o()
    val factory = k2.h_2.b
    val content = androidx.compose.ui.layout.a_2.l(padded)
    val validApplier = composerImpl.a is f1.d_2<*>

    if (!validApplier) {
        o_2.K0()
    }
    composerImpl.f0()
    if (composerImpl.M) {
        composerImpl.n(factory)
    } else {
        composerImpl.r0()
    }

    val setMeasurePolicy = k2.h_2.e
    h0_2.K1(composerImpl, measurePolicy, setMeasurePolicy)

    val setLocalMap = k2.h_2.d
    h0_2.K1(composerImpl, localMap, setLocalMap)

    val setKeyHash = k2.h_2.f
    if (composerImpl.M || composerImpl.E() != keyHash) {
        y_2.s(keyHash, composerImpl, keyHash, setKeyHash)
    }

    i2.j0_2.C(0, content, y_2.l(composerImpl, "composer", composerImpl), composerImpl, 2058660585, 693286680)

    val base = i_2.c
    val rowMeasurePolicy = e1_2.a(t0.l_2.a, b00.b_2.c0, composerImpl)
    composerImpl.c0(-1323940314)
    val rowKeyHash = o_2.s0(composerImpl)
    val rowLocalMap = composerImpl.o()
    val rowContent = androidx.compose.ui.layout.a_2.l(base)

    if (!validApplier) {
        o_2.K0()
    }
    composerImpl.f0()
    if (composerImpl.M) {
        composerImpl.n(factory)
    } else {
        composerImpl.r0()
    }

    y_2.u(composerImpl, "composer", composerImpl, rowMeasurePolicy, setMeasurePolicy, composerImpl, rowLocalMap, setLocalMap)
    if (composerImpl.M || composerImpl.E() != rowKeyHash) {
        y_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
    }
    y_2.t(0, rowContent, y_2.l(composerImpl, "composer", composerImpl), composerImpl, 2058660585)

    val nameModifier = y_2.H(g1_2.a, base, 1.0f)
    val name = item.name

    val typographyLocal = k3_2.b_3
    val textStyle = (composerImpl.l(typographyLocal) as j3_2).j

    val fontWeight = m_2.U

    i3.b(name, nameModifier, q_2.c, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 196992, 0, 65496)

    // Bordered, clipped button that marks this wallet as primary
    val setPrimary = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.f(base, borderWidth, borderColor, cardShape), cardShape)

    // The test tag "WALLET_SET_PRIMARY" names this target, and DispatchLambda gets onClick, 12 and
    // this item, so the item bound at this pass is the one dispatched.
    val clickableModifier = gb.a_2.M1(setPrimary, "WALLET_SET_PRIMARY", false, DispatchLambda(onClick, 12, item), 14)

    val buttonModifier = androidx.compose.foundation.layout.a_2.q(clickableModifier, 12f, 8f)
    val textValue = o_2.Q0().T0.text
    val textStyle2 = (composerImpl.l(typographyLocal) as j3_2).j
    // The button label comes from field T0 and uses AppTheme.highlightColor, which sets it apart
    // from the name text.
    i3.b(textValue, buttonModifier, AppTheme.highlightColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 196992, 0, 65496)

    i2.j0_2.F(composerImpl, false, true, false, false)

    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.f(base, 20f), composerImpl, 6)
    maskedText(base, item, composerImpl, 70)

    composerImpl.t(false)

    composerImpl.t(true)
    composerImpl.t(false)
    composerImpl.t(false)

    val scope = composerImpl.v()
    if (scope != null) {
        // The stored object holds all four arguments plus 26, including onClick, so the stored
        // call keeps the same callback.
        scope.d = i0_2(modifier, item, onClick, changed, 26)
    }
}
