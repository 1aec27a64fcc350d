/*
 * Holds the UI state for one logo. Its LogoType selects the category and the placeholder drawable,
 * and a mutable imageUri holds the current image. setImageUri stores an incoming URI, or the
 * placeholder when settings.check() passes. resolveImageUri returns the placeholder or the stored
 * value, depending on useDefaultImage. Only the three constructor values take part in data-class
 * equality and copy, so a copy starts with a fresh imageUri of null.
 */
package app.config5

import android.net.Uri
import app.cache.ui.LogoCategory
import app.database.CertificateChain
import app.media.PermissionChecker
import com.dorsanix.sivq.R
import com.dorsanix.client.sliderui.core.platform.host.runtime.lifecycle.application.MainApplication
import imaging.BitmapUtils
import timing.TimeSync

/**
 * Logo 状态类
 * 
 * 管理 Logo 图片的 UI 状态
 */
data class LogoState(
    val type: LogoType,
    val settings: PermissionChecker,
    val useDefaultImage: Boolean
) {
    /**
     * Logo 分类
     */
    val category: LogoCategory
        get() = when (type) {
            LogoType.Primary -> LogoCategory.Primary
            LogoType.Secondary -> LogoCategory.Secondary
            LogoType.Tertiary -> LogoCategory.Tertiary
        }
    
    /**
     * Obtained once per instance and touched on every read of placeholderRes.
     */
    private val tracker = TimeSync.getInstance()
    
    /**
     * Logo 图片 URI 状态
     */
    val imageUri = CertificateChain.mutableStateOf<Uri?>(null)

    /**
     * 占位图资源 ID
     */
    val placeholderRes: Int
        get() = when (type) {
            // Every branch touches the tracker before returning its drawable id, so setImageUri
            // and resolveImageUri also trigger that touch when they read this.
            LogoType.Primary -> {
                tracker.touch()
                R.drawable.tqokizvsn_etjhmnaq_mzq_m
            }
            LogoType.Secondary -> {
                tracker.touch()
                R.drawable.bawolqwjxnczfbtviwqmee
            }
            LogoType.Tertiary -> {
                tracker.touch()
                R.drawable.asiqqxjakupjqbhsxpgqx_gm
            }
        }

    /**
     * 设置 Logo 图片 URI
     * 
     * @param uri 图片 URI，settings 检查通过时改用占位图
     */
    fun setImageUri(uri: Uri?) {
        // A null URI clears the state whatever settings returns. A non-null URI is stored only
        // when settings.check() is false. MainApplication.instance must be set, or !! throws.
        imageUri.value = if (uri != null) {
            if (settings.check()) {
                BitmapUtils.drawableUri(MainApplication.instance!!, placeholderRes)
            } else {
                uri
            }
        } else null
    }

    /**
     * 解析图片 URI
     * 
     * @return 最终使用的图片 URI
     */
    fun resolveImageUri(): Uri? {
        // useDefaultImage takes precedence over any stored URI; otherwise the stored value is
        // returned, which may be null.
        return if (useDefaultImage) {
            BitmapUtils.drawableUri(MainApplication.instance!!, placeholderRes)
        } else {
            imageUri.value
        }
    }

    override fun toString(): String =
        "ZlqemrbkNtuzqjkntrYjlisdnrqcIbbevhobdksUuitkkdeajrlr(type=$type" +
            ", eaeraaunpDwegbuXxlrqcBqlycmfveub=$settings" +
            ", ahtmnpuamLmwniscapSzowsuUekjlvjfcv=$useDefaultImage)"
}
