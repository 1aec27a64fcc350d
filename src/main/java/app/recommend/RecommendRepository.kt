/*
 * Builds the home screen's CheckoutRequest from remote calls made through the AppInitializer
 * instance and caches their results in local DAOs. loadHomeData chooses a guest path when no auth
 * token is stored and a signed-in path otherwise. The signed-in path fetches a KYC session, app
 * settings and user data, then maps and saves products and loads a personal recommendation list.
 * Failed sdk Outcomes become Result.failure wrapping NetworkErrorException, and the first failure
 * ends a chain. Settings cached in reporter and dataStore are used before any network call, and
 * productListStore exposes the product list saved last.
 */
package app.recommend

import android.accounts.NetworkErrorException
import android.util.Patterns
import app.bootstrap2.AppInitializer
import app.card.RecommendCard
import app.booking.KycConfig
import app.core5.TermEntry
import app.database.DatabaseTask
import app.database.runInDatabase
import app.checkout.CheckoutRequest
import app.ui.itemstate.ItemListState
import app.db.QueryDao
import app.db2.CacheDao
import records.EntityRecordD
import app.feed.KycSession
import app.guest.GuestContent
import app.model11.Profile
import app.modes.AltMode
import app.modes.DefaultMode
import app.modes.ExtraMode
import app.modes.LoginFirstMode
import app.product2.LoanProduct
import app.settings.ListSettings
import app.product.ProductQuery
import items.AppItem
import prefs.PrefKeys
import settings2.Settings2
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.session4.CacheDao as SessionCacheDao
import app.settings8.AppSettings
import app.stage.HomeStage
import app.time.TimeSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class RecommendRepository(private val dataStore: CacheDao, private val cacheStore: SessionCacheDao, private val sdk: AppInitializer, private val reporter: EntityRecordD, private val productSync: QueryDao) {
    private val settings = TimeSync.instance
    lateinit var homeState: CheckoutRequest

    init {
        lazy { hasCredentials() }
    }

    /**
     * Starts empty and is replaced with each list passed to saveProducts.
     */
    val productListStore = MutableStateFlow<List<LoanProduct>>(emptyList())

    /**
     * On success the profile is also written to cacheStore as a TermEntry. The outcome is returned
     * unchanged either way.
     */
    suspend fun refreshData(): Outcome<Profile> {
        val a2 = this.sdk.loadProfile()
        if (a2 is Success) {
            runInDatabase(cacheStore.database, DatabaseTask(cacheStore, 5, TermEntry(a2.data)))
        }
        return a2
    }

    /**
     * Cache first: a stored Settings2 is returned without a network call. On a miss, fetchUserData
     * saves one itself and this method saves it again.
     */
    suspend fun loadResult(): Result<Settings2> {
        val cached = reporter.load()
        if (cached != null) {
            return Result.success(cached)
        }
        val session = this.fetchUserData().getOrElse { return Result.failure(it) }
        val appSettings = Settings2(session)
        reporter.save(appSettings)
        return Result.success(appSettings)
    }

    suspend fun fetchSettings(): Outcome<*> = sdk.fetchSettings()

    /**
     * On success the session is also cached in cacheStore as a KycConfig before it is returned.
     */
    suspend fun fetchProducts(): Result<KycSession> {
        return when (val outcome = sdk.runQrOperation()) {
            is Failure -> Result.failure(NetworkErrorException(outcome.message))
            is Success -> {
                runInDatabase(cacheStore.database, DatabaseTask(cacheStore, 4, KycConfig(outcome.data)))
                Result.success(outcome.data)
            }
        }
    }

    /**
     * Persisting the AppSettings to dataStore is what lets fetchConfig return it from cache later.
     */
    suspend fun fetchPopupConfig(): Result<AppSettings> {
        return when (val outcome = sdk.fetchAccount()) {
            is Failure -> Result.failure(NetworkErrorException(outcome.message))
            is Success -> {
                val config = AppSettings(outcome.data)
                runInDatabase(dataStore.db, DatabaseTask(dataStore, 2, config))
                Result.success(config)
            }
        }
    }

    suspend fun runOnIo(): Result<CheckoutRequest> = withContext(Dispatchers.IO) { loadHomeData() }

    suspend fun loadHomeData(): Result<CheckoutRequest> {
        // Only the token decides the path. A non-empty token with an empty user id still takes the
        // signed-in path, which then yields LoginFirstMode and the GUEST stage.
        return if (AppInitializer.getPreferences().readString(PrefKeys.AUTH_TOKEN).isEmpty()) this.buildFallbackDetail() else this.fetchProductDetail()
    }

    suspend fun fetchPopupInfo(): Result<GuestContent> {
        return when (val s = sdk.loadGuestContent()) {
            is Failure -> Result.failure(NetworkErrorException(s.message))
            is Success -> Result.success(s.data)
        }
    }

    suspend fun fetchProductDetail(): Result<CheckoutRequest> {
        // These three calls run in order and return on the first failure. fetchUserData also
        // refreshes the Settings2 cache in reporter as a side effect.
        val detail = fetchProducts().getOrElse { return Result.failure(it) }
        val config = fetchConfig().getOrElse { return Result.failure(it) }
        val session = fetchUserData().getOrElse { return Result.failure(it) }
        val products = mapProducts(session, config, detail)
        saveProducts(products)

        // A failed recommendation request does not fail the whole result. It becomes an item state
        // whose subtitle holds the error message.
        val recommend = when (val outcome = sdk.loadPersonalRecommend(50)) {
            is Failure -> ItemListState(subtitle = outcome.message)
            is Success -> {
                val personalRecommend = outcome.data
                val limits = personalRecommend.limits
                val items = personalRecommend.products.map { product ->
                    RecommendCard(product.id, product.name, product.iconUrl, product.amount, product.rate, product.term, product.tag, product.link)
                }
                // the larger amount comes first
                val amounts = listOf(limits.minAmount, limits.maxAmount).map { it.toInt() }.sortedDescending()
                // Limits of 1000.0 and 5000.0 give amounts [5000, 1000], so ListSettings receives
                // 5000 then 1000 whichever limit holds which. toInt drops any fraction.
                val range = ListSettings(amounts[0], amounts[1], limits.minTerm.toInt(), limits.maxTerm.toInt())
                ItemListState(items = items, settings = range, enabled = personalRecommend.hasMore, title = personalRecommend.title)
            }
        }

        val account = AppInitializer.getUserId()
        val record = KycConfig(detail)
        val appSettings = Settings2(session)
        // Checked in priority order: the settings flag, then cross-region IP, then an empty
        // account, otherwise the default mode.
        val mode = if (appSettings.isEnabled) {
            AltMode.INSTANCE
        } else if (config.crossRegionIp) {
            ExtraMode.INSTANCE
        } else if (account.isEmpty()) {
            LoginFirstMode(false)
        } else {
            DefaultMode.INSTANCE
        }
        val verified = appSettings.isActive
        val stage = appSettings.status
        // An empty account gives GUEST whatever the status is. Status 1 splits on isActive, and
        // any status other than 0 to 3 is treated like 2.
        val homeStage = if (account.isEmpty()) {
            HomeStage.GUEST
        } else {
            when (stage) {
                0 -> HomeStage.FRESH
                1 -> if (verified) HomeStage.ACTIVE_CONFIRMED else HomeStage.ACTIVE
                2 -> HomeStage.PENDING
                3 -> HomeStage.CLOSED
                else -> HomeStage.PENDING
            }
        }
        // links are only passed on when they are valid web URLs
        val bannerUrl = if (stage == 0 || stage == 2) {
            // The banner link comes from the record's subtitle and is used only for status 0 or 2.
            record.subtitle.takeIf { Patterns.WEB_URL.matcher(it).matches() }
        } else {
            null
        }
        // The activity link comes from the record's description and is used only for an active,
        // verified status.
        val activityUrl = if (stage == 1 && verified) {
            record.description.takeIf { Patterns.WEB_URL.matcher(it).matches() }
        } else {
            null
        }
        val serviceUrl = record.indexH5Url
        // The service link is hidden by the same two flags that select AltMode or ExtraMode, and
        // also when it is not a valid web URL.
        val shownServiceUrl = if (!config.crossRegionIp && !appSettings.isEnabled && Patterns.WEB_URL.matcher(serviceUrl).matches()) serviceUrl else null
        val agreementUrl = record.footer.takeIf { Patterns.WEB_URL.matcher(it).matches() }
        // Tips require status 1, a verified user and an active record all at once.
        val showTips = stage == 1 && verified && record.isActive
        val helpUrl = record.providerName.takeIf { Patterns.WEB_URL.matcher(it).matches() }
        return Result.success(
            CheckoutRequest(
                account, mode, homeStage, record.title, null, bannerUrl, activityUrl, products,
                shownServiceUrl, agreementUrl, showTips, detail.searchBounds.minPrice, detail.searchBounds.maxPrice, detail.searchBounds.minArea,
                detail.searchBounds.term, appSettings.isDeleted, appSettings.isFlagged, recommend, helpUrl
            )
        )
    }

    suspend fun buildFallbackDetail(): Result<CheckoutRequest> {
        // The guest path fetches guest content and config only, and never fetches user data.
        val guest = fetchPopupInfo().getOrElse { return Result.failure(it) }
        val config = fetchConfig().getOrElse { return Result.failure(it) }
        // The stored list and the items passed to CheckoutRequest are built by two separate but
        // identical mappings of the guest products.
        saveProducts(guest.products.map { LoanProduct(it) })

        // Guests get either ExtraMode or LoginFirstMode, never AltMode or DefaultMode.
        val mode = if (config.crossRegionIp) ExtraMode.INSTANCE else LoginFirstMode(false)
        val homeStage = HomeStage.GUEST
        val bannerUrl = guest.bannerUrl
        val shownBannerUrl = if (!Patterns.WEB_URL.matcher(bannerUrl).matches()) null else bannerUrl
        return Result.success(
            CheckoutRequest(
                phone = null,
                region = mode,
                locale = homeStage,
                email = guest.title,
                address = null,
                company = shownBannerUrl,
                items = guest.products.map { LoanProduct(it) }
            )
        )
    }

    /**
     * Cache first. A network fetch happens only when dataStore holds nothing, and that fetch then
     * fills the cache.
     */
    suspend fun fetchConfig(): Result<AppSettings> {
        val cached = dataStore.findFirst() as AppSettings?
        if (cached != null) {
            return Result.success(cached)
        }
        return this.fetchPopupConfig()
    }

    /**
     * Reads only the cache and gives false when nothing is stored.
     */
    suspend fun isPopupEnabled(): Boolean = (dataStore.findFirst() as AppSettings?)?.enabled ?: false

    /**
     * Detail entries are used only when none of the three flags is set. Otherwise guest products
     * are used, and a failed guest fetch yields an empty list instead of an error.
     */
    suspend fun mapProducts(session: AppItem, config: AppSettings, detail: KycSession): List<LoanProduct> {
        if (!session.isEnabled && !config.crossRegionIp && !session.isFlagged) {
            return detail.entries.map { LoanProduct(it as ProductQuery) }
        }
        val guest = fetchPopupInfo().getOrNull()
        return guest?.products?.map { LoanProduct(it) } ?: emptyList()
    }

    /**
     * The table is cleared before the insert so that only the new list remains, and the flow is
     * updated after the write is queued.
     */
    suspend fun saveProducts(list: List<LoanProduct>) {
        withContext(Dispatchers.IO) { productSync.clear() }
        runInDatabase(productSync.database, DatabaseTask(productSync, 8, list))
        productListStore.emit(list)
    }

    fun hasCredentials(): Boolean {
        // Both the token and the user id must be non-empty.
        return AppInitializer.getPreferences().readString(PrefKeys.AUTH_TOKEN).length > 0 && AppInitializer.getUserId().length > 0
    }

    // the popup link is handed out at most once a day
    fun popupUrlToShow(profile: Profile): String {
        var ret = profile.link
        // A missing timestamp reads as 0, so a first call always passes the one-day check.
        val lastShowTime = AppInitializer.getSharedStorage().preferences.getLong("popupUrlLastShowTime", 0L)
        val shouldShow = System.currentTimeMillis() - lastShowTime >= TimeUnit.DAYS.toMillis(1)
        val matches = Patterns.WEB_URL.matcher(ret).matches()
        // The timestamp is updated only when a valid link is actually returned. An invalid link
        // returns an empty string and does not use up the day's showing.
        if (shouldShow && matches) {
            AppInitializer.getSharedStorage().preferences.edit().putLong("popupUrlLastShowTime", System.currentTimeMillis()).apply()
        } else {
            ret = ""
        }
        return ret
    }

    /**
     * On success the settings are saved to reporter as Settings2, which is the cache that
     * loadResult reads first.
     */
    suspend fun fetchUserData(): Result<AppItem> {
        return when (val a5 = sdk.fetchSettings()) {
            is Failure -> Result.failure(NetworkErrorException(a5.message))
            is Success -> {
                reporter.save(Settings2(a5.data))
                Result.success(a5.data)
            }
        }
    }
}
