package adid

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import ji.AdIdKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Binding to the Play services advertising-ID service: the binder it hands over goes to
 * [binderFlow], where AdIdLoader reads the ID into [store].
 */
class AdIdConnection(val context: Context, val store: MutableMap<AdIdKeys, String>) {
    val scope = CoroutineScope(Dispatchers.IO)
    val binderFlow = MutableSharedFlow<IBinder>(replay = 1)
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            scope.launch { AdIdBindService(this@AdIdConnection, service) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    companion object {
        fun bind(context: Context, connection: AdIdConnection) {
            connection.scope.launch { AdIdLoader(context, connection) }
            val intent = Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms")
            context.bindService(intent, connection.serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }
}
