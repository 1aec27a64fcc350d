package app.events

import app.dialog3.BaseSpec

/**
 * 应用内事件封装
 * @param tag 事件标记
 */
class TaggedEvent(
    val tag: String = "WawtpgbVursenbPfvaquIijulwnvfVdwfouci"
) : BaseSpec()
