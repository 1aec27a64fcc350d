/*
 * Wraps a single tag string as a module, with a fixed-format toString.
 */
package app.core

data class Tag(val tag: String): BaseModule() {
    override fun toString(): String = "ZhowvklmaSqqjkkmsrdMzjswdfm(tag=$tag)"
}
