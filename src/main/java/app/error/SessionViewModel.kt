/*
 * Keeps a session screen's state and answers its intents: a close intent becomes a close event,
 * and any other intent goes to the base class. It also assembles a request URL from the endpoint
 * and query parameters, adding the current profile id each time.
 */
package app.error

import account.AccountUtils
import crypto.StringCipher
import app.settings.model.ServiceLocator
import events.CloseEvent
import intent.CloseIntent
import intent.ViewIntent
import secrets.SecretsProvider
import store.PageStore
import url.UrlBuilder
import app.viewmodel.BaseViewModel

class SessionViewModel(
    // Reuses the cached store instance, or creates one and caches it.
    val pageStore: PageStore = run {
        val type = PageStore::class
        val instances = ServiceLocator.instances
        instances[type] as? PageStore
            ?: (ServiceLocator.create(type) as PageStore).also { instances[type] = it }
    }
) : BaseViewModel() {
    val metadata: Map<String, String> = emptyMap()
    var items: List<Any> = emptyList()
    var endpoint: String = ""
    // LinkedHashMap iterates in insertion order, so parameters reach UrlBuilder in the order they
    // were first added.
    val queryParams = LinkedHashMap<String, String>()

    override suspend fun onInit() {
    }

    override suspend fun onRefresh() {
    }

    override suspend fun onLoadMore() {
    }

    override suspend fun handleIntent(intent: ViewIntent) {
        if (intent is CloseIntent) {
            sendEvent(CloseEvent())
            // Returning here stops the base class from also handling the close intent.
            return
        }
        super.handleIntent(intent)
    }

    fun buildRequestUrl(): String {
        val profile = AccountUtils.currentProfile()
        // A missing profile stores an empty string; because queryParams persists, later calls
        // overwrite this same key instead of adding another.
        queryParams[(SecretsProvider.get() as StringCipher).decrypt("jeWfjoSAC0l3CCI+H7yF8a==")] = profile?.id ?: ""
        return UrlBuilder.build(endpoint, queryParams)
    }
}
