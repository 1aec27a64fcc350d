package progress

import events.ClickAction

interface ProgressViewModel {
    fun send(action: ClickAction)
}
