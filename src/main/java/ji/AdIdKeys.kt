package ji

/** Keys under which the advertising-ID lookups store what they read. */
enum class AdIdKeys { AD_ID }
