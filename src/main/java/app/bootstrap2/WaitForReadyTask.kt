package app.bootstrap2

import app.i18n.LocaleRepository

/**
 * Suspends until the locale language is loaded. This is the same call that ends
 * startupReferrerTask.
 */
suspend fun waitForReadyTask() {
    LocaleRepository.ensureLanguageLoaded()
}
