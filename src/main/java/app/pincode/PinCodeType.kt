package app.pincode

/** What the PIN screen is opened for. */
enum class PinCodeType {
    VerifyPinCode
}
