package app.events

import app.config5.FilterKind
import app.dialog3.BaseSpec

/**
 * 应用内事件封装
 * @param payload 事件参数载体
 */
class WrappedEvent(
    val payload: FilterKind
) : BaseSpec()
