package app.config18

import android.content.Context
import base.ContextBase

/**
 * The context argument is neither stored nor passed to ContextBase.
 */
class CaptureContextBase(context: Context) : ContextBase()
