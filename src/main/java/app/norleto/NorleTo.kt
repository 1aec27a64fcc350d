package app.norleto

import app.ui.k1_2
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.b_2

class NorleTo : k1_2<Intent, b_2>() {
    /**
     * Pairs the returned Intent, which may be null, with its result code.
     */
    override fun b1(intent: Intent?, resultCode: Int): b_2 =
        b_2(intent, resultCode)

    override fun d0(context: ComponentActivity, input: Intent): Intent =
        input
}
