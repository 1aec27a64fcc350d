/*
 * Declares the backend calls as suspending Retrofit methods: Retrofit builds the implementation,
 * resolves each fixed path against the configured base URL, and suspends until the reply has been
 * decoded. Two styles sit side by side. Methods with a fixed path return the decoded body directly
 * and throw HttpException on an error status. The @Url methods take their address from the caller
 * and return retrofit2.Response, which leaves the status check to the caller. Query values are
 * sent as text, null values are left out, and a list-valued query repeats its parameter once per
 * element.
 */
package app.network

import app.booking.SimInfo
import app.bootstrap2.Snapshot
import app.config.serial.DeviceInfo
import app.config11.ConnectionConfig
import app.core.Request
import app.imaging.Range
import app.media.Filter
import app.payload2.Payload
import app.quota.QuotaStatus
import app.session4.FileListRequest
import app.ui2.OrderStatus
import app.wifi.info.NetworkInfo2
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The backend API. Each method's path is its own name, relative to the base URL. */
interface ApiService {
    /**
     * A null key removes the key parameter from the request entirely; it is not sent as an empty
     * value.
     */
    @GET("fetchSimple") suspend fun fetchSimple(@Query("key") key: String?): JsonElement
    @POST("submit") suspend fun submit(@Body info: NetworkInfo2?): JsonElement
    @GET("fetchSingle") suspend fun fetchSingle(@Query("key") key: String?): remote.RemoteConfig
    @GET("fetchCurrent") suspend fun fetchCurrent(): app.config18.ConfigPayload
    @POST("postTicket") suspend fun postTicket(@Query("callbackId") callbackId: String?): JsonElement
    @GET("fetchByKey") suspend fun fetchByKey(@Query("id") id: String?): Map<String, String>
    @POST("fetchByRange") suspend fun fetchByRange(@Body range: Range?): JsonElement
    /**
     * Each element of amount becomes its own pair, so [a, b] gives ?amount=a&amount=b, and a null
     * list sends no amount at all.
     */
    @GET("fetchAllIds") suspend fun fetchAllIds(@Query("amount") amount: ArrayList<String>?): JsonElement
    @POST("fetchWith") suspend fun fetchWith(@Body info: SimInfo?): JsonElement
    @GET("fetchSession") suspend fun fetchSession(): JsonElement
    @GET("fetchByTriple") suspend fun fetchByTriple(@Query("id") id: String?, @Query("amount") amount: String?, @Query("remark") remark: String?): JsonElement
    /**
     * index is a non-null Int, so it is always sent, 0 included, while name disappears from the
     * request when it is null.
     */
    @GET("fetchByIndex") suspend fun fetchByIndex(@Query("index") index: Int, @Query("name") name: String?): JsonElement
    @GET("fetchSummary") suspend fun fetchSummary(): JsonElement
    /**
     * Only notify is always present, as true or false. Every other parameter, including the Long
     * bounds start and end, is omitted when null.
     */
    @POST("postRecord") suspend fun postRecord(
        @Query("title") title: String?,
        @Query("content") content: String?,
        @Query("category") category: String?,
        @Query("remark") remark: String?,
        @Query("start") start: Long?,
        @Query("end") end: Long?,
        @Query("notify") notify: Boolean
    ): JsonElement
    @GET("getAddressList") suspend fun getAddressList(@Query("data") data: String?, @Query("content") content: String?): JsonElement
    @POST("updateAll") suspend fun updateAll(@Body items: ArrayList<String>?): JsonElement
    /**
     * count is always sent. limit, scope, search and offset are left out when null, and kinds
     * repeats once per element.
     */
    @GET("queryRange") suspend fun queryRange(
        @Query("scope") scope: String?,
        @Query("count") count: Long,
        @Query("limit") limit: Long?,
        @Query("kinds") kinds: ArrayList<String>?,
        @Query("search") search: String?,
        @Query("offset") offset: String?
    ): JsonElement
    @GET("fetchStatus") suspend fun fetchStatus(): List<String>
    @GET("fetchConfig") suspend fun fetchConfig(): JsonElement
    @POST("fetchWithOptions") suspend fun fetchWithOptions(@Body config: ConnectionConfig?): JsonElement
    @POST("fetchByFilter") suspend fun fetchByFilter(@Body filter: Filter?): JsonElement
    @POST("refresh") suspend fun refresh(): JsonElement
    @POST("download") suspend fun download(@Body request: FileListRequest?): JsonElement
    @GET("fetchAll") suspend fun fetchAll(): QuotaStatus
    @GET("fetchById") suspend fun fetchById(@Query("id") id: String?): JsonElement
    @POST("saveAll") suspend fun saveAll(@Body items: ArrayList<String>?): JsonElement
    @GET("poll") suspend fun poll(): JsonElement
    @POST("fetchByRequest") suspend fun fetchByRequest(@Body payload: Payload?): JsonElement
    @POST("deleteAll") suspend fun deleteAll(@Body items: ArrayList<String>?): JsonElement
    @POST("clearAll") suspend fun clearAll(): List<app.entry.Entry>
    @POST("sync") suspend fun sync(): JsonElement
    @POST("fetchFor") suspend fun fetchFor(@Body snapshot: Snapshot?): JsonElement
    @POST("fetchWithCallback") suspend fun fetchWithCallback(@Body status: OrderStatus?, @Query("scope") scope: String?, @Query("data") data: String?): JsonElement
    @POST("report") suspend fun report(@Body info: DeviceInfo?): JsonElement
    @GET("fetchBatch") suspend fun fetchBatch(@Query("category") category: ArrayList<String>?): JsonElement
    @GET("fetchSince") suspend fun fetchSince(@Query("since") since: Long): JsonElement
    @POST("connect") suspend fun connect(): JsonElement
    @GET("fetchByName") suspend fun fetchByName(@Query("name") name: String?): JsonElement
    @GET("queryPage") suspend fun queryPage(
        @Query("scope") scope: String?,
        @Query("count") count: Long,
        @Query("kinds") kinds: ArrayList<String>?,
        @Query("search") search: String?,
        @Query("offset") offset: String?
    ): JsonElement
    @GET("fetchByCode") suspend fun fetchByCode(@Query("code") code: Int): JsonElement
    @GET("fetchByTag") suspend fun fetchByTag(@Query("id") id: String?): JsonElement
    @GET("fetchRange") suspend fun fetchRange(@Query("start") start: Int, @Query("count") count: Int, @Query("key") key: String?): JsonElement
    @GET("fetchCount") suspend fun fetchCount(): JsonElement
    @POST("putAvatar") suspend fun putAvatar(@Query("scope") scope: String?, @Query("data") data: String?, @Query("avatarReq") avatarReq: String?): JsonElement
    @GET("fetchLatest") suspend fun fetchLatest(): JsonElement
    @POST("send") suspend fun send(@Body request: Request?): JsonElement
    @GET("fetchDetails") suspend fun fetchDetails(
        @Query("scope") scope: String?,
        @Query("data") data: String?,
        @Query("now") now: String?,
        @Query("style") style: String?,
        @Query("avatarReq") avatarReq: Long,
        @Query("images") images: String?
    ): JsonElement
    @GET("fetchDefault") suspend fun fetchDefault(): JsonElement
    @GET("fetchNext") suspend fun fetchNext(): JsonElement
    /**
     * No return type is declared, so the call returns Unit and the reply body is not used.
     */
    @POST("fetchTriple") suspend fun fetchTriple(@Query("key") key: String?, @Query("packageName") packageName: String?, @Query("uuid") uuid: String?)
    /**
     * LookupResponse gives every field a null default, so keys missing from the reply stay null
     * instead of failing the decode.
     */
    @GET("lookup") suspend fun lookup(@Query("key") key: String?): app.lookup.LookupResponse
    @POST("reset") suspend fun reset(): JsonElement
    @GET("fetchButtons") suspend fun fetchButtons(): JsonElement
    @GET("fetchOne") suspend fun fetchOne(@Query("name") name: String?): JsonElement
    @GET("fetchUser") suspend fun fetchUser(): app.shell.FormResponse
    @POST("submitBatch") suspend fun submitBatch(@Body items: List<app.camera4.CodeValue>): JsonElement
    @POST("submitList") suspend fun submitList(@Body items: List<app.camera4.CodeValue>): JsonElement
    @POST("submitPairs") suspend fun submitPairs(@Body form: app.serial.pairs.ListPair): JsonElement
    @POST("loginBySms") suspend fun loginBySms(@Body body: JsonObject): JsonElement
    /**
     * phoneNo is non-null, so the phone number parameter is always present, and the reply is read
     * as a JSON object.
     */
    @POST("sendSmsCode") suspend fun sendSmsCode(@Query("phoneNo") phoneNo: String): JsonObject
    /**
     * skipAuth is the only parameter that is always sent. The Long bounds cursor and upper, and
     * every string parameter, are dropped when null.
     */
    @GET("search") suspend fun search(
        @Query("path") path: String?,
        @Query("customerId") customerId: String?,
        @Query("requestId") requestId: String?,
        @Query("deviceId") deviceId: String?,
        @Query("cursor") cursor: Long?,
        @Query("upper") upper: Long?,
        @Query("skipAuth") skipAuth: Boolean
    ): JsonElement
    /**
     * coinId is always sent. recordId is omitted when null, and currency repeats once per element
     * or is left out when null.
     */
    @GET("queryPfById") suspend fun queryPfById(@Query("recordId") recordId: Long?, @Query("coinId") coinId: Long, @Query("currency") currency: List<String>?): JsonElement
    @POST suspend fun postLogout(@Url url: String, @Header("Authorization") auth: String?): retrofit2.Response<JsonElement>
    @POST suspend fun deleteItem(@Url encryptedEndpoint: String, @Header("Authorization") token: String?): retrofit2.Response<JsonElement>
    /**
     * Because Response wraps the result, an error status arrives as a value rather than an
     * exception. Callers must check isSuccessful, since body() is null for a failed status.
     */
    @GET suspend fun getChannelPrice(
        @Url encryptedEndpoint: String,
        @Query("channelId") channelId: String,
        @Query("symbol") symbol: String,
        @Query("timestamp") timestamp: String,
        @Query("nonce") nonce: String
    ): retrofit2.Response<app.record.RecordPayload>
    /**
     * The body is serialized from LoginRequest, while channelId travels as a query parameter on
     * the address the caller gives.
     */
    @POST suspend fun postPackageBinary(@Url encryptedEndpoint: String, @Query("channelId") channelId: String, @Body value: app.auth.LoginRequest): retrofit2.Response<JsonElement>
    /**
     * This overloads the query-based putAvatar above. It takes an address and a ConnectionConfig
     * body, and it returns Response instead of throwing on an error status.
     */
    @POST suspend fun putAvatar(@Url encryptedEndpoint: String, @Header("Authorization") token: String?, @Body value: ConnectionConfig): retrofit2.Response<JsonElement>
    @POST suspend fun putAddress(@Url encryptedEndpoint: String, @Header("Authorization") token: String?, @Body credentials: app.config4.ItemList): retrofit2.Response<JsonElement>
    @POST suspend fun putPreference(@Url encryptedEndpoint: String, @Header("Authorization") token: String?, @Body value: DeviceInfo): retrofit2.Response<JsonElement>
    @GET suspend fun getCategoryTree(@Url encryptedEndpoint: String, @Header("Authorization") token: String?): retrofit2.Response<settings2.Settings2>
    @GET suspend fun getPackageInfo(@Url encryptedEndpoint: String, @Query("key") key: String): retrofit2.Response<app.serial.settings.SearchResponse>
    @GET suspend fun getOrderHistory(@Url encryptedEndpoint: String, @Header("Authorization") token: String?): retrofit2.Response<orders.OrderHistory>
    /**
     * page and size are Ints, so both are always sent and paging starts from whatever values the
     * caller passes. type is a required string.
     */
    @GET suspend fun getPagedStatus(
        @Url encryptedEndpoint: String,
        @Header("Authorization") token: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: String
    ): retrofit2.Response<app.serialization.PagedStatus>
    @GET suspend fun getPagedRecords(
        @Url encryptedEndpoint: String,
        @Header("Authorization") token: String?,
        @Query("timestamp") timestamp: String,
        @Query("nonce") nonce: String,
        @Query("value") value: String?
    ): retrofit2.Response<app.core5.PageResponse>
    /**
     * This overloads the fixed-path postTicket, which takes a callbackId query. This one posts a
     * Ticket body to the given address.
     */
    @POST suspend fun postTicket(@Url encryptedEndpoint: String, @Body ticket: tickets.Ticket): retrofit2.Response<JsonElement>
    @GET suspend fun fetchItems(@Url encryptedEndpoint: String, @Header("Authorization") token: String?): retrofit2.Response<List<app.detail.ItemData>>
    @POST suspend fun postAnalytics(@Url encryptedEndpoint: String, @Header("Authorization") token: String?, @Body body: body.TimestampBody): retrofit2.Response<JsonElement>

    // Called by ApiEndpoints
    @POST("registerDevice") suspend fun registerDevice(@Body body: JsonObject): JsonElement
    /**
     * Both ids are non-null Strings, so every logout request carries installId and userId.
     */
    @POST("logout") suspend fun logout(@Query("installId") installId: String, @Query("userId") userId: String): JsonElement
    @POST("logError") suspend fun logError(@Body body: JsonObject): JsonElement
    @POST("logEvent") suspend fun logEvent(@Body body: JsonObject): JsonElement
    /**
     * The token goes into the Authorization header exactly as given, so any prefix it needs must
     * already be part of the string.
     */
    @POST("refreshAuth") suspend fun refreshAuth(@Header("Authorization") token: String): JsonObject
    @GET("fetchArticles") suspend fun fetchArticles(): JsonElement
    @POST("createOrder") suspend fun createOrder(@Query("productId") productId: Long): JsonObject
    @GET("fetchAccount") suspend fun fetchAccount(): app.config5.AppConfig
    @GET("fetchSettings") suspend fun fetchSettings(): JsonObject
    @GET("loadState") suspend fun loadState(@Query("updateCache") updateCache: Boolean): JsonObject
    @POST("clearCache") suspend fun clearCache(): JsonElement
    @GET("runQrOperation") suspend fun runQrOperation(@Query("refresh") refresh: Boolean): JsonObject
    @POST("checkStatus") suspend fun checkStatus(@Query("balanceCents") balanceCents: Long): JsonElement
    /**
     * A raw okhttp3 RequestBody is sent as it is, with its own media type, without passing through
     * a converter.
     */
    @POST("uploadImage") suspend fun uploadImage(@Query("type") type: String, @Body image: okhttp3.RequestBody): JsonElement
    @POST("denoise") suspend fun denoise(@Body image: okhttp3.RequestBody): JsonElement
    /**
     * items repeats the item parameter once per string, so [a, b] gives item=a&item=b, and an
     * empty list adds none.
     */
    @POST("submitItems") suspend fun submitItems(@Query("kycId") kycId: Int, @Query("item") items: List<String>): JsonElement
    @GET("loadProfile") suspend fun loadProfile(): app.model11.Profile
    @GET("loadGuestContent") suspend fun loadGuestContent(): JsonObject
    @GET("loadPersonalRecommend") suspend fun loadPersonalRecommend(@Query("size") size: Int): JsonObject
    /**
     * pendingIds repeats pendingId once per id, the phase map becomes the JSON body, and text is a
     * required query. With ids [3, 7] the query holds pendingId=3&pendingId=7.
     */
    @POST("submitForm") suspend fun submitForm(@Query("pendingId") pendingIds: List<Long>, @Body phases: Map<String, String>, @Query("text") text: String): JsonElement
}
