package app.progress.coroutine

import app.motion.CoroutineDispatcherHolder

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that moves [dispatcherHolder] back to 0. */
fun resetBlock(
    dispatcherHolder: CoroutineDispatcherHolder
): suspend CoroutineScope.() -> Unit = {
    dispatcherHolder.animateTo(0f)
}
