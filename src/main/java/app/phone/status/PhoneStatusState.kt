package app.phone.status

import app.booking.KycConfig
import settings2.Settings2

/**
 * 手机号状态
 * @param status 状态码
 * @param label 状态描述文本
 * @param isVerified 是否已验证
 * @param isPending 是否处理中
 * @param isActive 是否可用
 * @param phoneNo 当前手机号
 */
data class PhoneStatusState(
    val status: Int,
    val label: String,
    val isVerified: Boolean,
    val isPending: Boolean,
    val isActive: Boolean,
    val phoneNo: String
) {
    /**
     * Status, label, verified and pending come from settings; only isActive comes from kycConfig,
     * and phoneNo is passed in as given.
     */
    constructor(settings: Settings2, kycConfig: KycConfig, phoneNo: String) : this(
        settings.status,
        settings.filename,
        settings.isDeleted,
        settings.isEnabled,
        kycConfig.isActive,
        phoneNo
    )

    /**
     * Fields print under fixed keys rather than property names; status and phoneNo keep their own
     * names.
     */
    override fun toString(): String =
        "DrogpelnwIdsshblggvyaVvruuhyoIjfacmgjImwjbyjysw(status=$status, pycaoohcvuMarncuyztNmvxinumbbxMfansiamenQethafhld=$label, kjxxtToyaowyHaofuugee=$isVerified, sxzldmjgzuldJirvztZuxse=$isPending, bqqceofwwfWfpucvXhdeymg=$isActive, phoneNo=$phoneNo)"
}
