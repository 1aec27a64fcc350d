package app.bootstrap2

import sdkerrors.ContextNotInitException

class SdkFacade(val kind: Int, val arity: Int) {
    /** The tag a dialog is shown with: kind 13 is the list dialog's class name. */
    fun getTitle(): String = when (kind) {
        13 -> app.payment.ListDialogFragment::class.java.name
        else -> ""
    }

    companion object {
        /** The initializer stored by AppInitializer.init; throws before the SDK is initialized. */
        @JvmStatic
        fun requireSdk(): AppInitializer =
            AppInitializer.instance ?: throw ContextNotInitException("application context is null or not init SDK core")

        @JvmStatic
        fun initializer(): AppInitializer = requireSdk()
    }
}
