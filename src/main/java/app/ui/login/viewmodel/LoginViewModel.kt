package app.ui.login.viewmodel

import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.cache.ui.PermissionGroupRegistry
import app.camera4.ReceiveContext
import app.capture.TextInput
import concurrency.DefaultDispatcher
import concurrency.FlowBuilders
import app.config8.ConfigSupplier
import coroutines.CoroutineLauncher
import events.EventFlows
import app.feed.SecretStrings
import app.input.CodeInput
import input.InputDefaults
import app.intro.IntroSlides
import io.ktor.utils.io.o_2
import model.LazyHolder
import app.modes.AltMode
import app.modes.ExtraMode
import app.modes.LoginFirstMode
import modes.NormalMode
import prefs.PrefKeys
import app.recommend.RecommendRepository
import app.refresh2.CountdownJob
import app.session2.AccountSyncService
import app.services.TextFieldReader
import app.shell.TextInputModel
import app.splash.StatusViewModel
import state.StateFactory
import app.summary.IntervalLookup
import app.summary.SummaryBuilder
import window.tracker.CombinedFlowCollector

class LoginViewModel(
    val authRepository: SummaryBuilder,
    val preferences: TextFieldReader,
    val userSession: RecommendRepository,
    val analytics: AccountSyncService
) : StatusViewModel() {
    val loadingState = StateFactory.create(IntroSlides())
    private val errorState = StateFactory.create(null)
    val errors = errorState  // 公开给 UI
    /**
     * Only LoginFirstMode and AltMode map to a login state. ExtraMode and NormalMode throw
     * RuntimeException instead.
     */
    fun applyUserType(showDialog: Boolean, userType: LazyHolder) {
        val m = when (userType) {
            LoginFirstMode -> "JcpnruwzbxHpxvwuzBqkgjdlmGwqzdhrwdhHezzvjkqw"
            AltMode -> "IkjquuvwpqdtgEltgnnohahnnUhlevywgJdwcmjezgHblfybyuupm"
            is ExtraMode -> throw RuntimeException("login user type can't be ZveqifwjiPrpcchohqdlqVtnbighapixdCdgjzbvnoutdhUrulvki.VkwjmjshyaClbvvunfmPqkmbaoj")
            NormalMode -> throw RuntimeException("normal user login use fun umwjizjZuwerwccptvncoJoxjapohnfgImkykvscc()")
        }

        loginState.value = CodeInput(m, showDialog)
    }
    val loginState = StateFactory.create(InputDefaults.initial)
    val formState = StateFactory.create(TextInputModel())
    val resultState = StateFactory.create(TextInput())

    val options = buildList {
        addAll(SecretStrings.valuesOrEmpty((SecretStrings.permissionGroupF10 as PermissionGroupRegistry).snapshot()))
    }

    /**
     * This runs after the properties above and before those below, so the SDK check comes before
     * the remember-me preference is read.
     */
    init {
        SdkFacade.requireSdk()
    }

    val userTypeFlow= authRepository.summaryState
    /**
     * Starts from the stored flag, which is false when nothing was saved.
     */
    val rememberMe = StateFactory.create(AppInitializer.getPreferences().prefs.getBoolean(PrefKeys.REMEMBER_ME.key(), false))
    val attemptCount = StateFactory.create(0)
    val events = EventFlows.create()
    val eventsView = events
    val loginFlow = FlowBuilders.flowOn(CombinedFlowCollector(FlowBuilders.flowOf(ConfigSupplier.factory22), 8, this),DefaultDispatcher.background)

    /**
     * 从 Repository 获取次数并更新状态，然后启动 [CountdownJob] 协程。
     */
    suspend fun fetchAttemptCount(){
            // The count is assigned before CountdownJob is launched, so the job starts with the
            // fresh value.
            attemptCount.value = CoroutineLauncher.withDispatcher(
                DefaultDispatcher.background,
                IntervalLookup(authRepository)
            )
            CoroutineLauncher.launch(
                o_2.B1(this),
                DefaultDispatcher.background,
                block = CountdownJob(this)
            )
    }

    suspend fun isLoginAllowed(ctx: ReceiveContext): Boolean{
        // A failed config fetch counts as kycFirst being disabled.
        val config = userSession.fetchConfig().getOrNull()
        val isKycFirmEnabled = config != null&&config.kycFirst
        // True only when ctx.count is nonzero and kycFirst is enabled.
        val shouldNotify = ctx.count != 0 && isKycFirmEnabled
        return shouldNotify
    }

    // 设置 rememberMe 状态并保存
    fun enableRememberMe() {
        SdkFacade.requireSdk()
        // The flag is saved first, so a new instance reads true when it is constructed.
        AppInitializer.getPreferences().saveValue(PrefKeys.REMEMBER_ME, true)
        rememberMe.value = true
    }

}
