/*
 * Gives a Hilt activity its component and its default view model factory. The constructor
 * registers a HiltContextListener, whose call to generatedComponent lazily creates the
 * ActivityComponentManager; getDefaultViewModelProviderFactory looks up ComponentEntryPoint
 * through that same component.
 */
package app.hilt;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelClassNames;
import app.viewmodel2.ComponentEntryPoint;
import app.viewmodel2.DelegatingViewModelFactory;

import com.google.firebase.messaging.w_2;
import com.dorsanix.app.ui.screens.main.launch.content.host.activity.FontScaleActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;
import java.util.Set;

public abstract class HiltBaseActivity extends ComponentActivity implements GeneratedComponentManagerHolder {


	public HiltBaseActivity() {
		// The cast means any subclass that is not a FontScaleActivity fails with
		// ClassCastException while it is being constructed.
		addOnContextAvailableListener(new HiltContextListener(((FontScaleActivity) this)));
	}

	/**
	 * volatile lets the unlocked first check in componentManager see a fully built manager, and
	 * componentLock serializes creation so only one manager is ever made.
	 */
	public volatile ActivityComponentManager componentManager;

	public final Object componentLock = new Object();

	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(((Activity) this));
				}
			}
		}
		return componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}


	/**
	 * Set by HiltContextListener on first context availability, so its work runs at most once per
	 * activity instance.
	 */
	public boolean injected = false;

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
		ViewModelClassNames factory = ((ViewModelClassNames) (ComponentEntryPoint) EntryPoints.get(((HiltBaseActivity) this), ComponentEntryPoint.class));
		Set<String> viewModelRegistry = factory.getClassNames();
		w_2 helper = new w_2(factory.singletonComponent, factory.activityRetainedComponent);
		// requireNonNull throws at once if the superclass returns no factory.
		return new DelegatingViewModelFactory(viewModelRegistry, Objects.requireNonNull(superFactory), helper);
	}
}
