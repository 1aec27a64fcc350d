/*
 * A Provider that builds a new object on every get, chosen by kind: 0 builds RecommendRepository,
 * 1 builds ImageUploader and any other kind throws IllegalStateException. Both constructors take
 * the same five dependency types, but the two kinds read them from different fields, so a field's
 * position does not match a constructor parameter.
 */
package app.recommend;

import app.bootstrap2.AppInitializer;
import app.db.QueryDao;
import app.db2.CacheDao;
import app.sync9.ImageUploader;
import dagger.internal.Provider;
import records.EntityRecordD;

/**
 * Generated-style provider built on five other providers; kind picks the binding.
 */
public final class FeatureModule implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final int kind;

    public FeatureModule(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The casts mean that a provider wired into the wrong field fails with
                // ClassCastException here, when get is called.
                return new RecommendRepository((CacheDao) second.get(), (app.session4.CacheDao) third.get(), (AppInitializer) first.get(), (EntityRecordD) fourth.get(), (QueryDao) fifth.get());
            case 1:
                // Compared with kind 0, second, third and fourth rotate: fourth supplies the db2
                // CacheDao, second the session4 CacheDao and third the EntityRecordD.
                return new ImageUploader((CacheDao) fourth.get(), (app.session4.CacheDao) second.get(), (AppInitializer) first.get(), (EntityRecordD) third.get(), (QueryDao) fifth.get());
        }
        throw new IllegalStateException("FeatureModule: no binding for kind " + kind);
    }
}
