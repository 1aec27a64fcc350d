// SuspendLambda and the plugin members used below are not public API of their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package request.defaults

import app.checkout.ImageProcessor
import app.data2.BlankTextValue
import app.lists.loadItemLists
import app.model9.ItemLists
import app.prefetch.PrefetchCache
import app.sync6.StoreException
import app.util.AppException
import app.widget.ServiceState
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.LOGGER
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath
import io.ktor.http.parseQueryString
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.appendAll
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Coroutine frames of several suspend lambdas, selected by caseIndex.
class DefaultRequestContinuation : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point of the frame: 0 before the first step runs, then the number of the suspension
     * point it last passed. Any unexpected value on resume raises the "resume before invoke"
     * error.
     */
    var label = 0
    /**
     * Chooses which body invoke, invokeSuspend, handleException and runPipeline run. An index
     * without its own branch falls to each when's else branch.
     */
    val caseIndex: Int
    /**
     * The value the selected body was built around: a block, a plugin, a cache, an id list or an
     * ImageProcessor, depending on caseIndex. It is recovered by unchecked casts.
     */
    val capturedArg: Any?
    var payload: Any? = null

    /**
     * Leaves payload null; handleException and runPipeline set it on the new frame before first
     * running it.
     */
    constructor(
        capturedArg: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(3, completion) {
        this.caseIndex = caseIndex
        this.capturedArg = capturedArg
    }

    /**
     * Used by the frames of cases 0 and 3, which carry both a store or cache and the captured
     * block or id list.
     */
    constructor(
        payload: Any?,
        capturedArg: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(3, completion) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.capturedArg = capturedArg
    }

    /**
     * Only the third argument, the caller's continuation, is used by cases 0 and 3. Cases 1, 2 and
     * the rest read a throwable from p2, and cases 4 and 5 read the pipeline context and subject.
     * Each call builds a fresh frame, so separate calls do not share label or payload.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            val next = p3 as Continuation<Any?>
            DefaultRequestContinuation(
                payload as SessionStore,
                capturedArg as Function2<*, *, *>,
                next,
                0,
            ).invokeSuspend(Result.success(Unit))
        }
        // Case 1 and, through the else branch, the remaining indexes hand the throwable to
        // handleException, which picks the frame type.
        1 -> handleException(p2 as Throwable, p3 as Continuation<Any?>)
        3 -> {
            val next = p3 as Continuation<Any?>
            DefaultRequestContinuation(
                payload as PrefetchCache,
                capturedArg as List<*>,
                next,
                3,
            ).invokeSuspend(Result.success(Unit))
        }
        // Cases 4 and 5 both go through runPipeline, which picks DefaultRequest or
        // ContentNegotiation by caseIndex.
        4 -> runPipeline(p1 as PipelineContext<Any, HttpRequestBuilder>, p2, p3 as Continuation<Any?>)
        5 -> runPipeline(p1 as PipelineContext<Any, HttpRequestBuilder>, p2, p3 as Continuation<Any?>)
        else -> handleException(p2 as Throwable, p3 as Continuation<Any?>)
    }

    /**
     * Runs the body for caseIndex from its current label. It returns COROUTINE_SUSPENDED when a
     * nested call suspends, and the same frame is later resumed here with that call's result,
     * which getOrThrow rethrows if it failed.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                // Label 1 means the block suspended earlier and has now finished, so only its
                // failure is checked before returning Unit.
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val client = (payload as SessionStore).client
                    val block = capturedArg as Function2<Any?, Continuation<Any?>, Any?>
                    label = 1
                    // The store's client is passed as the block's first argument, with this frame
                    // as its continuation.
                    if (block.invoke(client, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val throwable = payload as Throwable
                    // A StoreException is swallowed and the frame returns Unit without calling the
                    // block; any other throwable is passed to it.
                    if (throwable !is StoreException) {
                        val block = capturedArg as Function2<Any?, Continuation<Any?>, Any?>
                        label = 1
                        if (block.invoke(throwable, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val cache = payload as PrefetchCache
                    label = 1
                    // The suspend call resumes this frame with its result when it completes.
                    outcome = suspend { loadItemLists(cache.eventEmitter) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                // The nested call yields a Result, so a failed load is rethrown here.
                val value = (outcome as Result<ItemLists>).getOrThrow()
                // The order of the lists does not affect the outcome, since only membership is
                // tested.
                val items = value.tertiaryItems + (value.primaryItems + value.secondaryItems)
                // Example: enabled ids [1, 2, 5] with capturedArg [2, 5] give true, and with [3]
                // give false. An empty capturedArg always gives true, and disabled items never
                // count.
                return items.mapNotNull {
                    if (it.enabled) {
                        it.id
                    } else {
                        null
                    }
                }.containsAll(capturedArg as List<Int>)
            }
            4 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                val call = payload as PipelineContext<Any, HttpRequestBuilder>
                // Kept only for the trace message at the end, since the request url builder is
                // changed in place below.
                val originalUrl = call.context.url.toString()
                val builder = DefaultRequest.DefaultRequestBuilder()
                val context = call.context
                val headers = builder.headers
                // The defaults block sees the request's own headers first, so it can add to or
                // override them; the built set later replaces the request's headers wholesale.
                headers.appendAll(context.headers)
                (capturedArg as DefaultRequest).block.invoke(builder)
                val config = builder.url.build()
                val request = context.url
                val defaultProtocol = config.protocol
                // Only a plain HTTP request protocol takes the default's protocol; any other
                // protocol stays as set.
                if (request.protocol == URLProtocol.HTTP) {
                    request.protocol = defaultProtocol
                }
                // A request url without a host is resolved against the default url.
                if (request.host.isEmpty()) {
                    // The default url's parts are copied first, then the request's own parts are
                    // laid over them, and the result replaces the request url through takeFrom.
                    URLBuilder().apply {
                        protocol = defaultProtocol
                        host = config.host
                        port = config.port
                        encodedPath = config.encodedPath
                        encodedUser = config.encodedUser
                        encodedPassword = config.encodedPassword
                        val query = ParametersBuilder()
                        query.appendAll(parseQueryString(config.encodedQuery))
                        encodedParameters = query
                        encodedFragment = config.encodedFragment
                        trailingQuery = config.trailingQuery
                        // request.protocol already holds the default if it was plain HTTP above,
                        // so this keeps a non-HTTP request protocol.
                        protocol = request.protocol
                        // A port of 0 means the request set none, so the default port stays.
                        if (request.port != 0) {
                            port = request.port
                        }
                        var segments = encodedPathSegments
                        val requestSegments = request.encodedPathSegments
                        if (requestSegments.isNotEmpty()) {
                            // A leading empty segment marks an absolute request path, which
                            // replaces the default path outright. Otherwise the default's last
                            // segment is dropped and the request's segments are appended. Example:
                            // default ["api", ""] with request ["users"] gives ["api", "users"],
                            // while request ["", "users"] stays as given.
                            if (segments.isEmpty() || requestSegments.first().isEmpty()) {
                                segments = requestSegments
                            } else {
                                segments = buildList(segments.size + requestSegments.size - 1) {
                                    for (index in 0 until segments.size - 1) {
                                        add(segments[index])
                                    }
                                    addAll(requestSegments)
                                }
                            }
                        }
                        encodedPathSegments = segments
                        // A request fragment overrides the default one only when it is non-empty.
                        if (request.encodedFragment.isNotEmpty()) {
                            encodedFragment = request.encodedFragment
                        }
                        // Request query parameters win by name; a default parameter is added only
                        // when the request has no value under that name. Example: default a=1&b=2
                        // with request b=3 gives b=3&a=1.
                        val defaults = ParametersBuilder()
                        defaults.appendAll(encodedParameters)
                        encodedParameters = request.encodedParameters
                        defaults.entries().forEach { (name, values) ->
                            if (!encodedParameters.contains(name)) {
                                encodedParameters.appendAll(name, values)
                            }
                        }
                        request.takeFrom(this)
                    }
                }
                val defaultAttributes = builder.attributes
                // Default attributes fill in only keys the request has not set itself.
                for (key in defaultAttributes.allKeys) {
                    val attributes = context.attributes
                    if (!attributes.contains(key)) {
                        val anyKey = key as AttributeKey<Any>
                        attributes.put(anyKey, defaultAttributes[anyKey])
                    }
                }
                val requestHeaders = context.headers
                // Cleared before appending so that headers the defaults block removed do not
                // survive.
                requestHeaders.clear()
                requestHeaders.appendAll(headers.build())
                LOGGER.trace("Applied DefaultRequest to $originalUrl. New url: $request")
                return Unit
            }
            5 -> {
                val call: PipelineContext<Any, HttpRequestBuilder>
                var value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) error("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                        return Unit
                    }
                    call = payload as PipelineContext<Any, HttpRequestBuilder>
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    call = payload as PipelineContext<Any, HttpRequestBuilder>
                    val negotiation = capturedArg as ContentNegotiation
                    val context = call.context
                    val source = call.subject
                    // Kept in payload so the label 1 branch can recover the pipeline context on
                    // resume.
                    payload = call
                    label = 1
                    value = suspend { negotiation.convertRequest(context, source) }
                        .startCoroutineUninterceptedOrReturn(this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // A null conversion leaves the subject as it was, and this frame does not advance
                // the pipeline.
                if (value != null) {
                    val next = value
                    // Cleared before proceedWith, since the context is already held locally and is
                    // not read at label 2.
                    payload = null
                    label = 2
                    if (suspend { call.proceedWith(next) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                // Case 2 makes no suspending call, so labels 1 and 2 are set only as it returns.
                if (label != 0 && label != 1 && label != 2) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                if (label == 0) {
                    // A BlankTextValue failure sets the service state to IDLE; every other
                    // throwable sets SUCCESS.
                    if (payload as Throwable is BlankTextValue) {
                        label = 1
                        (capturedArg as PrefetchCache).timeSource.value = ServiceState.IDLE
                    } else {
                        label = 2
                        (capturedArg as PrefetchCache).timeSource.value = ServiceState.SUCCESS
                    }
                }
                return Unit
            }
            else -> {
                if (label == 0) {
                    result.getOrThrow()
                    val cause = payload as Throwable
                    (capturedArg as ImageProcessor).minWidth = capturedArg.minWidth - 1
                    // Only the cause's message is carried over, tagged "INIT_TRY"; the original
                    // throwable itself is not attached.
                    throw AppException(cause.message ?: "", "INIT_TRY")
                }
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    /**
     * Wraps the throwable in a new frame. Case 1 filters it for the captured block, case 2 updates
     * the cache's service state, and any other index goes to the ImageProcessor frame, index 6.
     */
    fun handleException(exception: Throwable, completion: Continuation<Any?>): Any? = when (caseIndex) {
        1 -> DefaultRequestContinuation(
            capturedArg as Function2<*, *, *>,
            completion,
            1,
        ).also {
            it.payload = exception
        }.invokeSuspend(Result.success(Unit))
        2 -> DefaultRequestContinuation(
            capturedArg as PrefetchCache,
            completion,
            2,
        ).also {
            it.payload = exception
        }.invokeSuspend(Result.success(Unit))
        else -> DefaultRequestContinuation(
            capturedArg as ImageProcessor,
            completion,
            6,
        ).also {
            it.payload = exception
        }.invokeSuspend(Result.success(Unit))
    }

    /**
     * Builds the frame that works on an outgoing request: index 4 merges DefaultRequest defaults
     * into it, and any other index runs ContentNegotiation on it.
     */
    fun runPipeline(
        context: PipelineContext<Any, HttpRequestBuilder>,
        subject: Any?,
        completion: Continuation<Any?>,
    ): Any? = when (caseIndex) {
        4 -> DefaultRequestContinuation(
            capturedArg as DefaultRequest,
            completion,
            4,
        ).also {
            it.payload = context
        }.invokeSuspend(Result.success(Unit))
        else -> DefaultRequestContinuation(
            capturedArg as ContentNegotiation,
            completion,
            5,
        ).also {
            it.payload = context
        }.invokeSuspend(Result.success(Unit))
    }

}
