/*
 * An abstract HTTP response; subclasses supply its call, content, request and response times,
 * version and protocol, and it is also a content holder and coroutine scope.
 */
package app.http3;

import app.repo.HttpClientCall;
import app.time.GmtDate;
import compose.ComposeUtils;
import concurrency.CoroutineScope;
import http.ContentHolder;
import http.HttpStatus;
import http.Protocol;
import io.ktor.utils.io.q_2;

public abstract class HttpResponseBase implements ContentHolder, CoroutineScope {

    public abstract HttpClientCall getCall();

    public abstract q_2 getContent();

    public abstract GmtDate getRequestTime();

    public abstract GmtDate getResponseTime();

    public abstract HttpStatus getVersion();

    public abstract Protocol getProtocol();

    @Override
    public final String toString() {
        // Produces text such as HttpResponse[<url>, <version>], with the URL taken from the
        // request that ComposeUtils.requestOf returns.
        return "HttpResponse[" + ComposeUtils.requestOf(this).getUrl() + ", " + this.getVersion() + "]"; }}
