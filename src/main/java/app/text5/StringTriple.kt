/*
 * Holds three strings as one serializable value and delegates its encoding to
 * StringTripleSerializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.text5

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A class that represents three strings together  
 */
@Serializable(with = StringTripleSerializer::class)
data class StringTriple(val first: String, val second: String, val third: String) {

  // Used when deserializing; fails unless all three fields were read.
  constructor(seen: Int, first: String?, second: String?, third: String?) : this(
    kotlin.run {
      // A field that was never read leaves its bit clear. For example, seen = 0x5 means the second
      // field is missing, so 0x5 and 0x7 = 0x5 fails the test, and the exception fires before any
      // !! runs.
      if (0x7 != (seen and 0x7)) throwMissingFieldException(seen, 0x7, StringTripleSerializer.descriptor)
      first!!
    },
    second!!,
    third!!
  )

  /**
   * The labels are the same strings as the element names in StringTripleSerializer's descriptor.
   */
  override fun toString(): String =
    "VpqqrpNykuavcupFteabsksadslSystiorvDiciugdlrq(qiiyjdovRffatbrliPkohbznYcvjveEfsuufczj=" + first +
      ", bojrvOpxyakcmnOchzoInzeifrux=" + second +
      ", vhbmosicgzioGuqgoqqrcroWwugkhsbnxIirmci=" + third + ')'

  companion object {
  }
}
