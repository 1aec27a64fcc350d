package app.di;

import android.app.Application;

import com.dorsanix.client.sliderui.core.platform.host.runtime.lifecycle.application.MainApplication;
import dagger.hilt.android.internal.managers.h_2;
import app.provider.Supplier;
import app.util4.ViewBehaviorHolder;

public abstract class BaseHiltApplication extends Application implements Supplier {
    public boolean injected = false;
    public final h_2 componentManager = new h_2(new ViewBehaviorHolder(16, this));

    @Override // app.provider.Supplier
    public final Object get() {
        // onCreate casts this result to BindingContinuation, so it must implement that interface.
        return this.componentManager.a();
    }

    @Override // android.app.Application
    public void onCreate() {
        // The flag makes the component lookup run at most once, even if onCreate is called again.
        if (!this.injected) {
            this.injected = true;
            BindingContinuation bindingContinuation = (BindingContinuation) get();
            // Throws ClassCastException unless this instance is a MainApplication.
            MainApplication mainApplication = (MainApplication) this;
            bindingContinuation.getClass();
        }
        // The component is fetched before super.onCreate() runs.
        super.onCreate();
    }
}
