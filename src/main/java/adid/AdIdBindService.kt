/*
 * Passes a bound service's binder into the connection's binder flow for its collectors.
 */
package adid

import android.os.IBinder

suspend fun AdIdBindService(
    connection: AdIdConnection,
    binder: IBinder
) {

    connection.binderFlow
        .emit(binder)
}
