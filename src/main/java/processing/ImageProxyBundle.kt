package processing

import android.util.SparseArray

// The settable image bundle's state: one completer per capture id, guarded by lock.
class ImageProxyBundle {
    @JvmField val lock = Any()
    @JvmField val completers = SparseArray<Any>()
}
