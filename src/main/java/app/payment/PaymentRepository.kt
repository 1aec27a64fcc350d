/*
 * Supplies settings, kycConfig records, receipts and loan products by combining sdk calls with
 * local stores. Each network call returns an Outcome that becomes a kotlin Result, with Failure
 * mapped to NetworkErrorException carrying its message. loadAccount and findById read locally
 * first and fall back to sdk.runQrOperation. submitPayment always goes to the network and saves
 * its result through handler. buildReceipt runs submitPayment and then loadAccount, and stops at
 * the first failure.
 */
package app.payment

import android.accounts.NetworkErrorException
import android.os.CancellationSignal
import app.session4.CacheDao as PaymentConfigDao
import app.booking.KycConfig
import app.bootstrap2.AppInitializer
import app.database.DatabaseTask
import app.db.QueryDao
import app.db.TrackQuery
import app.feed.KycSession
import items.AppItem
import app.db2.CacheDao as OrderDao
import app.result.Outcome.Failure
import app.result.Outcome.Success
import app.phone.status.PhoneStatusState
import app.product.ProductQuery
import app.product2.LoanProduct
import services.AppServices
import records.EntityRecordD
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.runInDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import settings2.Settings2

class PaymentRepository(
    val sdk: AppInitializer,
    private val dao: QueryDao,
    private val remote: PaymentConfigDao,
    private val handler: EntityRecordD,
    cache: OrderDao,
    scope: CoroutineScope
) {

    init {
        // The returned instance is not kept.
        MutableSharedFlow<Any?>()
    }

    /**
     * Fetches settings from sdk on every call with no local read; a success is saved through
     * handler before it is returned.
     */
    suspend fun submitPayment(): Result<Settings2> {
        val outcome = sdk.fetchSettings()
        if (outcome is Failure) {
            return Result.failure(NetworkErrorException(outcome.message))
        }
        // Outcome is only expected to be Failure or Success; any other value throws.
        if (outcome !is Success) {
            throw NoWhenBranchMatchedException()
        }
        val item2 = Settings2(outcome.value as AppItem)
        handler.save(item2)
        return Result.success(item2)
    }

    suspend fun loadAccount(): Result<KycConfig> {
        // A stored entry wins; the network is asked only when getFirstEntry returns null.
        val kycConfig = remote.getFirstEntry()
        if (kycConfig != null) {
            return Result.success(kycConfig)
        }
        val outcome = sdk.runQrOperation()
        if (outcome is Failure) {
            return Result.failure(NetworkErrorException(outcome.message))
        }
        if (outcome !is Success) {
            throw NoWhenBranchMatchedException()
        }
        val kycConfig2 = KycConfig(outcome.value as KycSession)
        // Stores the fetched config before returning it.
        runInDatabase(remote.database, DatabaseTask(remote, 4, kycConfig2))
        return Result.success(kycConfig2)
    }

    suspend fun buildReceipt(): Result<PhoneStatusState> {
        // getOrElse returns from buildReceipt on the first failure, so loadAccount is skipped when
        // the settings fetch fails.
        val settings = submitPayment().getOrElse { return Result.failure(it) }
        val kycConfig = loadAccount().getOrElse { return Result.failure(it) }
        // phoneNo is filled from getUserId rather than from either fetched record.
        val auth = AppInitializer.getUserId()
        return Result.success(
            PhoneStatusState(
                settings = settings,
                kycConfig = kycConfig,
                phoneNo = auth
            )
        )
    }

    suspend fun checkEligible(): Boolean {
        // A missing record counts as not eligible, because null compares unequal to true.
        return handler.load()?.isFlagged == true
    }

    suspend fun findById(id: Long): Result<LoanProduct> {
        // The query has one placeholder, bound on the next line; Room binding indices start at 1,
        // and the argument count given to acquire must match the placeholders.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM _nmB8XuSn_qZEVF8 WHERE _QGQyuAvGd7 == ?", 1)
        statement.bindLong(1, id)
        val cancellationSignal = CancellationSignal()
        // Local entry first, then the remote product list.
        val loanProduct: LoanProduct? =
            CoroutinesRoom.execute(dao.database, false, cancellationSignal, TrackQuery(dao, statement, 2)) as LoanProduct?
        if (loanProduct != null) {
            return Result.success(loanProduct)
        }
        val outcome = sdk.runQrOperation()
        if (outcome is Failure) {
            return Result.failure(NetworkErrorException(outcome.message))
        }
        if (outcome !is Success) {
            throw NoWhenBranchMatchedException()
        }
        // Scans the remote entries for the first whose productId equals id. Each entry is cast to
        // ProductQuery, so an entry of another type throws ClassCastException.
        val product = (outcome.value as KycSession).entries.firstOrNull { (it as ProductQuery).productId == id } as ProductQuery?
        return if (product != null) {
            Result.success(LoanProduct(product))
        } else {
            // No match gives a failure carrying the localized not-found text rather than a null
            // product.
            Result.failure(NetworkErrorException(AppServices.strings().notFound.text))
        }
    }
}
