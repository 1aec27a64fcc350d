package app.cache.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.config18.CaptureContextBase
import app.pincode.PinCodeType
import app.route.AltState
import app.route.BaseState
import app.route.DefaultState
import app.route.RouteKey
import app.route.TransitionKey
import com.finance.client.app.SessionController
import com.dorsanix.sivq.ui.feature.notification.result.activity.NotifyResultActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// 检测状态处理器
internal class DetectionStateHandler(
    private val navigator: NavHostController,
    private val context: Context,
    private val resultCallback: ActivityResultLauncher<PinCodeType>,
    private val stateHolder: SessionController,
    private val stateFlow: MutableStateFlow<TransitionKey>
) {
    suspend operator fun invoke() {
        when (val result = stateFlow.value) {
            is AltState -> {
                // 无需处理
            }
            
            is RouteKey -> {
                // 导航到新的地址
                navigator.navigate(result.route)
            }
            
            is DefaultState -> {
                // 打开结果界面并关闭当前界面
                (context as? Activity)?.let {
                    val bundle = CaptureContextBase(context)
                    val resultActivityIntent = Intent(context, NotifyResultActivity::class.java)
                    resultActivityIntent.putExtra("ARG_BUNDLE_KEY", bundle)
                    it.startActivity(resultActivityIntent)
                    it.finish()
                }
            }

            is BaseState -> {
                // 通知检测结果，去界面
                resultCallback.launch(PinCodeType.VerifyPinCode)
            }
        }
        // 将状态重置为 AltState
        stateHolder.viewModelScope.launch { stateFlow.value = AltState.INSTANCE }
    }
}
