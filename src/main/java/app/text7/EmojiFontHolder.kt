package app.text7

import androidx.emoji2.text.EmojiCompat
import runtimestate.ValueState
import statefactory.StateFactory

class EmojiFontHolder {
    // Font load state, or null when EmojiCompat isn't configured
    var state = if (EmojiCompat.isConfigured()) {
        createState()
    } else {
        null
    }

    /**
     * EmojiCompat.get() throws unless EmojiCompat is configured, so this is only safe after that
     * check.
     */
    fun createState(): ValueState {
        val instance = EmojiCompat.get()
        // 1: fonts have already been loaded
        return if (instance.loadState == 1) {
            ResolvedState(true)
        } else {
            // The state starts as false. The callback receives both the state and this holder.
            StateFactory.createMutableState(false).also { state ->
                instance.registerInitCallback(EmojiLoadListener(state, this))
            }
        }
    }

}
