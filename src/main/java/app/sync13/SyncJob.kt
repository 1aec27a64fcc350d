/*
 * Loads contact details for a detail screen and publishes them as a ContactInfo to the view
 * model's UI state. It fetches config, loads a result only when credentials exist, then picks the
 * stored product row matching the target id. Product values take precedence over config values,
 * and empty config strings become null.
 */
package app.sync13

import android.os.CancellationSignal
import app.bootstrap2.AppInitializer
import app.contact.ContactInfo
import app.db.TrackQuery
import com.dorsanix.sivq.ui.feature.main.screen.content.detail.viewmodel.DetailViewModel
import k5.z_2
import y.o_2

class SyncJob(private val host: DetailViewModel, private val targetId: Long?) {

    suspend fun run() {
        host.reset()

        // A failed config fetch shows an error and ends the job; a failed result load only shows
        // an error.
        val config = host.repository.fetchConfig().getOrElse {
            host.showError(it.message ?: host.interactor.readCurrentText()); null
        } ?: return

        if (host.repository.hasCredentials()) {
            host.repository.loadResult()
                .onFailure { host.showError(it.message ?: host.interactor.readCurrentText()) }
        }

        // Reads all stored rows and picks the one matching the target id
        val dao = host.repository.productSync
        val query = z_2.k(0, "SELECT * FROM _nmB8XuSn_qZEVF8")
        val signal = CancellationSignal()
        // When targetId is null, no row with a non-null productId matches.
        val product = o_2.W(dao.database, signal, TrackQuery(dao, query, 1))
            .firstOrNull { it.productId == targetId }

        val email = product?.csEmail ?: config.csEmail.takeIf { it.isNotEmpty() }
        val url = product?.contactUrl ?: config.contactUrl.takeIf { it.isNotEmpty() }

        // Business hours come only from a matched product, never from config.
        val hours =
            if (targetId != null) product?.businessHours else null

        host.uiState.value =
            ContactInfo(contactUrl = url, email = email, businessHours = hours)
        AppInitializer.getUserId()

        host.resetUnlessError()
    }

}
