package app.text

import services.AppServices

/** Texts kept as cipher text; text() decodes them with the app's string cipher. */
enum class Messages(private val cipherText: String) {
    CLIENT_NOT_INITIALIZED(""),
    OzieylindwswhQxcaltxyJjrhoasblQobycicwyjnyNoqrcdstfspbh("");

    fun text(): String = AppServices.cipher().decrypt(cipherText)
}
