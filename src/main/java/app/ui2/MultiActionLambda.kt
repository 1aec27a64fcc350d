/*
 * Each instance holds three untyped slots (second, first, extra) and an actionId, and invoke picks
 * one unrelated behaviour by that id. Some ids are handed on to createEffect, which registers a
 * listener or callback and returns a u0_2 tied to that registration. Ids 14, 26 and any id invoke
 * does not list go to handleError, and ids 19 and 21 go to onToggle with the argument cast to
 * Boolean. Every branch casts the slots to the types it expects, so the caller must fill them in
 * the order that branch reads them.
 */
package app.ui2

import app.ui.f2_2
import app.ui.j1_2
import app.ui.s0_2
import app.ui.t1_2
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.z_2
import androidx.lifecycle.w_2
import app.actions.ListActions
import app.anim.AnimationRegistry
import app.clicks.EntryClickListener
import app.consent.ConfirmLambda
import app.daterange.DateRangeViewModel
import app.data2.StatusMessage
import app.fields.DateFieldState
import app.format.DateFormatter
import app.hint.ConsumeHintLambda
import app.home3.GlobalLayoutRemover
import app.home3.KeyboardHeightListener
import app.list.ListItemContent
import app.listeners.ActionLambda
import app.payment.PaymentEntry
import app.picker.DateRangeCallback
import app.routes.ConfirmRoute
import app.splash.StatusViewModel
import app.toggle.CheckedState
import app.ui.items.ItemAdapter
import app.ui.items.ItemViewHolder
import app.ui3.UploadHandler
import com.app.receiver.LifecycleReceiverObserver
import com.dorsanix.consent.ConfirmViewModel
import com.dorsanix.hint.HintActivity
import client.plugins.r0_2
import request.defaults.k2_2
import f1.l1_2
import f1.o3_2
import f1.u0_2
import f1.v0_2
import f5.s_2
import io.ktor.utils.io.o_2
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kx.p_2
import app.flow5.u_2
import app.anim2.o0_2
import app.snapshot.t_2
import o2.r_2
import app.compose.h1_2
import app.compose.p0_2
import app.util3.a0_2
import tx.f0_2
import tx.h0_2
import tx.m1_2
import v1.g0_2
import v1.i0_2
import v1.q0_2
import app.lazylist2.m0
import app.lazylist2.v_2
import composition.b0_2
import app.collections2.y_2
import app.camera4.x_2

/**
 * The primary constructor order is second, first, extra, actionId. A slot holding the wrong type
 * for an id fails with ClassCastException only when invoke runs, not at construction.
 */
class MultiActionLambda(
    @JvmField val second: Any?,
    @JvmField val first: Any?,
    @JvmField val extra: Any?,
    @JvmField val actionId: Int,
) : p_2<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds id 15. The handler goes into second, the owner into first and the context into extra,
     * which is the order createEffect branch 15 casts them.
     */
    constructor(owner: w_2, handler: ResultHandler, context: Context) : this(handler, owner, context, 15)

    /**
     * Registers something and returns a u0_2 that refers to what was registered. The scope
     * argument is not read. Ids 0 and 16 differ only in the callback type and the DisposeCallback
     * code (1 or 13). Any id not matched, including 20, which invoke routes here, takes the
     * keyboard-listener branch.
     */
    fun createEffect(scope: v0_2): u0_2 {
        return when (actionId) {
            0 -> {
                val dispatcher = second as z_2
                val owner = first as w_2
                val callback = extra as BackPressCallback
                // The returned DisposeCallback carries this same callback instance, so the object
                // handed back refers to exactly what was registered with the dispatcher.
                dispatcher.a(owner, callback)
                DisposeCallback(1, callback)
            }
            1 -> {
                val state = second as t_2
                val target = extra as n0.t_2
                n0.g_2(state, first, target)
            }
            12 -> {
                val entries = second as t_2
                val entry = first as f5.l_2
                // The entry is added to the list before n0.g_2 is built, so the returned object
                // sees a list that already contains it.
                entries.add(entry)
                val navigator = extra as androidx.navigation.compose.m_2
                n0.g_2(navigator, entry, entries)
            }
            15 -> {
                val animation = AnimationRegistry()
                // ActionLambda with id 14 wraps the handler and becomes the registry's listener
                // before the registry is given to the observer.
                val listener = ActionLambda(14, second as ResultHandler)
                animation.listener = listener
                val observer = LifecycleReceiverObserver(extra as Context, animation)
                val owner = first as w_2
                // The observer is registered on owner.t() first, and the same instance is then
                // captured by o0_2 (code 10), so the returned object refers to the registered
                // observer.
                owner.t().a(observer)
                o0_2(owner, 10, observer)
            }
            16 -> {
                val dispatcher = second as z_2
                val owner = first as w_2
                val callback = extra as x_2
                dispatcher.a(owner, callback)
                DisposeCallback(13, callback)
            }
            else -> {
                val view = second as View
                val state = first as l1_2<*>
                val density = extra as h3.b_2
                // The listener receives the view, the state and the density, and the
                // GlobalLayoutRemover returned below holds the same view and listener instance.
                val listener = KeyboardHeightListener(view, state, density)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                GlobalLayoutRemover(view, listener, 1)
            }
        }
    }

    /**
     * For id 14, the pre-draw listener is removed from the captured observer while it is alive.
     * Once it is dead, removal goes through the current observer of resolver.c, because Android
     * throws IllegalStateException on calls to a dead ViewTreeObserver.
     */
    fun handleError(error: Throwable?) {
        when (actionId) {
            14 -> {
                val resolver = second as p6.f_2
                val observer = first as ViewTreeObserver
                val listener = extra as p6.j_2
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    resolver.c.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            26 -> {
                if (second !== vx.g_2.l) {
                    val function = (first as vx.e_2).P
                    j1_2.G(extra)
                    throw NullPointerException()
                }
            }
            else -> {
                // The final branch passes second and first to ez.e_2.g0, and only a non-null
                // result is forwarded to o_2.D1 with the captured context. When g0 returns null,
                // nothing else happens.
                val function = second as Function1<*, *>
                val context = extra as CoroutineContext
                val exception = ez.e_2.g0(function, first, null)
                if (exception != null) {
                    o_2.D1(context, exception)
                }
            }
        }
    }

    /**
     * For id 19, a visible message launches ConsumeHintLambda in the view model's scope, and a
     * hidden one finishes the activity. The branch for every other id (21 in practice) only acts
     * when checked is true. Otherwise it writes false into the state held in extra.
     */
    fun onToggle(checked: Boolean) {
        when (actionId) {
            19 -> {
                val message = second as StatusMessage
                if (message.visible) {
                    val viewModel = first as StatusViewModel
                    ez.e_2.X0(o_2.B1(viewModel), null, 0, ConsumeHintLambda(viewModel, message, null), 3)
                } else {
                    (extra as HintActivity).finish()
                }
            }
            else -> {
                if (checked) {
                    val viewModel = second as ConfirmViewModel
                    val seed = 11L
                    try {
                        val remainder = seed % 11L
                    } catch (e: Exception) {
                    }
                    // ConfirmLambda is handed to ez.e_2.X0 with the view model's o_2.B1 scope
                    // before the navigation calls below.
                    ez.e_2.X0(o_2.B1(viewModel), null, 0, ConfirmLambda(viewModel, null), 3)
                    val navController = first as s_2
                    h0_2.Q1(navController, "IbpzyxintxvPvzjgwvoovhfPjbvbqpskixrXqiwppghdxfPhxmwjrosexdc")
                    s_2.o(navController, ConfirmRoute.create(true), null, 6)
                } else {
                    (extra as l1_2<Any?>).value = false
                }
            }
        }
    }

    /**
     * Most branches return Unit. The exceptions are the createEffect ids, which return the u0_2 it
     * builds, id 4, which returns true, and id 11, which returns an entry or null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (actionId) {
            0, 1, 12, 15, 16, 20 -> createEffect(p1 as v0_2)
            2 -> {
                // Reads the three states on every call, so the layer shows their latest values.
                // The state in second goes to Q, the state in first goes to both O and P, and
                // field a of extra's q0_2 goes to a0.
                val layer = p1 as g0_2
                val scaleState = second as o3_2<*>
                layer.Q = (scaleState.value as Number).toFloat()
                val alphaState = first as o3_2<*>
                layer.O = (alphaState.value as Number).toFloat()
                layer.P = (alphaState.value as Number).toFloat()
                layer.a0 = ((extra as o3_2<*>).value as q0_2).a
                Unit
            }
            3 -> {
                val delta = (p1 as Number).toFloat()
                // The sign follows flag f. The delta is multiplied by the direction before h1_2.a,
                // and the result is multiplied back, so consumed uses the caller's sign. Example:
                // f is false and delta is 10. Then a(-10) returns -6, consumed becomes 6, and
                // because 6 < 10 the message is passed to m1_2.f.
                var direction = 1.0f
                if (!(second as q0.e_2).f) {
                    direction = -1.0f
                }
                val consumed = (first as h1_2).a(direction * delta) * direction
                if (consumed < delta) {
                    (extra as m1_2).f(
                        o_2.d(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")",
                            null
                        )
                    )
                }
                Unit
            }
            4 -> {
                val index = (p1 as Number).toInt()
                val layoutInfo = (second as Function0<*>).invoke() as v_2
                // Valid indices are 0 up to c() minus 1. Example: c() is 5 and index is 5, so the
                // call throws with "Can't scroll to index 5, it is out of bounds [0, 5)".
                if (index < 0 || index >= layoutInfo.c()) {
                    val message = j1_2.C("Can't scroll to index ", index, ", it is out of bounds [0, ")
                        .append(layoutInfo.c()).append(')').toString()
                    throw IllegalArgumentException(message.toString())
                }
                // Returns true right after m0 is handed to ez.e_2.X0 in the scope held in first.
                ez.e_2.X0(first as f0_2, null, 0, m0(extra as w0.j0_2, index, null), 3)
                true
            }
            5 -> {
                val newValue = p1 as b0_2
                (first as l1_2<Any?>).value = newValue
                val textState = extra as l1_2<Any?>
                val changed = (textState.value as String?) != newValue.a.O
                val text = newValue.a
                textState.value = text.O
                if (changed) {
                    (second as (Any?) -> Any?).invoke(text.O)
                }
                Unit
            }
            6 -> {
                val drawScope = p1 as x1.f_2
                val fieldState = second as f2_2
                val layoutHolder = fieldState.c()
                // Nothing is drawn when the field state has no layout holder.
                if (layoutHolder != null) {
                    val value = first as b0_2
                    val offsetMapping = extra as w2.o_2
                    val canvas = drawScope.E().a()
                    val layoutResult = layoutHolder.a
                    val selectionPaint = fieldState.t
                    // A highlight is painted only when the selection is not collapsed and its two
                    // ends, after offset mapping, still differ.
                    if (!a0_2.b(value.b)) {
                        val selection = value.b
                        val start = offsetMapping.b(a0_2.f(selection))
                        val end = offsetMapping.b(a0_2.e(selection))
                        if (start != end) {
                            canvas.n(layoutResult.o(start, end), selectionPaint)
                        }
                    }
                    val hasOverflow = layoutResult.d()
                    val paragraph = layoutResult.a
                    var clip = false
                    // Clipping applies only when the layout reports overflow and paragraph.f is
                    // not 3. The bounds use the upper 32 bits of the packed size as width and
                    // h3.i_2.b(size) as height.
                    if (hasOverflow && paragraph.f != 3) {
                        clip = true
                    }
                    if (clip) {
                        val size = layoutResult.c
                        val height = h3.i_2.b(size)
                        val bounds = gb.a_2.r(u1.c_2.c, kx.o_2.k((size shr 32).toInt(), height))
                        // canvas.m() before the clip is paired with canvas.j() in the finally
                        // block, which runs even if painting throws.
                        canvas.m()
                        canvas.q(bounds, 1)
                    }
                    val style = paragraph.b.a
                    // Missing decoration, shadow and draw style fall back to b3.m_2.c, i0_2.e and
                    // x1.h_2.y.
                    val decoration = style.m ?: b3.m_2.c
                    val shadow = style.n ?: i0_2.e
                    val drawStyle = style.o ?: x1.h_2.y
                    try {
                        val brush = style.a()
                        val unspecified = b3.o_2.a
                        val foreground = style.a
                        // A brush paints with the foreground's c() as alpha, or 1.0 when the
                        // foreground is b3.o_2.a. Without a brush, text uses the foreground's a()
                        // colour, or v1.q_2.c when the foreground is b3.o_2.a.
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.c() else 1.0f
                            q2.i_2.b(layoutResult.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.a() else v1.q_2.c
                            q2.i_2.a(layoutResult.b, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.j()
                        }
                    }
                }
                Unit
            }
            7 -> {
                val commands = p1 as List<*>
                // The list is passed through unchanged, and extra's O field is read at call time
                // rather than at construction.
                sd.d_2.e(commands, second as w2.h_2, first as Function1<*, *>, (extra as kx.f0_2).O as w2.i0_2)
                Unit
            }
            8 -> {
                // The ordinal of the s0_2 in second selects the command. Commands that move or
                // collapse the cursor return early in effect on empty text, because each checks
                // that the length is greater than 0.
                val selection = p1 as c1.o0_2
                // Set by the commands that rebuild the selection range afterwards.
                var adjustSelection = false
                when ((second as s0_2).ordinal) {
                    // Ordinals 0 and 1 clear e.a. A collapsed selection is handed to the fallback
                    // (V or W). Otherwise the cursor collapses to one end of the range, chosen by
                    // selection.f(), with the two ordinals picking opposite ends.
                    0 -> {
                        val fallback = w0.q_2.V
                        selection.e.a = null
                        if (selection.g.O.length > 0) {
                            if (a0_2.b(selection.f)) {
                                fallback.invoke(selection)
                            } else {
                                val offset = if (selection.f()) a0_2.f(selection.f) else a0_2.e(selection.f)
                                selection.x(offset, offset)
                            }
                        }
                    }
                    1 -> {
                        val fallback = w0.q_2.W
                        selection.e.a = null
                        if (selection.g.O.length > 0) {
                            if (a0_2.b(selection.f)) {
                                fallback.invoke(selection)
                            } else {
                                val offset = if (selection.f()) a0_2.e(selection.f) else a0_2.f(selection.f)
                                selection.x(offset, offset)
                            }
                        }
                    }
                    2 -> selection.r()
                    3 -> selection.j()
                    4 -> selection.l()
                    5 -> selection.o()
                    6 -> selection.w()
                    7 -> selection.t()
                    8 -> selection.u()
                    9 -> selection.v()
                    10 -> {
                        // Ordinals 10 to 13 move by one step in either direction, using layout c
                        // for g and layout i for h. Each does nothing when that layout is null.
                        if (selection.g.O.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.x(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (selection.g.O.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.x(offset, offset)
                            }
                        }
                    }
                    12 -> {
                        if (selection.g.O.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, -1)
                                selection.x(offset, offset)
                            }
                        }
                    }
                    13 -> {
                        if (selection.g.O.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, 1)
                                selection.x(offset, offset)
                            }
                        }
                    }
                    // Moves the cursor to offset 0, and ordinal 25 below selects the whole range 0
                    // to length.
                    14 -> {
                        selection.e.a = null
                        if (selection.g.O.length > 0) {
                            selection.x(0, 0)
                        }
                    }
                    15 -> selection.s()
                    16 -> (first as t1_2).b.c(false)
                    17 -> (first as t1_2).b.k()
                    18 -> (first as t1_2).b.e()
                    19 -> selection.a(w0.q_2.X)?.let { (first as t1_2).a(it) }
                    20 -> selection.a(w0.q_2.Y)?.let { (first as t1_2).a(it) }
                    21 -> selection.a(w0.q_2.Z)?.let { (first as t1_2).a(it) }
                    22 -> selection.a(w0.q_2.a0)?.let { (first as t1_2).a(it) }
                    23 -> selection.a(w0.q_2.b0)?.let { (first as t1_2).a(it) }
                    24 -> selection.a(w0.q_2.c0)?.let { (first as t1_2).a(it) }
                    25 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.O.length > 0) {
                            selection.x(0, text.O.length)
                        }
                    }
                    // Ordinals 26 to 41 repeat earlier moves but set the flag, so the range is
                    // rebuilt after the switch instead of being left collapsed.
                    26 -> {
                        selection.i()
                        adjustSelection = true
                    }
                    27 -> {
                        selection.q()
                        adjustSelection = true
                    }
                    28 -> {
                        if (selection.g.O.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.x(offset, offset)
                            }
                        }
                        adjustSelection = true
                    }
                    29 -> {
                        if (selection.g.O.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.x(offset, offset)
                            }
                        }
                        adjustSelection = true
                    }
                    30 -> {
                        if (selection.g.O.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, -1)
                                selection.x(offset, offset)
                            }
                        }
                        adjustSelection = true
                    }
                    31 -> {
                        if (selection.g.O.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.h(layout, 1)
                                selection.x(offset, offset)
                            }
                        }
                        adjustSelection = true
                    }
                    32 -> {
                        selection.e.a = null
                        if (selection.g.O.length > 0) {
                            selection.x(0, 0)
                        }
                        adjustSelection = true
                    }
                    33 -> {
                        selection.s()
                        adjustSelection = true
                    }
                    34 -> {
                        selection.j()
                        adjustSelection = true
                    }
                    35 -> {
                        selection.r()
                        adjustSelection = true
                    }
                    36 -> {
                        selection.l()
                        adjustSelection = true
                    }
                    37 -> {
                        selection.o()
                        adjustSelection = true
                    }
                    38 -> {
                        selection.w()
                        adjustSelection = true
                    }
                    39 -> {
                        selection.t()
                        adjustSelection = true
                    }
                    40 -> {
                        selection.u()
                        adjustSelection = true
                    }
                    41 -> {
                        selection.v()
                        adjustSelection = true
                    }
                    42 -> {
                        selection.e.a = null
                        if (selection.g.O.length > 0) {
                            // Collapses both ends to the single offset a0_2.c gives for the
                            // current range.
                            val offset = a0_2.c(selection.f)
                            selection.x(offset, offset)
                        }
                    }
                    43 -> {
                        val input = first as t1_2
                        // Inserts a newline, or a tab for ordinal 44, as a c_2 edit when input.e
                        // is false. When it is true, ordinal 43 calls input.a.s with a k_2 built
                        // from input.l, and ordinal 44 sets extra's O to false.
                        if (!input.e) {
                            input.a(y_2.b(w2.c_2("\n", 1)))
                        } else {
                            input.a.s.invoke(w2.k_2(input.l))
                        }
                    }
                    44 -> {
                        val input = first as t1_2
                        if (!input.e) {
                            input.a(y_2.b(w2.c_2("\t", 1)))
                        } else {
                            (extra as kx.b0_2).O = false
                        }
                    }
                    45 -> {
                        val input = first as t1_2
                        // Undo first pushes a snapshot of the current text and range into the
                        // history, then steps back only if the top node has a previous node. The
                        // top node moves onto the redo stack, and d drops by its text length.
                        // Example: the stack holds "a" then "ab", so after undo b points at "a", d
                        // falls by 2, redo holds "ab", and input.k receives "a".
                        val history = input.h
                        if (history != null) {
                            val range = selection.f
                            history.a(b0_2.a(selection.h, selection.g, range, 4))
                        }
                        val undoManager = input.h
                        if (undoManager != null) {
                            var restored: b0_2? = null
                            val current = undoManager.b
                            if (current != null) {
                                val previous = current.P as androidx.appcompat.widget.b0_2?
                                if (previous != null) {
                                    undoManager.b = previous
                                    undoManager.d -= (current.Q as b0_2).a.O.length
                                    val redoValue = current.Q as b0_2
                                    val redo = undoManager.c
                                    undoManager.c = androidx.appcompat.widget.b0_2(redo, redoValue)
                                    restored = previous.Q as b0_2
                                }
                            }
                            if (restored != null) {
                                input.k.invoke(restored)
                            }
                        }
                    }
                    46 -> {
                        val input = first as t1_2
                        val undoManager = input.h
                        // Redo pops the top of c, pushes its value back onto b, adds its text
                        // length to d and passes the value to input.k. An empty redo stack does
                        // nothing.
                        if (undoManager != null) {
                            var restored: b0_2? = null
                            val redo = undoManager.c
                            if (redo != null) {
                                undoManager.c = redo.P as androidx.appcompat.widget.b0_2?
                                val value = redo.Q as b0_2
                                val undo = undoManager.b
                                undoManager.b = androidx.appcompat.widget.b0_2(undo, value)
                                val size = undoManager.d
                                undoManager.d = (redo.Q as b0_2).a.O.length + size
                                restored = redo.Q as b0_2
                            }
                            if (restored != null) {
                                input.k.invoke(restored)
                            }
                        }
                    }
                    else -> {
                    }
                }
                // For flagged commands on non-empty text, the range is rebuilt from the upper 32
                // bits of selection.b as one end and a0_2.c of the current range as the other.
                if (adjustSelection && selection.g.O.length > 0) {
                    selection.f = y.o_2.o((selection.b shr 32).toInt(), a0_2.c(selection.f))
                }
                Unit
            }
            9 -> {
                val semantics = p1 as o2.t_2
                val description = second as String
                // The description in second is always set. The drawer action (l_2 with code 1 and
                // the scope in extra) is added under key o2.i_2.p only while the drawer state's
                // current value is Open.
                o2.p_2.d.a(semantics, r_2.a[2], description)
                val drawerState = first as d1.u0_2
                if ((drawerState.a.c() as d1.v0_2) == d1.v0_2.Open) {
                    val action = d1.l_2(drawerState, 1, extra as f0_2)
                    val key = o2.i_2.p
                    val accessibilityAction = o2.a_2(null, action)
                    (semantics as o2.j_2).e(key, accessibilityAction)
                }
                Unit
            }
            10 -> {
                (p1 as u1.c_2).a
                // Field a of the argument is read and discarded, and k2_2 is then handed to
                // ez.e_2.X0 in the scope held in second.
                ez.e_2.X0(second as f0_2, null, 0, k2_2(first as p0_2, extra as o3_2<*>, null), 3)
                Unit
            }
            11 -> {
                val entry = p1 as f5.l_2
                // Returns null when the entry's destination is not an f5.b0_2 or the navigator's c
                // returns null. The same entry comes back when c returns the same destination. A
                // different destination yields a new entry built from target.d of the entry's
                // arguments.
                val destination = entry.P as? f5.b0_2
                var result: Any? = null
                if (destination != null) {
                    val navigator = second as f5.u0_2
                    val args = entry.a()
                    val options = first as f5.j0_2?
                    j1_2.G(extra)
                    val target = navigator.c(destination, args, options)
                    if (target != null) {
                        result = if (target == destination) {
                            entry
                        } else {
                            navigator.b().b(target, target.d(entry.a()))
                        }
                    }
                }
                result
            }
            13 -> {
                val owner = p1 as w_2?
                val navigator = second as h5.k_2
                val pendingOps = navigator.g
                val fragment = first as androidx.fragment.app.a0_2
                // The observer is skipped when there is no owner or when any pending pair in
                // navigator.g has the fragment's m0_2 as its first element.
                val transitioning = pendingOps.any { (it as Pair<*, *>).first == fragment.m0_2 }
                if (owner != null && !transitioning) {
                    val viewOwner = fragment.B()
                    viewOwner.d()
                    val registry = viewOwner.S
                    // After d() is called on the view owner, the observer from navigator.i for the
                    // entry in extra is added only if registry.d.a(CREATED) holds.
                    if (registry.d.a(androidx.lifecycle.p_2.CREATED)) {
                        registry.a(navigator.i.invoke(extra as f5.l_2) as androidx.lifecycle.v_2)
                    }
                }
                Unit
            }
            14 -> {
                handleError(p1 as Throwable?)
                Unit
            }
            17 -> {
                val uri = p1 as Uri
                ((second as l1_2<*>).value as UploadHandler).close()
                (first as l1_2<Any?>).value = false
                (extra as l1_2<Any?>).value = uri
                Unit
            }
            18 -> {
                val entry = second as PaymentEntry
                val listener: EntryClickListener?
                if (entry.state is CheckedState) {
                    val holder = first as ItemViewHolder
                    val toggle = holder.toggle
                    toggle.isChecked = !toggle.isChecked
                    listener = (extra as ItemAdapter).listener
                    if (listener != null) {
                        val state = CheckedState(holder.toggle.isChecked)
                        entry.state = state
                        listener.onClick(entry)
                    }
                } else {
                    listener = (extra as ItemAdapter).listener
                    listener?.onClick(entry)
                }
                Unit
            }
            19, 21 -> {
                // onToggle checks for id 19 explicitly, and 21 falls into its other branch.
                onToggle(p1 as Boolean)
                Unit
            }
            22 -> {
                val millis = (p1 as Number).toLong()
                // The formatted date, built from the "dd/MM/yyyy" pattern and the millis by
                // kx.o_2.r1, is stored in the field, and the state in extra is then set to false.
                val field = (second as DateRangeViewModel).dateField.value as DateFieldState
                first as DateFormatter
                field.setDate(kx.o_2.r1("dd/MM/yyyy", millis))
                (extra as l1_2<Any?>).value = false
                Unit
            }
            23 -> {
                (second as DateRangeCallback).onRangeSelected(
                    ((first as l1_2<*>).value as DateFieldState).date(),
                    ((extra as l1_2<*>).value as DateFieldState).date()
                )
                Unit
            }
            24 -> {
                val scope = p1 as u0.v_2
                val items = second as List<*>
                val selected = first as List<*>
                val actions = extra as ListActions
                // Registers one item per element of items, keyed through u_2 with code 11, and
                // builds the content from ListItemContent over items, selected and actions.
                val count = items.size
                val key = u_2(11, items)
                val content = hd.b_2.Y(-1091073711, ListItemContent(items, selected, actions), true)
                (scope as u0.h_2).H2(count, null, key, content)
                Unit
            }
            25 -> {
                val buffer = p1 as ByteBuffer
                val bytesRead = second as kx.d0_2
                // A SocketTimeoutException is rethrown wrapped by r0_2.a with the request from
                // extra, and any other failure is rethrown unchanged. The result of read is stored
                // in bytesRead.O only when the read returns.
                val read = try {
                    (first as az.k_2).read(buffer)
                } catch (e: Throwable) {
                    val request = extra as gv.d_2
                    throw if (e is SocketTimeoutException) r0_2.a(request, e) else e
                }
                bytesRead.O = read
                Unit
            }
            else -> {
                // Ids 26 and any id not listed above end up here, and handleError then chooses by
                // the same actionId.
                handleError(p1 as Throwable?)
                Unit
            }
        }
    }
}
