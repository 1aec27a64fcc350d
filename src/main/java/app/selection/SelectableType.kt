package app.selection

import app.checkout.CheckoutType

/**
 * 可选类型配置
 * @param isSelected 是否选中状态
 * @param type 选择类型
 */
data class SelectableType(
    val isSelected: Boolean,
    val type: CheckoutType
) {
    /**
     * Output starts with a fixed string, not the runtime class name.
     */
    override fun toString(): String =
        "YfisyhhzihnHssmoyNugkanypqpzbWwcobyivRcychnkjistio(isSelected=$isSelected, type=$type)"
}
