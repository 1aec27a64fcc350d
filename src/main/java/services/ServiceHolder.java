/*
 * Wraps a single SessionViewModel, fixed at construction because the field is final.
 */
package services;

import com.finance.client.app.feature.session.entry.input.viewmodel.SessionViewModel;

public final class ServiceHolder {
    public final SessionViewModel service;

    public ServiceHolder(SessionViewModel sessionViewModel) {
        service = sessionViewModel;
    }
}
