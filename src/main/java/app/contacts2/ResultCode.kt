/*
 * Pairs two required strings, code and value, which are encoded and decoded by
 * ResultCodeSerializer.
 */
package app.contacts2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = ResultCodeSerializer::class)
data class ResultCode(
    val code: String,
    val value: String
) {
    // Used by the serializer; both fields are required.
    constructor(seen: Int, code: String?, value: String?) : this(
        Unit.run {
            // This check runs before either !!, so a missing field is reported as a
            // MissingFieldException instead of a null-pointer failure. For example, seen = 1 (only
            // code read) fails here.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, ResultCodeSerializer.descriptor)
            }
            code!!
        },
        value!!
    )

    override fun toString(): String =
        "NubftogzvYryyvvZhkjhktquesAlhsimsVgufod(code=$code, value=$value)"

    companion object
}
