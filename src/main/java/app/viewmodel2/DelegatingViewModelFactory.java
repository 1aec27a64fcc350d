package app.viewmodel2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.g1_2;

import app.di.ActivityComponent;

import com.google.firebase.messaging.w_2;

import hd.b_2;

import java.util.Set;

/**
 * Creates view models whose class names are in the given key set through the Hilt factory and all
 * others through the delegate factory.
 */
public final class DelegatingViewModelFactory
        implements g1_2 {
    public final Set hiltKeys;

    public final g1_2 delegate;

    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(Set hiltKeys, g1_2 delegate, vs.a_2 context) {
        this.hiltKeys = hiltKeys;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(context);
    }

    /**
     * Reads the Hilt key set from the activity's component. Builds the Hilt factory from the
     * component's singleton and retained components.
     */
    public static DelegatingViewModelFactory create(ComponentActivity activity, g1_2 delegate) {
        HiltEntryPoint wallet = (HiltEntryPoint) b_2.p0(HiltEntryPoint.class, activity);
        ActivityComponent component;

        return new DelegatingViewModelFactory(
                (component = (ActivityComponent) wallet).getViewModelKeys(), delegate, new w_2(component.singletonComponent,
                component.retainedComponent));
    }

    @Override
    public final c1_2 a(Class modelClass) {
        Class clazz = modelClass;
        String name = clazz.getName();
        Set hiltKeys = this.hiltKeys;

        // Routing is by exact fully qualified class name. A class missing from hiltKeys goes to
        // the delegate even if a Hilt provider exists for it.
        boolean usesHilt = hiltKeys.contains(name);

        if (usesHilt) {
            HiltViewModelFactory hiltFactory = this.hiltFactory;
            c1_2 viewModel = hiltFactory.a(modelClass);
            return viewModel;
        } else {
            g1_2 delegate = this.delegate;
            c1_2 viewModel2 = delegate.a(modelClass);
            return viewModel2;
        }
    }

    @Override
    public final c1_2 b(Class modelClass, b5.e_2 extras) {
        Class clazz = modelClass;
        String name = clazz.getName();
        Set hiltKeys = this.hiltKeys;

        // Same routing as a(), passing the creation extras through unchanged.
        boolean usesHilt = hiltKeys.contains(name);
        if (usesHilt) {
            HiltViewModelFactory hiltFactory = this.hiltFactory;
            b5.e_2 creationExtras = extras;
            c1_2 viewModel = hiltFactory.b(modelClass, creationExtras);
            return viewModel;
        } else {
            g1_2 delegate = this.delegate;
            b5.e_2 creationExtras = extras;
            c1_2 viewModel2 = delegate.b(modelClass, creationExtras);
            return viewModel2;
        }
    }
}
