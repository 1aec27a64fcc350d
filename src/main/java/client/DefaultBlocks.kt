package client

import converters.SerializationConverter

object DefaultBlocks {
    /** Leaves a converter as it is. */
    val converterBlock: (SerializationConverter) -> Unit = {}
}
