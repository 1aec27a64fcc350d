/*
 * Application base that owns the app-wide component manager and, on the first onCreate, fetches
 * the generated component before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.dorsanix.client.sliderui.core.platform.host.runtime.lifecycle.application.MainApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util4.ViewBehaviorHolder;

public abstract class BaseHiltApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Keeps a repeated onCreate from fetching the component again.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ViewBehaviorHolder(16, this));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // Both casts throw unless the manager supplies a BindingContinuation and the concrete
            // application is a MainApplication.
            BindingContinuation bindingContinuation = (BindingContinuation) generatedComponent();
            MainApplication mainApplication = (MainApplication) this;
            bindingContinuation.getClass();
        }
        // Called only after the component has been fetched.
        super.onCreate();
    }
}
