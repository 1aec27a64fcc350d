/*
 * Turns each binder from the connection's flow into a read of the advertising ID. Because of
 * mapLatest, a newer binder cancels a read that is still running.
 */
package adid

import android.content.Context
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun AdIdLoader(
    context: Context,
    connection: AdIdConnection,
) {

    // Reads the ID from each binder the service connection delivers.
    connection.binderFlow
        .mapLatest { binder ->

            AdIdBinderFetch(
                context,
                connection,
                binder
            )
        }
        .collect()
}
