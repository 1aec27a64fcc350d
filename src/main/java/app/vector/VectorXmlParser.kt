/*
 * Reads vector XML attributes through o_2 helpers and records which configuration changes they
 * depend on. Each read method fetches its value, then ORs the TypedArray's changingConfigurations
 * into config, so config only grows over the object's lifetime. equals and hashCode combine the
 * wrapped parser with this accumulated config. Two instances on the same parser are therefore
 * equal only when their reads have produced the same flags.
 */
package app.vector

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import kx.o_2
import org.xmlpull.v1.XmlPullParser
import camera.h1_2

public class VectorXmlParser(
    xmlParser: XmlResourceParser
) {
    private val parser: XmlPullParser = xmlParser
    private var config: Int = 0

    public fun readInt(typedArray: TypedArray, attrName: String, index: Int, default: Int): Int {
        val result = o_2.A0(typedArray, parser, attrName, index, default)
        addConfig(typedArray.changingConfigurations)
        return result
    }

    public fun readFloat(typedArray: TypedArray, attrName: String, index: Int, default: Float): Float {
        val result = o_2.z0(typedArray, parser, attrName, index, default)
        addConfig(typedArray.changingConfigurations)
        return result
    }

    public fun readBrush(
        typedArray: TypedArray,
        theme: Resources.Theme?,
        attrName: String,
        index: Int
    ): h1_2 {
        val result = o_2.y0(typedArray, parser, theme, attrName, index)
        addConfig(typedArray.changingConfigurations)
        return result
    }

    public fun readString(typedArray: TypedArray, index: Int): String? {
        val string = typedArray.getString(index)
        addConfig(typedArray.changingConfigurations)
        return string
    }

    public fun obtainAttributes2(
        res: Resources,
        theme: Resources.Theme?,
        set: AttributeSet,
        attrs: IntArray
    ): TypedArray {
        val a = o_2.a1(res, theme, set, attrs)
        addConfig(a.changingConfigurations)
        return a
    }

    /**
     * OR keeps earlier flags, so reading 0x1 then 0x4 leaves config at 0x5.
     */
    private fun addConfig(config: Int) {
        this.config = this.config or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorXmlParser) return false
        if (parser != other.parser) return false
        return config == other.config
    }

    /**
     * Uses the same two fields as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int = parser.hashCode() * 31 + config

    override fun toString(): String = "AndroidVectorParser(xmlParser=$parser, config=$config)"
}
