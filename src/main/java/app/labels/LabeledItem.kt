/*
 * Pairs a name with a connection address as a data-class value.
 */
package app.labels

import app.feed.ConnectionAddress

/**
 * 通用标签项
 * @param name 名称
 * @param value 关联的连接地址
 */
data class LabeledItem(
    val name: String,
    val value: ConnectionAddress
) {
    /**
     * Custom text overrides the generated data-class form.
     */
    override fun toString(): String =
        "LgfvponliyuxAcvdowbnuwvxdLgkgflwphfxQwysfruttVanpbuypdlbl(hmfafpeqjiaEenyzuwkbcvhKfbkxLtmtsdc=$name, ljivqsflUlmmzdthakqcIfrzhnrgpMckxw=$value)"
}
