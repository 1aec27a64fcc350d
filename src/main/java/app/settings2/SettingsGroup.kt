package app.settings2

class SettingsGroup {
    val first: String
    val second: String
    val third: String
    val fourth: String
    // The third and fifth arguments are accepted but not stored
    constructor(first: String, second: String, third: String, fourth: String, fifth: String, sixth: String) {
        this.first = first
        this.second = second
        // The third property stores the fourth argument, and the fourth property stores the sixth.
        this.third = fourth
        this.fourth = sixth
    }
    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }
}
