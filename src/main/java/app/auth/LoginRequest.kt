package app.auth

import kotlinx.serialization.Serializable

/** Body that RemoteDataSource.sendEvent posts: the place, schedule and tag of the event. */
@Serializable
data class LoginRequest(
    val radian: String,
    val unit: String,
    val category: String,
    val schedule: String,
    val tag: String
)
