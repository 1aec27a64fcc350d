/*
 * Provider whose get builds a new AccountSyncService from the six upstream providers when kind is
 * 0. For any other kind it throws an IllegalStateException that names the kind. Each call asks
 * every upstream provider again, so nothing is cached in this class.
 */
package session;

import app.bootstrap2.AppInitializer;
import app.db2.CacheDao;
import app.session2.AccountSyncService;
import app.sync9.ImageUploader;
import config.SyncConfig;
import dagger.internal.Provider;
import records.EntityRecordD;

/**
 * Generated-style provider built on six other providers; kind picks the binding.
 */
public final class ServiceFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final Provider sixth;
    /**
     * Fixed at construction; only 0 yields an instance.
     */
    public final int kind;

    public ServiceFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 0) {
            // The casts follow AccountSyncService's parameter order, so the providers must be
            // passed in that order. A provider whose value has a different type fails here with a
            // ClassCastException.
            return new AccountSyncService((AppInitializer) first.get(), (app.session4.CacheDao) second.get(), (EntityRecordD) third.get(), (CacheDao) fourth.get(), (ImageUploader) fifth.get(), (SyncConfig) sixth.get());
        }
        // The remaining kinds build classes that are not in the tree.
        throw new IllegalStateException("ServiceFactory: no binding for kind " + kind);
    }
}
