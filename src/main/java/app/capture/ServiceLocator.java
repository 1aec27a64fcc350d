package app.capture;

import app.bootstrap2.ActionStateBase;
import app.booking.BookingClient;
import app.config8.ConfigSupplier;
import app.prefetch.PrefetchCache;

import tx.d2_2;
import tx.v1_2;

public final class ServiceLocator {
    public static PrefetchCache serviceHolder;
    public static d2_2 job;
    public static boolean started;
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public static final ww.i_2 clientLazy = ww.j_2.a(ConfigSupplier.factory4);

    public static void startJob() {
        if (started) {
            return;
        }
        v1_2 job = ServiceLocator.job;
        if (job != null) {
            job.f(null);
        }
        ServiceLocator.job = ez.e_2.X0((tx.f0_2) clientLazy.getValue(), null, 0, new InitJob(null), 3);
    }

    public final ActionStateBase getService() {
        return (ActionStateBase) ((PrefetchCache) getClient()).eventEmitter.getValue();
    }

    public final BookingClient getClient() {
        PrefetchCache client;
        synchronized (this) {
            client = ServiceLocator.serviceHolder;
            if (client == null) {
                client = new PrefetchCache();
                ServiceLocator.serviceHolder = client;
            }
        }
        return client;
    }
}
