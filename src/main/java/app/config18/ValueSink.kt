package app.config18

import app.model11.Profile
import services.AppServices
import storage.ValueSinkBase

object ValueSink : ValueSinkBase<Profile>() {
    /**
     * Decrypted once, when the object is first initialised; name returns it.
     */
    val TAG: String = AppServices.cipher().decrypt("Zdgr10Efgxt3V1cMCtLSHw==")


    override val name: String
        get() = TAG


    override fun putValue(value: Profile, key: String) {
    }

}
