package app.api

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

/** The backend calls the repositories make; every failure comes back as Result.failure. */
interface ApiClient {
    suspend fun fetchSimple(key: String?): Result<Any?>
    suspend fun submit(info: NetworkInfo2?): Result<Any?>
    suspend fun fetchSingle(key: String?): Result<remote.RemoteConfig>
    suspend fun fetchCurrent(): Result<app.config18.ConfigPayload>
    suspend fun postTicket(callbackId: String?): Result<Any?>
    suspend fun fetchByKey(id: String?): Result<Map<String, String>>
    suspend fun fetchByRange(range: Range?): Result<Any?>
    suspend fun fetchAllIds(amount: ArrayList<String>?): Result<Any?>
    suspend fun fetchWith(info: SimInfo?): Result<Any?>
    suspend fun fetchSession(): Result<Any?>
    suspend fun fetchByTriple(id: String?, amount: String?, remark: String?): Result<Any?>
    suspend fun fetchByIndex(index: Int, name: String?): Result<Any?>
    suspend fun fetchSummary(): Result<Any?>
    suspend fun postRecord(title: String?, content: String?, category: String?, remark: String?, start: Long?, end: Long?, notify: Boolean): Result<Any?>
    suspend fun getAddressList(content: String?, data: String?): Result<Any?>
    suspend fun updateAll(items: ArrayList<String>?): Result<Any?>
    suspend fun queryRange(scope: String?, count: Long, limit: Long?, offset: String?, search: String?, kinds: ArrayList<String>?): Result<Any?>
    suspend fun fetchStatus(): Result<List<String>>
    suspend fun fetchConfig(): Result<Any?>
    suspend fun fetchWithOptions(config: ConnectionConfig?): Result<Any?>
    suspend fun fetchByFilter(filter: Filter?): Result<Any?>
    suspend fun refresh(): Result<Any?>
    suspend fun download(request: FileListRequest?): Result<Any?>
    suspend fun fetchAll(): Result<QuotaStatus>
    suspend fun fetchById(id: String?): Result<Any?>
    suspend fun saveAll(items: ArrayList<String>?): Result<Any?>
    suspend fun poll(): Result<Any?>
    suspend fun fetchByRequest(payload: Payload?): Result<Any?>
    suspend fun deleteAll(items: ArrayList<String>?): Result<Any?>
    suspend fun clearAll(): Result<List<app.entry.Entry>>
    suspend fun sync(): Result<Any?>
    suspend fun fetchFor(snapshot: Snapshot?): Result<Any?>
    suspend fun fetchWithCallback(scope: String?, data: String?, status: OrderStatus?): Result<Any?>
    suspend fun report(info: DeviceInfo?): Result<Any?>
    suspend fun fetchBatch(category: ArrayList<String>?): Result<Any?>
    suspend fun fetchSince(_currentTimeMillis: Long): Result<Any?>
    suspend fun connect(): Result<Any?>
    suspend fun fetchByName(name: String?): Result<Any?>
    suspend fun queryPage(scope: String?, count: Long, offset: String?, search: String?, kinds: ArrayList<String>?): Result<Any?>
    suspend fun fetchByCode(code: Int): Result<Any?>
    suspend fun fetchByTag(id: String?): Result<Any?>
    suspend fun fetchRange(start: Int, count: Int, key: String?): Result<Any?>
    suspend fun fetchCount(): Result<Any?>
    suspend fun putAvatar(scope: String?, data: String?, avatarReq: String?): Result<Any?>
    suspend fun fetchLatest(): Result<Any?>
    suspend fun send(request: Request?): Result<Any?>
    suspend fun fetchDetails(scope: String?, data: String?, now: String?, style: String?, avatarReq: Long, images: String?): Result<Any?>
    suspend fun fetchDefault(): Result<Any?>
    suspend fun fetchNext(): Result<Any?>
    suspend fun fetchTriple(key: String?, packageName: String?, uuid: String?): Result<Unit>
    suspend fun lookup(key: String?): Result<app.lookup.LookupResponse>
    suspend fun reset(): Result<Any?>
    suspend fun fetchButtons(): Result<Any?>
    suspend fun search(path: String?, customerId: String?, requestId: String?, deviceId: String?, cursor: Long?, upper: Long?, skipAuth: Boolean): Result<Any?>
    suspend fun queryPfById(recordId: Long?, coinId: Long, currency: List<String>?): Result<Any?>
    suspend fun loginBySms(body: kotlinx.serialization.json.JsonObject): Result<app.auth.sms.AuthToken>
    suspend fun submitForm(form: app.serial.pairs.ListPair): Result<Unit>
    suspend fun submitList(items: List<app.camera4.CodeValue>): Result<Unit>
}
