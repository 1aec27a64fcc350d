/*
 * Holds screen state and starts background work when it is constructed. The six constructor
 * dependencies stay public. Several state holders are built through f_2.Y with initial values, and
 * two lazy values come from ProviderFactory, each given this instance. Reload and shutdown each
 * hand a new task object, built with this instance, to the same e_2.X0 call the init block uses.
 */
package app.home4

import app.checkout.CheckoutRequest
import app.config4.Locale2
import app.core.AppServices
import app.detail.ProviderFactory
import app.detail.ReloadSuspendLambda
import app.detail.ScreenCollector
import app.detail.ShutdownAction
import app.detail.StartLoadCoroutine
import app.detail.StartupCollector
import app.modes.LoginFirstMode
import app.payment.PaymentRepository
import app.recommend.RecommendRepository
import app.services.TextFieldReader
import app.session2.AccountSyncService
import app.settings4.SettingsState
import app.snapshot.AnimationTarget
import app.splash.StatusViewModel
import app.sync9.ImageUploader
import app.transition.TransitionKey
import ez.e_2
import io.ktor.utils.io.o_2
import ww.j_2
import app.database.f_2

internal class HomeViewModel constructor(
    val sessionStore: RecommendRepository,
    val router: TextFieldReader,
    val repository: PaymentRepository,
    val settings: ImageUploader,
    val session: TransitionKey,
    val analytics: AccountSyncService,
) : StatusViewModel() {

    val eventBus = AnimationTarget()

    init {
        // Result is discarded
        f_2.Y(Locale2.DEFAULT)
    }

    val isLoading = f_2.Y(null)
    val errorMessage = f_2.Y(null)
    val selectedItem = f_2.Y(null)
    val searchQuery = f_2.Y(null)

    /**
     * Reads the current search input text once, at construction, together with a
     * LoginFirstMode(false) region and the default locale.
     */
    val inputText = f_2.Y(
        CheckoutRequest(
            phone = AppServices.current().searchInput.text,
            region = LoginFirstMode(false),
            locale = Locale2.DEFAULT,
        )
    )

    val itemsLazy = j_2.a(ProviderFactory(this, 0))
    val detailsLazy = j_2.a(ProviderFactory(this, 1))

    val uiState = f_2.Y(SettingsState())

    /**
     * Kotlin runs initializers in textual order, so this block sees every property above already
     * set; moving it earlier would hand the tasks uninitialized fields.
     */
    init {
        e_2.X0(o_2.B1(this), null, 0, StartLoadCoroutine(this, null), 3)
        e_2.X0(o_2.B1(this), null, 0, StartupCollector(this, null), 3)
        e_2.X0(o_2.B1(this), null, 0, ScreenCollector(this, null), 3)
    }

    fun reload() {
        e_2.X0(o_2.B1(this), null, 0, ReloadSuspendLambda(this, null), 3)
    }

    fun shutdown() {
        e_2.X0(o_2.B1(this), null, 0, ShutdownAction(this, null), 3)
    }
}
