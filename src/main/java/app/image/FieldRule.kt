package app.image

import android.util.Patterns
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.checkout.ActionNone
import app.cache.ui.ActionBus
import kotlinx.serialization.json.JsonBuilder
import validation.ValidationPatterns

/**
 * One-argument callback shared by many call sites; [kind] selects what it does.
 */
class FieldRule(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Sets up [settings] according to [kind].
     *
     * Kind 21 enables a full-featured WebView configuration,
     * every other kind only enables JavaScript.
     */
    fun configure(settings: WebSettings?) {
        when (kind) {
            // A null settings leaves both branches as no-ops.
            21 -> settings?.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportZoom(true)
                builtInZoomControls = false
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }
            else -> settings?.apply {
                javaScriptEnabled = true
            }
        }
    }

    /**
     * Declares a navigation argument's type and, for some kinds, its default value.
     */
    fun defineArgument(builder: NavArgumentBuilder) {
        when (kind) {
            7 -> {
                // No default value is set here, unlike kinds 8, 9 and 10.
                builder.type = NavType.IntType
            }
            8 -> {
                builder.type = NavType.StringType
                builder.defaultValue = ""
            }
            9 -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
            else -> {
                builder.type = NavType.IntType
                // Kind 10 lands here: the argument is an Int that defaults to -1.
                builder.defaultValue = -1
            }
        }
    }

    /**
     * Performs a kind-specific side-effect for [payload].
     */
    fun consume(payload: String) {
        when (kind) {
            // No kind reads the payload. Kind 27 reaches the else branch and prints an empty line.
            5, 6 -> Unit
            24 -> ActionBus.post(ActionNone)
            else -> println("")
        }
    }

    /**
     * Validates [value] against a kind-specific rule.
     *
     * - Kind 2: value must be exactly 6 characters
     * - Kind 16: value must be a valid email address
     * - Kind 22: value must match the phone-number pattern
     * - All other kinds: value must be non-blank
     */
    fun check(value: String): Boolean = when (kind) {
        // Counts UTF-16 code units, so "abcdef" passes but a six-letter word with a surrogate pair
        // fails.
        2  -> value.length == 6
        16 -> Patterns.EMAIL_ADDRESS.matcher(value).matches()
        22 -> ValidationPatterns.phonePattern.matcher(value).matches()
        else -> value.trim().isNotEmpty()
    }

    /**
     * Input is cast to the type this kind expects, so a mismatched argument throws
     * ClassCastException. Kinds 2, 16, 22 and 28 return Boolean, 11 and 25 return Int, 3 returns
     * Boolean, 19 returns null, 1 returns its input and the others return Unit.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> input
        // Kind 28 reaches the non-blank rule in check().
        2, 16, 22, 28 -> check(input as String)
        3 -> (input as View) is TextView
        4 -> (input as View) as TextView
        5, 6, 24, 27 -> {
            consume(input as String)
            Unit
        }
        7, 8, 9, 10 -> {
            defineArgument(input as NavArgumentBuilder)
            Unit
        }
        // Truncates toward zero: 3.9 becomes 3. A Long outside the Int range keeps only its low 32
        // bits.
        11, 25 -> (input as Number).toInt()
        12, 13, 18, 20 -> Unit
        // Settings of a Json { } builder
        17 -> {
            val builder = input as JsonBuilder
            builder.encodeDefaults = true
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.allowStructuredMapKeys = true
            builder.prettyPrint = false
            builder.explicitNulls = true
            builder.prettyPrintIndent = "    "
            builder.coerceInputValues = true
            builder.useArrayPolymorphism = true
            builder.classDiscriminator = "type"
            builder.allowSpecialFloatingPointValues = false
            builder.useAlternativeNames = true
            Unit
        }
        19 -> null
        21, 23 -> {
            // Kind 23 takes the else branch of configure(), enabling JavaScript only.
            configure(input as WebSettings?)
            Unit
        }
        // Upper-cases the first character
        26 -> {
            var text = input as String
            // An empty string is returned unchanged. Otherwise only the first character changes,
            // so "abc" becomes "Abc" and "aBC" becomes "ABC".
            if (text.length > 0) {
                text = "${Character.toUpperCase(text[0])}${text.substring(1)}"
            }
            text
        }
        else -> Unit
    }

    companion object {
        /**
         * Every instance holds only its kind, so one shared instance per kind serves all callers.
         */
        @JvmField val EMPTY_BLOCK = FieldRule(0)
        @JvmField val KEEP_STATE = FieldRule(1)
        @JvmField val HAS_SIX_CHARS = FieldRule(2)
        @JvmField val viewChecker = FieldRule(3)
        @JvmField val AS_TEXT_VIEW = FieldRule(4)
        @JvmField val IGNORE_TEXT = FieldRule(5)
        @JvmField val IGNORE_MESSAGE = FieldRule(6)
        @JvmField val intArg = FieldRule(7)
        @JvmField val STRING_ARGUMENT = FieldRule(8)
        @JvmField val BOOLEAN_ARGUMENT = FieldRule(9)
        @JvmField val OPTIONAL_INT_ARGUMENT = FieldRule(10)
        @JvmField val SAME_INT = FieldRule(11)
        @JvmField val IGNORE_PREVIEW = FieldRule(12)
        @JvmField val IGNORE_VIEW = FieldRule(13)
        @JvmField val IS_EMAIL = FieldRule(16)
        @JvmField val JSON_SETTINGS = FieldRule(17)
        @JvmField val IGNORE_FLAG = FieldRule(18)
        @JvmField val TO_NULL = FieldRule(19)
        @JvmField val IGNORE_CLICK = FieldRule(20)
        @JvmField val FULL_WEB_SETTINGS = FieldRule(21)
        @JvmField val phonePatternCheck = FieldRule(22)
        @JvmField val ENABLE_JAVASCRIPT = FieldRule(23)
        @JvmField val DISPATCH_NONE = FieldRule(24)
        @JvmField val SAME_NUMBER = FieldRule(25)
        @JvmField val CAPITALIZE = FieldRule(26)
        @JvmField val PRINT_EMPTY_LINE = FieldRule(27)
        @JvmField val nonBlankCheck = FieldRule(28)
        // The default rule of a text input is the non-blank check.
        @JvmField val defaultRule = nonBlankCheck
    }
}
