/*
 * Flow2 that passes another flow's output through a ByteDecoder. On each collect it wraps the
 * downstream collector in a new ByteDecoder carrying the content type, charset, request data and
 * payload. It then collects the wrapped ColdFlow into that decoder. The constructor only stores
 * values, so nothing runs until collect is called, and each call builds its own ByteDecoder.
 */
package app.http.decode;

import java.nio.charset.Charset;

import kotlin.Unit;

import app.codec.ContentType;
import app.flow8.ColdFlow;
import app.flow8.Flow2;
import app.flow8.FlowCollector;
import app.http.RequestData;
import app.ui.ByteDecoder;

import coroutines.Continuation;
import app.bridge.CoroutineSingletons;

public final class DecodeFlow implements Flow2 {
    public final Charset charset;
    public final ContentType contentType;
    public final Flow2 delegate;
    public final Object payload;
    public final RequestData requestData;

    public DecodeFlow(ColdFlow coldFlow, ContentType contentType, Charset charset, RequestData requestData, Object obj) {
        super();
        this.delegate = coldFlow;
        this.contentType = contentType;
        this.charset = charset;
        this.requestData = requestData;
        this.payload = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ByteDecoder byteDecoder = new ByteDecoder(flowCollector, this.contentType, this.charset, this.requestData, this.payload, 1);
        Object objCollect = this.delegate.collect(byteDecoder, continuation);
        // A suspended delegate returns COROUTINE_SUSPENDED, which must be passed up unchanged; a
        // completed collect is reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
