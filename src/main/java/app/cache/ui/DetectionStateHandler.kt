package app.cache.ui

import android.content.Context
import android.content.Intent
import app.ui2.Uploader
import app.config18.CaptureContextBase
import app.concurrent.FlowBuilders
import app.context.activity
import app.coroutines.launch
import app.navigation.NavigationRepo
import app.pincode.PinCodeType
import app.route.AltState
import app.route.BaseState
import app.route.DefaultState
import app.route.RouteKey
import app.route.RouteState
import app.camera4.SendCoroutine
import app.state.ObservableValue
import com.finance.client.app.SessionController
import com.dorsanix.sivq.ui.feature.notification.result.activity.NotifyResultActivity
import io.ktor.utils.io.o_2

// 检测状态处理器
internal class DetectionStateHandler(
    private val navigator: NavigationRepo,
    private val context: Context,
    private val resultCallback: Uploader,
    private val stateHolder: SessionController,
    private val stateFlow: ObservableValue<RouteState>
) {
    suspend operator fun invoke() {
        when (val result = stateFlow.value) {
            is AltState -> {
                // 无需处理
            }
            
            is RouteKey -> {
                // 导航到新的地址
                FlowBuilders.navigate(navigator, result.route)
            }
            
            is DefaultState -> {
                // 打开结果界面并关闭当前界面
                context.activity()?.let {
                    val type = NotifyResultActivity.DEFAULT_FLAG2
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
        o_2.B1(stateHolder).launch(block = SendCoroutine(stateHolder, AltState, null))
    }
}
