/*
 * Dispatches G on mode, casting the four constructor arguments and p1 to p3 to the types each
 * branch needs, so a wrong type fails with ClassCastException. Mode 0 returns a modifier. Modes 1
 * and 3 emit a node around children or a text call. Mode 2 resolves a reference from firstArg or
 * the parent context. Every other mode goes to RenderContent, which draws the cards screen for
 * mode 4 and a content view with remembered callbacks otherwise. Remembered values share one
 * pattern: the value from E is replaced and handed to p0 only when it is the sentinel b00.a_2.P or
 * a key check reports a change.
 */
package app.ui

import addcard.AddCardCallback
import analytics.ScreenTracker
import callbacks.BoundLambda
import cards.AddCardState
import cards.CardListState
import cards.CardsScreenState
import com.app.wallet.feature.cards.presentation.screen.list.viewmodel.BankCardsViewModel
import request.defaults.n2_2
import request.defaults.p2_2
import request.defaults.q2_2
import details.ContentModel
import f1.c3_2
import f1.t2_2
import f1.y2_2
import kotlin.jvm.internal.Intrinsics
import app.booking.AppColors
import toolbar.ToolbarState

/**
 * Holds four untyped arguments whose meaning depends on mode; they are cast inside each branch
 * rather than here, so construction succeeds even when the types do not match the mode.
 */
class CardScreenLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val mode: Int
) : kx.p_2(3), jx.c_2 {

    /**
     * Returns a q1.l_2 modifier for mode 0 and Unit for modes 1, 3, 4 and any mode not listed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun G(p1: Any?, p2: Any?, p3: Any?): Any? {
        val topStart = b00.b_2.V
        val empty = b00.a_2.P
        // result starts as the base modifier q1.i_2.c. Mode 0 returns it unchanged unless all of
        // its conditions hold, and modes 1 and 3 build their node modifiers on it rather than on
        // p1.
        var result: q1.l_2 = q1.i_2.c
        return when (mode) {
            0 -> {
                // p1 is used only when all three conditions below hold; otherwise the base
                // q1.i_2.c is returned, not p1.
                val modifier = p1 as q1.l_2
                val composer = p2 as f1.k_2
                (p3 as Number).toInt()
                val composerImpl = composer as f1.a0_2
                composerImpl.c0(1634330012)
                composerImpl.c0(-492369756)
                // The state is created once, as kx.o_2.a(1.0f), when the stored value is the
                // sentinel; later calls get the same o0.d_2 back.
                var state = composerImpl.E()
                if (state === empty) {
                    state = kx.o_2.a(1.0f)
                    composerImpl.p0(state)
                }
                composerImpl.t(false)
                val explorerState = state as o0.d_2
                val brush = firstArg as v1.m_2?
                // A solid brush of the unspecified colour draws nothing
                val shouldRender = !(brush is v1.m0 && brush.a == v1.q_2.k)
                val animState = secondArg as AnimationState
                // A new modifier is built only when animState.isActive() returns true, q2.a0_2.b
                // accepts value.b and the brush would draw; if any of these fails, result stays
                // q1.i_2.c.
                if (animState.isActive()) {
                    val value = thirdArg as w2.b0_2
                    if (q2.a0_2.b(value.b) && shouldRender) {
                        val selection = value.b
                        val sizeHolder = q2.a0_2(selection)
                        // SuspendWorkLambda receives the same remembered explorerState that is
                        // passed to b.d_2 below, so both work on one state instance.
                        val lambda = SuspendWorkLambda(explorerState, null)
                        gb.a_2.n(value.a, sizeHolder, lambda, composerImpl)
                        // fourthArg may be null and is passed on as is.
                        val offsetMapping = fourthArg as w2.o_2?
                        result = androidx.compose.ui.draw.a_2.f(
                            modifier,
                            b.d_2(explorerState, offsetMapping, value, animState, brush, 1)
                        )
                    }
                }
                composerImpl.t(false)
                result
            }

            1 -> {
                val children = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as f1.k_2
                val changed = (p3 as Number).toInt()

                // When (changed and 0xe) is zero, 4 or 2 is ORed in depending on h(children). For
                // example, changed 0 gives flags 4 when h returns true and 2 otherwise, while
                // changed 6 keeps 6.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as f1.a0_2).h(children)) 4 else 2)
                } else {
                    changed
                }

                // When the masked flags equal 18 and B() returns true, only W() runs and the whole
                // node is skipped.
                if ((flags and 0x5b) == 18 && (composer as f1.a0_2).B()) {
                    (composer as f1.a0_2).W()
                } else {
                    TraceUtils.startTrace(firstArg)
                    TraceUtils.startTrace(secondArg)

                    val a4 = Intrinsics.areEqual(null, null)
                    // duration is 150 when a4 holds and 75 otherwise. The same duration and delay
                    // feed both o0.q1_2 specs, which differ only in easing: o0.a0_2.b here and
                    // o0.a0_2.a below.
                    val duration = if (a4) 150 else 75
                    // Determine waiting duration
                    val delayMillis = if (a4 && xw.i0_2.E(thirdArg as List<*>?).size != 1) 75 else 0
                    val fadeEasing = o0.a0_2.b
                    val c1 = o0.q1_2(duration, delayMillis, fadeEasing)

                    TraceUtils.startTrace(firstArg)
                    val colors = fourthArg as d1.c1_2?
                    val large4 = d1.l_2(null, 3, colors)
                    val composerImpl = composer as f1.a0_2
                    composerImpl.c0(1016418159)
                    composerImpl.c0(-492369756)
                    // The first remembered state starts at 0.0f when a4 holds and 1.0f otherwise.
                    // It is built only when the stored value is the sentinel, so its starting
                    // value is fixed at first creation.
                    var d2 = composerImpl.E()
                    if (d2 === empty) {
                        d2 = kx.o_2.a(if (!a4) 1.0f else 0.0f)
                        composerImpl.p0(d2)
                    }
                    composerImpl.t(false)
                    val d1 = d2 as o0.d_2
                    gb.a_2.o(a4, p2_2(d1, a4, c1, large4, null), composerImpl)
                    val alphaState = d1.c
                    composerImpl.t(false)

                    val scaleEasing = o0.a0_2.a
                    val c2 = o0.q1_2(duration, delayMillis, scaleEasing)
                    composerImpl.c0(2003504988)
                    composerImpl.c0(-492369756)
                    var d3 = composerImpl.E()
                    // The second remembered state starts at 0.8f when a4 holds and 1.0f otherwise,
                    // and is handed to q2_2 together with the spec c2.
                    if (d3 === empty) {
                        d3 = kx.o_2.a(if (!a4) 1.0f else 0.8f)
                        composerImpl.p0(d3)
                    }
                    composerImpl.t(false)
                    val stateHolder = d3 as o0.d_2
                    gb.a_2.o(a4, q2_2(stateHolder, a4, c2, null), composerImpl)
                    val scaleState = stateHolder.c
                    composerImpl.t(false)

                    // The second state's value is passed twice, as the second and third arguments,
                    // and the first state's value as the fourth. All are read as Number, so both
                    // states must hold numeric values.
                    val mod3 = androidx.compose.ui.graphics.a_2.k(
                        result,
                        (scaleState.value as Number).toFloat(),
                        (scaleState.value as Number).toFloat(),
                        (alphaState.value as Number).toFloat(),
                        0.0f,
                        null,
                        false,
                        131064
                    )

                    TraceUtils.startTrace(firstArg)
                    // o2.l_2.a wraps mod3 with false and n2_2(0), and that wrapped modifier is
                    // what the layout content below is built from.
                    val onClick2 = o2.l_2.a(mod3, false, n2_2(0))
                    composerImpl.c0(733328855)
                    val box = t0.t_2.c(topStart, false, composer)
                    composerImpl.c0(-1323940314)
                    val ccHash = kx.o_2.s0(composer)
                    val mapState = composerImpl.o()
                    val compositor = k2.h_2.b
                    val columnLambda = androidx.compose.ui.layout.a_2.l(onClick2)
                    // If the composer's a field is not an f1.d_2, kx.o_2.K0 runs and a
                    // NullPointerException is thrown, so nothing below runs without one.
                    if (composerImpl.a !is f1.d_2) {
                        kx.o_2.K0()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    // M chooses between calling n with the factory k2.h_2.b and calling r0; the
                    // same split appears in mode 3 and in RenderContent.
                    if (composerImpl.M) {
                        composerImpl.n(compositor)
                    } else {
                        composerImpl.r0()
                    }
                    tx.h0_2.K1(composer, box, k2.h_2.e)
                    tx.h0_2.K1(composer, mapState, k2.h_2.d)
                    val setCompositeKey = k2.h_2.f
                    val nodeComposer = composer as f1.a0_2
                    // q2.y_2.s runs only when M is set or the value from E differs from ccHash, so
                    // an unchanged hash is not passed again.
                    if (nodeComposer.M || nodeComposer.E() != ccHash) {
                        q2.y_2.s(ccHash, nodeComposer, ccHash, setCompositeKey)
                    }
                    columnLambda.G(t2_2(composer), composer, 0)
                    composerImpl.c0(2058660585)
                    // children receives only the low bits (flags and 0xe), the same bits tested at
                    // the top of this branch.
                    children.invoke(composer, flags and 0xe)
                    composerImpl.t(false)
                    // The closing sequence t(false), t(true), t(false), t(false) matches mode 3
                    // exactly; keep the two node branches alike if either is changed.
                    composerImpl.t(true)
                    composerImpl.t(false)
                    composerImpl.t(false)
                }
                Unit
            }

            2 -> {
                p1 as f1.d_2
                val slots = p2 as y2_2
                p3 as f1.f0_2

                // firstArg is used as the reference when it is non-null. Otherwise
                // parentContext.h() supplies it, and if that is null too, f1.b0_2.b is called with
                // the message and a NullPointerException is thrown.
                var reference = firstArg as f1.i1_2?
                if (reference == null) {
                    val parentContext = (secondArg as f1.a0_2).b
                    TraceUtils.startTrace(thirdArg)
                    reference = parentContext.h()
                    if (reference == null) {
                        f1.b0_2.b("Could not resolve state for movable content")
                        throw NullPointerException()
                    }
                }
                Intrinsics.checkNotNullParameter(null, "table")
                f1.b0_2.e(slots.m <= 0 && slots.o(slots.r + 1) == 1)
                val currentGroup = slots.r
                val currentSlot = slots.h
                val currentSlotEnd = slots.i
                slots.a(1)
                slots.J()
                slots.e()
                throw NullPointerException()
            }

            3 -> {
                val paddings = p1 as t0.x0_2
                val composer = p2 as f1.k_2
                val changed = (p3 as Number).toInt()

                // This uses the same flag setup as mode 1, except that the check on the padding
                // value uses f rather than h.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as f1.a0_2).f(paddings)) 4 else 2)
                } else {
                    changed
                }

                if ((flags and 0x5b) == 18 && (composer as f1.a0_2).B()) {
                    (composer as f1.a0_2).W()
                } else {
                    // mod2 applies paddings to result, the base q1.i_2.c, not to any incoming
                    // modifier.
                    val mod2 = androidx.compose.foundation.layout.a_2.o(result, paddings)
                    val primaryText = firstArg as String?
                    val secondaryText = secondArg as String?
                    val options = thirdArg as Array<*>
                    val selectedIndex = fourthArg as f1.k1_2
                    val composerImpl = composer as f1.a0_2
                    composerImpl.c0(733328855)
                    val comp = t0.t_2.c(topStart, false, composer)
                    composerImpl.c0(-1323940314)
                    val hash = kx.o_2.s0(composer)
                    val lcm = composerImpl.o()
                    val imp = k2.h_2.b
                    val appM = androidx.compose.ui.layout.a_2.l(mod2)
                    if (composerImpl.a !is f1.d_2) {
                        kx.o_2.K0()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.M) composerImpl.n(imp) else composerImpl.r0()
                    tx.h0_2.K1(composer, comp, k2.h_2.e)
                    tx.h0_2.K1(composer, lcm, k2.h_2.d)
                    val sx = k2.h_2.f
                    val nodeComposer = composer as f1.a0_2
                    if (nodeComposer.M || nodeComposer.E() != hash) {
                        q2.y_2.s(hash, nodeComposer, hash, sx)
                    }
                    appM.G(t2_2(composer), composer, 0)
                    composerImpl.c0(2058660585)
                    // The option shown is the element of options at the index from b() of
                    // selectedIndex. That index must be within the array's bounds, or the access
                    // throws ArrayIndexOutOfBoundsException. primaryText and secondaryText may be
                    // null and are passed on as is.
                    kx.o_2.L0(primaryText, secondaryText, composer, options[(selectedIndex as c3_2).b()])
                    composerImpl.t(false)
                    composerImpl.t(true)
                    composerImpl.t(false)
                    composerImpl.t(false)
                }
                Unit
            }

            // Mode 4 and the else branch both forward to RenderContent, which tests mode again: it
            // draws the cards screen only for 4 and the content view for every other value that
            // reaches it.
            4 -> {
                RenderContent(p1 as t0.u_2, p2 as f1.k_2, (p3 as Number).toInt())
                Unit
            }

            else -> {
                RenderContent(p1 as t0.u_2, p2 as f1.k_2, (p3 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Draws one of two screens chosen by mode; G calls it for mode 4 and for any mode that G does
     * not list.
     */
    @Suppress("UNCHECKED_CAST")
    fun RenderContent(scope: t0.u_2, composer: f1.k_2, changed: Int) {
        when (mode) {
            4 -> {
                // The body is skipped, with W called and an early return, only when (changed and
                // 0x51) equals 16 and B() returns true. For example, changed 16 with B() true
                // skips, while changed 17 always draws.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as f1.a0_2
                    if (skippingComposer.B()) {
                        skippingComposer.W()
                        return
                    }
                }
                val base = q1.i_2.c
                // The screen modifier is c_2.c applied to the base q1.i_2.c, followed by
                // foundation a_2.e with AppColors.background.
                val screenModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.c(base),
                    AppColors.background
                )
                // All four arguments may be null. A null screenState matches neither type test
                // below, so only the toolbar is drawn for it.
                val screenState = firstArg as CardsScreenState?
                val viewModel = secondArg as BankCardsViewModel?
                val navController = thirdArg as f5.s_2?
                val selection = fourthArg as f1.l1_2?
                val composerImpl = composer as f1.a0_2
                composerImpl.c0(-483455358)
                val measurePolicy = t0.z_2.a(t0.l_2.c, b00.b_2.f0, composerImpl)
                composerImpl.c0(-1323940314)
                val keyHash = kx.o_2.s0(composerImpl)
                val localMap = composerImpl.o()
                val factory = k2.h_2.b
                val content = androidx.compose.ui.layout.a_2.l(screenModifier)
                if (composerImpl.a !is f1.d_2) {
                    kx.o_2.K0()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.M) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.r0()
                }
                tx.h0_2.K1(composerImpl, measurePolicy, k2.h_2.e)
                tx.h0_2.K1(composerImpl, localMap, k2.h_2.d)
                val setKeyHash = k2.h_2.f
                if (composerImpl.M || composerImpl.E() != keyHash) {
                    q2.y_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                content.G(q2.y_2.l(composerImpl, "composer", composerImpl), composerImpl, 0)
                composerImpl.c0(2058660585)
                // The toolbar is drawn first in every case, with text from
                // kx.o_2.Q0().Q0.getText() and an o0.n0_2 holding screenState, viewModel,
                // navController and selection.
                io.ktor.utils.io.o_2.a(
                    ToolbarState(kx.o_2.Q0().Q0.getText(), false, 14),
                    o0.n0_2(screenState, viewModel, navController, selection, 6),
                    null,
                    composerImpl,
                    384
                )
                // Only AddCardState and CardListState draw body content, and each first logs its
                // own screen name through ScreenTracker.shared. Any other state, including null,
                // only passes its own key to c0.
                val isAddCard = screenState is AddCardState
                val tracker = ScreenTracker.shared
                if (isAddCard) {
                    composerImpl.c0(-261068905)
                    tracker.LogScreen(Unit, "AddCard_Screen", composerImpl, 438)
                    // The form is drawn with c_2.d(base, 1.0f) followed by q2.y_2.G(…, 1.0f) as
                    // its modifier, the state's form field, and an AddCardCallback bound to
                    // viewModel.
                    gb.a_2.x(
                        q2.y_2.G(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 1.0f),
                        (screenState as AddCardState).form,
                        AddCardCallback(viewModel),
                        composerImpl,
                        0
                    )
                } else if (screenState is CardListState) {
                    composerImpl.c0(-261067833)
                    tracker.LogScreen(Unit, "BankCardList_Screen", composerImpl, 438)
                    // The list receives data.items and data.selected, with a modifier built from
                    // q2.y_2.G(base, 1.0f) and a_2.s whose second value is 20f. Both of its
                    // callbacks carry viewModel and selection.
                    val data = screenState.data
                    val fillModifier = q2.y_2.G(base, 1.0f)
                    io.ktor.utils.io.o_2.I(
                        androidx.compose.foundation.layout.a_2.s(fillModifier, 0.0f, 20f, 0.0f, 0.0f, 13),
                        data.items,
                        data.selected,
                        com.google.accompanist.permissions.d_2(viewModel, 16, selection),
                        BoundLambda(viewModel, selection, 9),
                        composerImpl,
                        64
                    )
                } else {
                    composerImpl.c0(-261066474)
                }
                // i2.j0_2.F runs after whichever of the three branches was taken.
                i2.j0_2.F(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return
            }

            else -> {
                // This is the same skip test as mode 4: W is called and the method returns only
                // for (changed and 0x51) equal to 16 with B() true.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as f1.a0_2
                    if (skippingComposer.B()) {
                        skippingComposer.W()
                        return
                    }
                }
                // model, selection, onDismiss and onSelect come from the four constructor
                // arguments in order, and each may be null.
                val model = firstArg as ContentModel?
                val composerImpl = composer as f1.a0_2
                composerImpl.c0(487686545)
                val selection = secondArg as f1.l1_2?
                val selectionChanged = composerImpl.f(selection)
                val onDismiss = thirdArg as Function0<Any?>?
                val dismissChanged = selectionChanged or composerImpl.h(onDismiss)
                var dismissValue = composerImpl.E()
                val empty = b00.a_2.P
                // The dismiss callback is rebuilt only when f reports a change in selection, h
                // reports a change in onDismiss, or nothing is stored yet. Otherwise the stored
                // BoundLambda is reused, so an unchanged pair keeps one callback instance.
                if (dismissChanged || dismissValue === empty) {
                    dismissValue = BoundLambda(onDismiss, selection, 26)
                    composerImpl.p0(dismissValue)
                }
                val dismissCallback = dismissValue as Function0<Any?>?
                composerImpl.t(false)
                composerImpl.c0(487686711)
                // f(selection) is asked again because the second remembered callback is keyed
                // separately, by selection and onSelect.
                val selectionChangedAgain = composerImpl.f(selection)
                val onSelect = fourthArg as Function1<Any?, Any?>?
                val selectChanged = selectionChangedAgain or composerImpl.h(onSelect)
                var selectValue = composerImpl.E()
                if (selectChanged || selectValue === empty) {
                    // CallbackLambda is built from onSelect, selection and 3, mirroring the
                    // BoundLambda built from onDismiss, selection and 26.
                    selectValue = CallbackLambda(onSelect, selection, 3)
                    composerImpl.p0(selectValue)
                }
                val selectCallback = selectValue as Function1<Any?, Any?>?
                composerImpl.t(false)
                // ez.e_2.O receives the model and both remembered callbacks, with null in the
                // fourth position.
                ez.e_2.O(model, dismissCallback, selectCallback, null, composerImpl, 8, 8)
                return
            }
        }
    }
}
