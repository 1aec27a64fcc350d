package body

import kotlinx.serialization.Serializable

/** Body of the timestamp upload (RemoteDataSource.uploadTimestamp). */
@Serializable
data class TimestampBody(val timestamp: Long)
