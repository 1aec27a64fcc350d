package app.payment

import android.content.Context
import app.platform.PlatformComponent

/**
 * Adds no members beyond what PlatformComponent declares.
 */
class ContextModule(context: Context) :
    PlatformComponent {
}
