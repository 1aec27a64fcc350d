package app.pin

import android.content.SharedPreferences

/** The secure preferences where the PIN screen keeps the PIN under "pinCode". */
class PinCodeStore(val preferences: SharedPreferences)
