/*
 * Exposes a remote API through the RemoteSource contract by forwarding each call to one ApiService
 * instance. Construction resolves that service, reads a value from SdkFacade and the IdentityStore
 * instance, and pins the dispatcher to Dispatchers.IO. So the client must already hold either a
 * cached service or a service factory before any instance is built. Every method then follows the
 * same path: withContext moves the call onto the IO dispatcher, and runCatching turns any thrown
 * Throwable into a failed Result. Callers therefore check the Result instead of catching
 * exceptions. A few methods reorder arguments or convert the response before returning.
 */
package app.sync6

import app.api.config.ApiEndpoints
import app.booking.SimInfo
import app.bootstrap2.SdkFacade
import app.bootstrap2.Snapshot
import app.client.ApiClient
import app.config.serial.DeviceInfo
import app.config11.ConnectionConfig
import app.core.InitializationException
import app.core.Request
import app.data.RemoteSource
import identity.IdentityStore
import app.imaging.Range
import app.media.Filter
import app.network.ApiService
import app.payload2.Payload
import app.quota.QuotaStatus
import app.session4.FileListRequest
import app.text.Messages
import app.ui2.OrderStatus
import app.wifi.info.NetworkInfo2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteDataSource : RemoteSource {

    /**
     * This is the single target every method below delegates to. It is set once in init and is
     * never reassigned.
     */
    internal val service: ApiService
    /**
     * This is assigned from the eventTracker property of the object returned by
     * SdkFacade.requireSdk() during construction.
     */
    internal val config: ApiEndpoints
    /**
     * This is fixed to Dispatchers.IO, so a caller on any dispatcher can invoke these suspend
     * methods without running the service call on its own thread.
     */
    private val dispatcher: CoroutineDispatcher
    /**
     * This is taken from IdentityStore.getInstance() once at construction and kept for the
     * instance's lifetime.
     */
    internal val store: IdentityStore

    init {
        // Reuses the cached API service, or creates it once from the shared factory.
        val apiService = ApiClient.apiService ?: synchronized(ApiClient) {
            // A null factory with no cached service throws InitializationException carrying the
            // CLIENT_NOT_INITIALIZED text. So building this class before the client is configured
            // fails at construction rather than on the first request.
            ApiClient.serviceFactory
                ?: throw InitializationException(Messages.CLIENT_NOT_INITIALIZED.text())
        }.create(ApiService::class.java).also { ApiClient.apiService = it }
        // requireSdk is called during init, so any exception it throws also aborts construction.
        val endpoints = SdkFacade.requireSdk().eventTracker
        val ioDispatcher = Dispatchers.IO
        val identityStore = IdentityStore.getInstance()
        // Fields are assigned only after every lookup above has succeeded. A failure in any step
        // leaves no partly initialised instance.
        service = apiService
        config = endpoints
        dispatcher = ioDispatcher
        store = identityStore
    }

    /**
     * Here the pattern used by every method starts. The service call runs inside
     * withContext(dispatcher). A returned value becomes Result.success, and any exception becomes
     * Result.failure.
     */
    override suspend fun fetchSimple(key: String?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchSimple(key) }
        }

    override suspend fun submit(info: NetworkInfo2?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.submit(info) }
        }

    /**
     * Unlike most methods, this one and the other typed ones return a concrete Result type, so the
     * service's return value must match that type to compile.
     */
    override suspend fun fetchSingle(key: String?): Result<remote.RemoteConfig> =
        withContext(dispatcher) {
            runCatching { service.fetchSingle(key) }
        }

    override suspend fun fetchCurrent(): Result<app.config18.ConfigPayload> =
        withContext(dispatcher) {
            runCatching { service.fetchCurrent() }
        }

    override suspend fun postTicket(callbackId: String?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.postTicket(callbackId) }
        }

    override suspend fun fetchByKey(id: String?): Result<Map<String, String>> =
        withContext(dispatcher) {
            runCatching { service.fetchByKey(id) }
        }

    override suspend fun fetchByRange(range: Range?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchByRange(range) }
        }

    /**
     * The list is passed through as is, including null. Nothing is copied or validated here.
     */
    override suspend fun fetchAllIds(amount: ArrayList<String>?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchAllIds(amount) }
        }

    override suspend fun fetchWith(info: SimInfo?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchWith(info) }
        }

    override suspend fun fetchSession(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchSession() }
        }

    /**
     * The three strings go to the service in the same order they are received.
     */
    override suspend fun fetchByTriple(id: String?, amount: String?, remark: String?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchByTriple(id, amount, remark) }
        }

    /**
     * The index is forwarded unchanged. Any range checking is left to the service.
     */
    override suspend fun fetchByIndex(index: Int, name: String?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchByIndex(index, name) }
        }

    override suspend fun fetchSummary(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchSummary() }
        }

    override suspend fun postRecord(
        title: String?,
        content: String?,
        category: String?,
        remark: String?,
        start: Long?,
        end: Long?,
        notify: Boolean
    ): Result<Any?> =
        withContext(dispatcher) {
            // All seven arguments, including the nullable start and end bounds and the non-null
            // notify flag, are forwarded in declaration order.
            runCatching { service.postRecord(title, content, category, remark, start, end, notify) }
        }

    override suspend fun getAddressList(content: String?, data: String?): Result<Any?> =
        withContext(dispatcher) {
            // The service receives data first and content second, the reverse of this method's
            // parameter order. A call getAddressList("a", "b") reaches the service as
            // getAddressList("b", "a").
            runCatching { service.getAddressList(data, content) }
        }

    override suspend fun updateAll(items: ArrayList<String>?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.updateAll(items) }
        }

    override suspend fun queryRange(
        scope: String?,
        count: Long,
        limit: Long?,
        offset: String?,
        search: String?,
        kinds: ArrayList<String>?
    ): Result<Any?> =
        withContext(dispatcher) {
            // The order is changed on the way to the service: scope, count, limit, kinds, search,
            // offset. The list moves from last to fourth, and offset moves from fourth to last.
            runCatching { service.queryRange(scope, count, limit, kinds, search, offset) }
        }

    override suspend fun fetchStatus(): Result<List<String>> =
        withContext(dispatcher) {
            runCatching { service.fetchStatus() }
        }

    override suspend fun fetchConfig(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchConfig() }
        }

    override suspend fun fetchWithOptions(config: ConnectionConfig?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchWithOptions(config) }
        }

    override suspend fun fetchByFilter(filter: Filter?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchByFilter(filter) }
        }

    override suspend fun refresh(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.refresh() }
        }

    override suspend fun download(request: FileListRequest?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.download(request) }
        }

    /**
     * The result is typed as QuotaStatus, so callers get that type on success without casting.
     */
    override suspend fun fetchAll(): Result<QuotaStatus> =
        withContext(dispatcher) {
            runCatching { service.fetchAll() }
        }

    override suspend fun fetchById(id: String?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchById(id) }
        }

    override suspend fun saveAll(items: ArrayList<String>?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.saveAll(items) }
        }

    override suspend fun poll(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.poll() }
        }

    override suspend fun fetchByRequest(payload: Payload?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchByRequest(payload) }
        }

    override suspend fun deleteAll(items: ArrayList<String>?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.deleteAll(items) }
        }

    /**
     * On success this yields the service's List of Entry values, not a count or Unit.
     */
    override suspend fun clearAll(): Result<List<app.entry.Entry>> =
        withContext(dispatcher) {
            runCatching { service.clearAll() }
        }

    override suspend fun sync(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.sync() }
        }

    override suspend fun fetchFor(snapshot: Snapshot?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchFor(snapshot) }
        }

    override suspend fun fetchWithCallback(scope: String?, data: String?, status: OrderStatus?): Result<Any?> =
        withContext(dispatcher) {
            // The status argument is moved to the front: the service gets (status, scope, data)
            // while callers pass (scope, data, status).
            runCatching { service.fetchWithCallback(status, scope, data) }
        }

    override suspend fun report(info: DeviceInfo?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.report(info) }
        }

    override suspend fun fetchBatch(category: ArrayList<String>?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchBatch(category) }
        }

    /**
     * The timestamp is passed through untouched, so the caller decides what time base it uses.
     */
    override suspend fun fetchSince(_currentTimeMillis: Long): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchSince(_currentTimeMillis) }
        }

    override suspend fun connect(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.connect() }
        }

    override suspend fun fetchByName(name: String?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchByName(name) }
        }

    override suspend fun queryPage(
        scope: String?,
        count: Long,
        offset: String?,
        search: String?,
        kinds: ArrayList<String>?
    ): Result<Any?> =
        withContext(dispatcher) {
            // This mirrors queryRange's reordering without a limit: the service gets scope, count,
            // kinds, search, offset.
            runCatching { service.queryPage(scope, count, kinds, search, offset) }
        }

    override suspend fun fetchByCode(code: Int): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchByCode(code) }
        }

    override suspend fun fetchByTag(id: String?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchByTag(id) }
        }

    override suspend fun fetchRange(start: Int, count: Int, key: String?): Result<Any?> =
        withContext(dispatcher) {
            // The start, count and key values are forwarded unchanged. Zero or negative numbers
            // are not rejected here.
            runCatching { service.fetchRange(start, count, key) }
        }

    override suspend fun fetchCount(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchCount() }
        }

    override suspend fun putAvatar(scope: String?, data: String?, avatarReq: String?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.putAvatar(scope, data, avatarReq) }
        }

    override suspend fun fetchLatest(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchLatest() }
        }

    override suspend fun send(request: Request?): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.send(request) }
        }

    override suspend fun fetchDetails(
        scope: String?,
        data: String?,
        now: String?,
        style: String?,
        avatarReq: Long,
        images: String?
    ): Result<Any?> =
        withContext(dispatcher) {
            // The arguments keep their declared order. Note that avatarReq here is a non-null
            // Long, while putAvatar takes a nullable String under the same name.
            runCatching { service.fetchDetails(scope, data, now, style, avatarReq, images) }
        }

    override suspend fun fetchDefault(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchDefault() }
        }

    override suspend fun fetchNext(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchNext() }
        }

    override suspend fun fetchTriple(key: String?, packageName: String?, uuid: String?): Result<Unit> =
        withContext(dispatcher) {
            // This is typed Result<Unit>, so success carries no data. Only the success or failure
            // of the call matters to callers.
            runCatching { service.fetchTriple(key, packageName, uuid) }
        }

    override suspend fun lookup(key: String?): Result<app.lookup.LookupResponse> =
        withContext(dispatcher) {
            runCatching { service.lookup(key) }
        }

    override suspend fun reset(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.reset() }
        }

    override suspend fun fetchButtons(): Result<Any?> =
        withContext(dispatcher) {
            runCatching { service.fetchButtons() }
        }

    override suspend fun search(
        path: String?,
        customerId: String?,
        requestId: String?,
        deviceId: String?,
        cursor: Long?,
        upper: Long?,
        skipAuth: Boolean
    ): Result<Any?> =
        withContext(dispatcher) {
            // The two nullable Long bounds and the skipAuth flag are forwarded exactly as given,
            // in declaration order.
            runCatching { service.search(path, customerId, requestId, deviceId, cursor, upper, skipAuth) }
        }

    override suspend fun queryPfById(recordId: Long?, coinId: Long, currency: List<String>?): Result<Any?> =
        withContext(dispatcher) {
            // recordId may be null while coinId may not. Both are forwarded with the currency list
            // unchanged.
            runCatching { service.queryPfById(recordId, coinId, currency) }
        }

    /**
     * This is not an override, so it can only be reached through a RemoteDataSource reference, not
     * through RemoteSource.
     */
    suspend fun fetchArticles(): Result<kotlinx.serialization.json.JsonElement> =
        withContext(dispatcher) {
            runCatching { service.fetchArticles() }
        }

    /**
     * This is also outside the RemoteSource contract. The productId is forwarded and the raw
     * JsonObject response is returned.
     */
    suspend fun createOrder(productId: Long): Result<kotlinx.serialization.json.JsonObject> =
        withContext(dispatcher) {
            runCatching { service.createOrder(productId) }
        }

    override suspend fun loginBySms(body: kotlinx.serialization.json.JsonObject): Result<app.auth.sms.AuthToken> =
        withContext(dispatcher) {
            // AuthToken.from runs inside runCatching as well, so an exception while converting the
            // login response also becomes a failed Result instead of escaping.
            runCatching { app.auth.sms.AuthToken.from(service.loginBySms(body)) }
        }

    override suspend fun submitForm(form: app.serial.pairs.ListPair): Result<Unit> =
        withContext(dispatcher) { runCatching { service.submitPairs(form); Unit } }

    override suspend fun submitList(items: List<app.camera4.CodeValue>): Result<Unit> =
        withContext(dispatcher) { runCatching { service.submitList(items); Unit } }

    /**
     * This is not an override. It returns the service's FormResponse directly on success.
     */
    suspend fun fetchUser(): Result<app.shell.FormResponse> = withContext(dispatcher) { runCatching { service.fetchUser() } }

    /**
     * This is not an override. Like submitList, it discards the service's response and yields Unit
     * on success.
     */
    suspend fun submitBatch(items: List<app.camera4.CodeValue>): Result<Unit> =
        withContext(dispatcher) { runCatching { service.submitBatch(items); Unit } }
}
