/*
 * Matches a given content type by calling its b with the single stored type.
 */
package app.http2

import jv.e_2
import jv.f_2

class SingleTypeMatcher(val type: e_2) : f_2 {
    override fun b(contentType: e_2): Boolean {
        return contentType.b(type)
    }
}
