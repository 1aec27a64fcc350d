package mode

/** The screens a push link may open, keyed by the link's first path segment in upper case. */
enum class SdkMode(val key: String) {
    HOME("HOME")
}
