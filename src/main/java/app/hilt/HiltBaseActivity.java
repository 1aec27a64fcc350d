package app.hilt;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.g1_2;

import app.di.ViewModelClassNames;
import app.provider.Supplier;
import app.viewmodel2.ComponentEntryPoint;
import app.viewmodel2.DelegatingViewModelFactory;

import com.google.firebase.messaging.w_2;
import com.dorsanix.app.ui.screens.main.launch.content.host.activity.FontScaleActivity;

import hd.CursorUtil;

import java.util.Objects;
import java.util.Set;

public abstract class HiltBaseActivity extends ComponentActivity implements Supplier {


	public HiltBaseActivity() {
		l(new HiltContextListener(((FontScaleActivity) this)));
	}

	public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

	public final Object componentLock = new Object();
	
	@Override
	public final Object get() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.b_2(((Activity) this));
				}
			}
		}
		return componentManager.a();
	}


	public boolean injected = false;

	@Override
	public final g1_2 h() {
		g1_2 superFactory = super.h();
		ViewModelClassNames factory = ((ViewModelClassNames) (ComponentEntryPoint) CursorUtil.p0(ComponentEntryPoint.class, ((HiltBaseActivity) this)));
		Set<String> viewModelRegistry = factory.getClassNames();
		w_2 helper = new w_2(factory.singletonComponent, factory.retainedComponent);
		return new DelegatingViewModelFactory(viewModelRegistry, Objects.requireNonNull(superFactory), helper);
	}
}
