/*
 * Composable for a white sheet with rounded top corners, showing a titled, scrollable item list
 * above a retry button and a confirm button. The title follows the type of mode. The list writes a
 * requested index into selectedPage, and a LaunchedEffect keyed on that value scrolls pagerState
 * to it and then clears it. Confirm passes the current items and mode back through onItemClick.
 */
package app.page2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppButton
import app.components.PageItemList
import app.config5.LogoState
import app.theme.AppTheme
import app.ui.ButtonConfig
import app.util.uiText
import kotlinx.coroutines.delay

@Composable
fun PageListContent(
    selectedPage: MutableState<Int?>,
    pagerState: ScrollState,
    mode: LogoState,
    items: List<Any?>,
    onRetry: () -> Unit,
    onItemClick: (List<Any?>, LogoState) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 30.dp)
            .fillMaxSize()
            .background(
                Color.White,
                RoundedCornerShape(topStart = AppTheme.cornerRadius, topEnd = AppTheme.cornerRadius)
            )
            .padding(horizontal = 30.dp)
    ) {
        val title = when (mode.type.ordinal) {
            0 -> uiText.labelAlbums
            1 -> uiText.labelPhotos
            2 -> uiText.labelTodos
            else -> throw NoWhenBranchMatchedException()
        }
        Text(
            text = title.text,
            modifier = Modifier.padding(top = 20.dp),
            color = AppTheme.titleColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // Remembered per selectedPage so the list gets the same lambda across recompositions; it
        // only records the request, and the effect below does the scrolling.
        val onScrollRequest = remember(selectedPage) { { index: Int -> selectedPage.value = index } }
        // weight(1f) makes the list fill the height between the title and the button row, and
        // verticalScroll binds its position to pagerState.
        PageItemList(
            Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(pagerState),
            items,
            onScrollRequest,
        )

        Row(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Retry differs from Confirm only in the second ButtonConfig flag, true here and false
            // on Confirm.
            val retryConfig = ButtonConfig(uiText.labelTryAgain.text, true)
            val retryClick = remember(onRetry) { { onRetry() } }
            AppButton(Modifier.wrapContentWidth(), true, retryConfig, retryClick)
            // This lambda is rebuilt on each composition and reads items and mode as they stood at
            // that composition.
            AppButton(
                Modifier.weight(1f),
                true,
                ButtonConfig(uiText.labelConfirm.text, false),
                { onItemClick(items, mode) },
            )
        }
    }

    // Scrolls to the requested position shortly after it is set, then clears the request
    LaunchedEffect(selectedPage.value) {
        // The effect restarts on every change of the value, including the reset to null below,
        // which returns at once.
        if (selectedPage.value == null) return@LaunchedEffect
        delay(200)
        // animateScrollTo takes a pixel offset, so the stored value is treated as pixels, not as
        // an item position.
        pagerState.animateScrollTo(selectedPage.value!!)
        // Clearing lets the same value be requested again, since writing an unchanged value would
        // not restart the effect.
        selectedPage.value = null
    }
}
