package com.dorsanix.sivq.ui.shared.config.remote.content.text

import androidx.annotation.Keep
import app.bootstrap2.SdkFacade
import app.i18n.LocaleRepository
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RemoteText(
    val key: String = "",
    val fallbackKey: String = "",
) : java.io.Serializable {

    val text: String
        get() {
        // Decrypt key to get lookup key from language map
        val langKey = try { SdkFacade.requireSdk().decryptString(key) } catch (e: Exception) { null }
        var text = LocaleRepository.languageMap[langKey]

        if (text == null) {
            // No map entry: use the decrypted fallback, else the raw fallback itself
            val primaryFallback = try { SdkFacade.requireSdk().decryptString(fallbackKey) } catch (e: Exception) { null }
            text = primaryFallback ?: fallbackKey ?: ""
        }

        // Turns literal escape sequences from the text into real characters, so a\nb becomes two
        // lines and \" becomes a quote. Backslash pairs are collapsed first.
        return text.replace("\\\\", "\\").replace("\\n", "\n").replace("\\\"", "\"").replace("\\'", "'")
    }
}
