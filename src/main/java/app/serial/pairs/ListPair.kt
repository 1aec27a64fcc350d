/*
 * Holds two nullable lists of ResultCode, read and written by ListPairSerializer. Decoding goes
 * through the bitmask constructor, which rejects input where either element was absent.
 */
package app.serial.pairs

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.contacts2.ResultCode
import app.contacts2.ResultCodeSerializer

@Serializable(with = ListPairSerializer::class)
data class ListPair (
	val first: List<ResultCode>?,
	val second: List<ResultCode>?,
) {
	// Used by the serializer; both elements must be present
	@OptIn(InternalSerializationApi::class)
	constructor(seen: Int, first: List<ResultCode>?, second: List<ResultCode>?) : this(first, second) {
		// Bit 1 marks the first element as read and bit 2 the second. For seen = 1 the masked
		// value is 1, not 3, so the missing-field exception is thrown. A decoded null still sets
		// its bit and passes.
		if (3 != (seen and 3)) {
			throwMissingFieldException(seen, 3, ListPairSerializer.descriptor)
		}
	}

	override fun toString(): String =
		"ApwxgzvzcqNfxuqcpqEapfhorguhUwfhvdOsxnwlhdlm(kojhwavdpCkjiwovzfpgtDrpyjcvkyfl=$first, qlbotJqakzrPevvmflojVxrcy=$second)"

	companion object {
		/**
		 * Positions 0 and 1 match the descriptor's element indices; both hold the same list
		 * serializer, and the serializer wraps each as nullable for childSerializers.
		 */
		val serializers: Array<KSerializer<List<ResultCode>>> = arrayOf(ListSerializer(ResultCodeSerializer), ListSerializer(ResultCodeSerializer))
	}
}
