/*
 * Returns one of three values chosen by the id fixed at construction; each branch first calls
 * getClass() on part of owner.prefs, so a null there fails with NullPointerException.
 */
package app.feed;

import java.util.concurrent.TimeUnit;

import app.payment.ContextModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.bootstrap2.m1_2;

public final class ConfigValueProvider extends Lambda implements Function0 {
    public final int id;
    public final AppLockObserver owner;

    public ConfigValueProvider(AppLockObserver appLockObserver, int id) {
        super(0);

        this.id = id;
        this.owner = appLockObserver;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Here getClass() on module serves only as a null check, and the value returned is
            // always false.
            case 0:
                this.owner.prefs.module.getClass();
                return Boolean.FALSE;
            case 1:
                // The cast throws ClassCastException if module is not a ContextModule; the result
                // is one minute, 60000 milliseconds, boxed as a Long.
                ContextModule contextModule = (ContextModule) this.owner.prefs.module;
                contextModule.getClass();
                return TimeUnit.MINUTES.toMillis(1);
            // Every id other than 0 or 1 lands here and returns m1_2.u0().
            default:
                this.owner.prefs.getClass();
                return m1_2.u0();
        }
    }
}
