/*
 * Runs one of nine suspending bodies, chosen by the fixed caseId, on two untyped arguments plus
 * the captured object. Cases 0 and 1 spend one unit of a counter on the captured repository, then
 * choose between a fetch flow and a fallback flow and hand it on with the collector. Case 2
 * reduces a selection result and sends a label, case 3 builds a flow from a list, and cases 4 and
 * 5 handle a pipeline context and a response body. The remaining cases apply a captured transform.
 * The only state that changes between calls is the counters in cases 0 and 1.
 */
package app.contacts2

import app.ui.HeaderParsing
import request.defaults.CombineBlock
import f1.HeaderValueComparator
import java.nio.charset.Charset
import app.sync6.SyncFetchBlock
import app.prefetch.EmptyListBlock
import app.prefetch.ListController
import app.prefetch.UpdatesStartBlock
import app.sync8.RefreshFetchBlock
import app.bootstrap2.CountingRefreshBudget
import app.bootstrap2.SyncRepository
import app.bootstrap2.SyncResultFlow
import app.model11.Selection
import vz.SelectionLabel
import app.text.layout.CountingSyncQuota
import app.flow.ops.SelectionController
import app.camera4.SelectionEvent

/**
 * Suspend block shared by several flow, HTTP pipeline and combine lambdas.
 * [caseId] selects the body, [captured] is the value the body works on.
 */
class SuspendBlock(
    private val caseId: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Each case casts the untyped arguments itself, so arguments of the wrong type for the chosen
     * case fail with ClassCastException.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return invokeSuspend(first, second)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSuspend(first: Any?, second: Any?): Any? {
        // caseId never changes after construction, and any value outside 0 to 7 takes the else
        // branch.
        when (caseId) {
            0 -> {
                val collector = first as wx.g_2
                val repository = captured as RefreshRepository
                // The counter is decremented before the comparison, so every call uses one unit
                // even when it falls back. For example, with remaining at 1 the first call fetches
                // (0 >= 0) and the second sees -1 and falls back, and the counter keeps going down
                // after that.
                val budget = repository.budget as CountingRefreshBudget
                // Fetch only while the budget lasts, otherwise fall back to an empty result.
                val results: wx.f_2 = if (--budget.remaining >= 0) {
                    wx.i_2(RefreshFetchBlock(null))
                } else {
                    tx.h0_2.W0(xw.k0_2.O) as wx.f_2
                }
                // Either flow is wrapped with the repository and sent to the collector, and the
                // block returns Unit on both paths.
                tx.h0_2.L0(RefreshResultFlow(results, repository, 0), collector)
                return Unit
            }
            1 -> {
                val collector = first as wx.g_2
                val repository = captured as SyncRepository
                // The same decrement rule as case 0 applies, here to the sync quota.
                val quota = repository.quota as CountingSyncQuota
                // Fetch only while the quota lasts, otherwise fall back to an empty result.
                val results: wx.f_2 = if (--quota.remaining >= 0) {
                    wx.i_2(SyncFetchBlock(null))
                } else {
                    tx.h0_2.W0(xw.k0_2.O) as wx.f_2
                }
                tx.h0_2.L0(SyncResultFlow(results, repository, 0), collector)
                return Unit
            }
            2 -> {
                val result = first as Result<*>
                val event = second as SelectionEvent
                val controller = captured as SelectionController
                // Exceptions from getOrThrow, the reducer, the formatter or the send end up in the
                // returned Result instead of being thrown. newState is returned only after the
                // label has been sent.
                return runCatching {
                    val selection = result.getOrThrow() as Selection
                    val newState = SelectionController.reduce(controller, controller.state.value, selection, event)
                    val label = controller.labelFormatter.format(selection)
                    // An empty label is sent as null, so receivers never get an empty string.
                    controller.labelSink.send(SelectionLabel(label.ifEmpty { null }))
                    newState
                }
            }
            3 -> {
                val collector = first as wx.g_2
                val items = second as List<*>
                val flow: wx.f_2
                // For an empty list, captured is never cast, so it is not required to be a
                // ListController in that case.
                if (items.isEmpty()) {
                    flow = wx.i_2(EmptyListBlock(null))
                } else {
                    val source = wx.e1_2(androidx.lifecycle.x0_2.S.e().o)
                    val controller = captured as ListController
                    flow = tx.h0_2.V0(
                        source,
                        wx.p_2(UpdatesStartBlock(null), controller.updates),
                        CombineBlock(controller, items, null, 3),
                    ) as wx.f_2
                }
                tx.h0_2.L0(flow, collector)
                return Unit
            }
            4 -> {
                val context = first as rv.e_2
                val subject = second
                // If subject is not an xu.c_2, check throws IllegalStateException. Because the
                // message uses subject!!, a null subject throws NullPointerException instead.
                check(subject is xu.c_2) {
                    "Error: HttpClientCall expected, but found $subject(${subject!!::class})."
                }
                // The response is stored in subject.Q before subject is passed to context.d.
                val response = (captured as wu.c_2).V.a(Unit, subject.d()) as hv.c_2
                subject.Q = response
                context.d(subject)
                return Unit
            }
            5 -> {
                val context = first as rv.e_2
                val container = second as hv.d_2
                val typeInfo = container.a
                val body = container.b
                val responseHeaders = (context.O as xu.c_2).d().a()
                val contentTypeHeader = responseHeaders.e("Content-Type")
                val contentType = if (contentTypeHeader != null) lt.d_2.e(contentTypeHeader) else null
                // If the header is missing or cannot be parsed, the body is left unconverted and
                // context.d is not called.
                if (contentType == null) {
                    dv.g_2.a.c("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
                    return Unit
                }
                val call = context.O as xu.c_2
                val defaultCharset = Charsets.UTF_8
                // First acceptable charset of the request, in the comparator's order.
                var suggestedCharset: Charset? = null
                val acceptCharsets = xw.i0_2.c0(
                    HeaderParsing.parseHeaderValues(call.c().a().e("Accept-Charset")),
                    HeaderValueComparator(14),
                )
                for (headerValue in acceptCharsets) {
                    val name = (headerValue as jv.i_2).a
                    if (name == "*") {
                        suggestedCharset = defaultCharset
                        break
                    }
                    if (Charset.isSupported(name)) {
                        suggestedCharset = Charset.forName(name)
                        break
                    }
                }
                val charset = suggestedCharset ?: defaultCharset
                val converted = (captured as dv.f_2).b(call.c().C(), typeInfo, body, contentType, charset)
                // A null conversion leaves the context untouched, so later stages see the original
                // container.
                if (converted != null) {
                    context.d(hv.d_2(typeInfo, converted))
                }
                return Unit
            }
            6 -> {
                val collector = first as wx.g_2
                val transform = captured as suspend (Any?) -> Any?
                collector.a(transform(second))
                return Unit
            }
            7 -> {
                val collector = first as wx.g_2
                val values = second as Array<*>
                val transform = captured as suspend (Any?, Any?) -> Any?
                collector.a(transform(values[0], values[1]))
                return Unit
            }
            else -> {
                val collector = first as wx.g_2
                val values = second as Array<*>
                val transform = captured as suspend (wx.g_2, Any?, Any?, Any?) -> Any?
                transform(collector, values[0], values[1], values[2])
                return Unit
            }
        }
    }
}
