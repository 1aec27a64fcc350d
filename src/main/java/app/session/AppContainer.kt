/*
 * Holds one instance of each repository, loader, store and runner, all created when the container
 * is constructed, plus a shared UI state flow and a lazily created value. ValueBundleLoader maps
 * item IDs onto these fields, and it both reads and writes uiState.
 */
package app.session

import app.account.AccountStore
import app.core5.LazyFactory
import async.ModulePreloader
import app.billing.RemoteRepository
import app.bootstrap2.LoaderRepository
import app.cache.ui.ItemRepository
import app.caching.CacheStore
import app.core.DefaultModule
import app.core5.RepositoryHolder
import app.loader2.DataLoader
import app.local.LocalRepository
import app.messaging.RemoteRepositoryCoroutine
import app.network.NetworkRepository
import app.prefs.PreferenceStore
import sync2.SyncRunner
import app.sync5.ArticleRepository
import kotlinx.coroutines.flow.MutableStateFlow

class AppContainer {

    val storage = DataLoader()
    val logger = RepositoryHolder()
    val analytics = LocalRepository()
    val crashReporter = ArticleRepository()
    val network = NetworkRepository()
    val cache = CacheStore()
    val deviceInfo = LoaderRepository()
    val preferences = PreferenceStore()
    val dispatcher = ItemRepository()
    val accountStore = AccountStore()
    val billing = RemoteRepository()
    val messaging = RemoteRepositoryCoroutine()
    val sensors = ModulePreloader()
    val clock = SyncRunner()

    /**
     * Typed as Any so it can hold DefaultModule, a Tag or an ItemListState; ValueBundleLoader
     * treats an ItemListState here as already loaded.
     */
    val uiState = MutableStateFlow<Any>(
        DefaultModule
    )

    /**
     * Created on the first read of lifecycle.value with LazyFactory.dispatcherFactory2 as the
     * initializer, not at construction.
     */
    val lifecycle = lazy(LazyFactory.dispatcherFactory2)

}
