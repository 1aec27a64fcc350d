package app.auth.sms

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** The login answer: user id, session token and whether the account was just made; each may be missing. */
class AuthToken(val id: Long?, val token: String?, val isNewUser: Boolean?) {
    companion object {
        fun from(json: JsonElement): AuthToken = json.jsonObject.let {
            AuthToken(it["id"]?.jsonPrimitive?.longOrNull, it["token"]?.jsonPrimitive?.contentOrNull, it["isNewUser"]?.jsonPrimitive?.booleanOrNull)
        }
    }
}
