/*
 * Holds login screen state in flows: applyUserType turns a Route into a CodeInput in loginState,
 * rememberMe mirrors a stored preference, and attemptCount is filled from authRepository before a
 * countdown is launched. isLoginAllowed combines a fetched config flag with a context count.
 */
package app.ui.login.viewmodel

import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.cache.ui.PermissionGroupRegistry
import app.camera4.ReceiveContext
import app.capture.TextInput
import app.config8.ConfigSupplier
import app.feed.SecretStrings
import app.input.CodeInput
import app.input.InputState
import app.intro.IntroSlides
import androidx.lifecycle.viewModelScope
import app.modes.AltMode
import app.modes.ExtraMode
import app.modes.LoginFirstMode
import navigation.Route
import prefs.PrefKeys
import app.recommend.RecommendRepository
import app.refresh2.countdownJob
import app.session2.AccountSyncService
import app.services.TextFieldReader
import app.shell.TextInputModel
import app.splash.StatusViewModel
import app.summary.SummaryBuilder
import window.tracker.CombinedFlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(
    val authRepository: SummaryBuilder,
    val preferences: TextFieldReader,
    val userSession: RecommendRepository,
    val analytics: AccountSyncService
) : StatusViewModel() {
    val loadingState = MutableStateFlow(IntroSlides())
    private val errorState = MutableStateFlow<String?>(null)
    val errors = errorState  // 公开给 UI
    /**
     * LoginFirstMode matches by type and AltMode only by equality with its INSTANCE; ExtraMode and
     * every other Route throw before loginState is touched, so the state keeps its previous value.
     */
    fun applyUserType(showDialog: Boolean, userType: Route) {
        val m = when (userType) {
            is LoginFirstMode -> "JcpnruwzbxHpxvwuzBqkgjdlmGwqzdhrwdhHezzvjkqw"
            AltMode.INSTANCE -> "IkjquuvwpqdtgEltgnnohahnnUhlevywgJdwcmjezgHblfybyuupm"
            is ExtraMode -> throw RuntimeException("login user type can't be ZveqifwjiPrpcchohqdlqVtnbighapixdCdgjzbvnoutdhUrulvki.VkwjmjshyaClbvvunfmPqkmbaoj")
            else -> throw RuntimeException("normal user login use fun umwjizjZuwerwccptvncoJoxjapohnfgImkykvscc()")
        }

        loginState.value = CodeInput(m, showDialog)
    }
    val loginState = MutableStateFlow<InputState>(InputState.Idle)
    val formState = MutableStateFlow(TextInputModel())
    val resultState = MutableStateFlow(TextInput())

    val options = buildList {
        addAll(SecretStrings.valuesOrEmpty((SecretStrings.defaultConfig as PermissionGroupRegistry).tagFilter))
    }

    /**
     * Property initializers and init blocks run top to bottom, so this check runs after options is
     * built but before rememberMe reads AppInitializer preferences.
     */
    init {
        SdkFacade.requireSdk()
    }

    val userTypeFlow= authRepository.summaryState
    /**
     * Starts from the stored flag, which is false when the key was never saved; enableRememberMe
     * keeps the flag and this flow in step.
     */
    val rememberMe = MutableStateFlow(AppInitializer.getPreferences().prefs.getBoolean(PrefKeys.REMEMBER_ME.keyName(), false))
    val attemptCount = MutableStateFlow(0)
    val events = MutableSharedFlow<Any>()
    val eventsView = events
    val loginFlow = CombinedFlowCollector(flowOf(ConfigSupplier.factory22), 8, this).flowOn(Dispatchers.Default)

    /**
     * 从 Repository 获取次数并更新状态，然后启动 [CountdownJob] 协程。
     */
    suspend fun fetchAttemptCount(){
            // The interval is computed on Default and assigned before the countdown starts; the
            // launched job is not awaited, so this returns while the countdown still runs in
            // viewModelScope.
            attemptCount.value = withContext(Dispatchers.Default) { authRepository.intervalSeconds() }
            viewModelScope.launch(Dispatchers.Default) { countdownJob() }
    }

    /**
     * True only when the config fetch succeeds, its kycFirst is true and ctx.count is nonzero:
     * count 3 with kycFirst true gives true, while count 0 or a failed fetch gives false.
     */
    suspend fun isLoginAllowed(ctx: ReceiveContext): Boolean{
        val config = userSession.fetchConfig().getOrNull()
        val isKycFirmEnabled = config != null&&config.kycFirst
        val shouldNotify = ctx.count != 0 && isKycFirmEnabled
        return shouldNotify
    }

    // 设置 rememberMe 状态并保存
    fun enableRememberMe() {
        SdkFacade.requireSdk()
        AppInitializer.getPreferences().saveValue(PrefKeys.REMEMBER_ME, true)
        rememberMe.value = true
    }

}
