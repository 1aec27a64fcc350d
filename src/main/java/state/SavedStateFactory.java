/*
 * Provider that routes get through the h1_2 module by kind. Kinds 0 to 3 cast the source value to
 * AppDatabase and return one of four DAOs. Every other kind treats the source value as a Context
 * and builds the database.
 */
package state;

import android.content.Context;

import androidx.lifecycle.h1_2;

import com.dorsanix.forms.AppDatabase;
import dagger.internal.Provider;

/**
 * Generated-style provider of the singleton component's h1_2 module bindings; kind picks the binding.
 */
public final class SavedStateFactory implements Provider {
    public final h1_2 module;
    public final Provider source;
    public final int kind;

    public SavedStateFactory(h1_2 module, Provider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return module.provideFirstDao((AppDatabase) source.get());
            // Kind numbers do not follow the DAO names: kind 1 gives the fourth DAO, while kinds 2
            // and 3 give the second and third.
            case 1:
                return module.provideFourthDao((AppDatabase) source.get());
            case 2:
                return module.provideSecondDao((AppDatabase) source.get());
            case 3:
                return module.provideThirdDao((AppDatabase) source.get());
            // Any kind outside 0 to 3 lands here, so source must then supply a Context rather than
            // an AppDatabase.
            default:
                return module.provideDatabase((Context) source.get());
        }
    }
}
