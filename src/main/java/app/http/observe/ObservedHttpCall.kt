package app.http.observe

import io.ktor.utils.io.n_2
import app.repo.c_2
import app.repo.f_2

/**
 * Bound to client; originCall is read only while init runs.
 */
class ObservedHttpCall(
    client: wu.c_2,
    content: n_2,
    originCall: c_2
) : c_2(client) {

    // Reuses the original request and response, serving the given content instead
    init {

        P = f_2(this, originCall.c())
        Q = DelegatingHttpCall(this, content, originCall.d())
    }
}
