package app.capture;

import app.bootstrap2.ActionStateBase;
import app.config8.ConfigSupplier;
import app.prefetch.PrefetchCache;

import kotlinx.coroutines.Job;

public final class ServiceLocator {
    public static PrefetchCache serviceHolder;
    public static Job job;
    public static boolean started;
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public static final kotlin.Lazy clientLazy = kotlin.LazyKt.lazy(ConfigSupplier.factory4);

    public static void startJob() {
        if (started) {
            return;
        }
        Job job = ServiceLocator.job;
        if (job != null) {
            job.cancel(null);
        }
        ServiceLocator.job = kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) clientLazy.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitJob(null));
    }

    public final ActionStateBase getService() {
        return (ActionStateBase) ((PrefetchCache) getClient()).getEventEmitter().getValue();
    }

    public final PrefetchCache getClient() {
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
