/*
 * Renders one of two home-screen bodies, chosen by kind. Kind 0 passes a TitledItem built from the
 * header label to o_2.a. Any other value draws a white rounded card: an image, a bold title, a
 * message and a full-width enabled button, spaced 12dp apart and centered horizontally. Every text
 * is read from AppServices.current() each time the composable runs. Both branches wrap the same
 * onAction in HomeAction, with 0 for the header item and 2 for the card button. The card image is
 * a square of screenWidthDp / 3 using integer division, so a 400dp-wide screen gives 133dp.
 */
package app.home3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ActionHandler
import app.button.ButtonConfig
import app.detail.TitledItem
import app.services.AppServices
import app.theme.Dimens
import app.widget.ActionButton
import com.dorsanix.sivq.R
import io.ktor.utils.io.o_2

/**
 * 根據不同類型渲染不同頁面主體
 *
 * @param kind 頁面內容類型
 * 0 表示標題欄位，其他值表示圖片說明卡片
 *
 * @param onAction 使用者互動事件處理器，傳給欄位與按鈕
 */
class HomeScreenContent(
    // 狀態類型
    private val kind: Int,
    // 動作處理
    private val onAction: ActionHandler
) {

    /** 設定頁面內容 */
    @Composable
    fun renderContent() {

        // Only exactly 0 selects the header branch; every other kind, including negatives, falls
        // to the card.
        when (kind) {

            // The header item passes null as its third argument and tags its action with 0, while
            // the card button later uses 2.
            0 -> {

                // 標題欄位
                o_2.a(
                    TitledItem(AppServices.current().headerLabel.text),
                    HomeAction(onAction, 0),
                    null
                )
            }

            else -> {

                // 圖片、標題、說明與按鈕垂直排列
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(Dimens.cornerRadius))
                        .padding(Dimens.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // 元件的寬度調整為螢幕寬度的 3 分之一
                    Image(
                        painter = painterResource(R.drawable.kjzodl__hubohckosrljtkfvr),
                        contentDescription = "",
                        modifier = Modifier.size((LocalConfiguration.current.screenWidthDp / 3).dp)
                    )

                    // The title uses bodyLarge with bold weight, centered across the full card
                    // width.
                    Text(
                        text = AppServices.current().cardTitle.text,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                    )

                    // The message keeps the bodyLarge style but overrides the size to 14.sp.
                    Text(
                        text = AppServices.current().cardMessage.text,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 14.sp)
                    )

                    // 按鈕
                    ActionButton(
                        Modifier.fillMaxWidth(),
                        true,
                        ButtonConfig(AppServices.current().cardButton.text),
                        HomeAction(onAction, 2)
                    )
                }
            }
        }
    }
}
