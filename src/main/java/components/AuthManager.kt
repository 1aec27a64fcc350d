package components

import app.data2.LifecycleListener
import kotlinx.coroutines.CoroutineScope

/** Runs the auth work on the scope AppInitializer hands it. */
class AuthManager : LifecycleListener {
    lateinit var scope: CoroutineScope
}
