/*
 * The static create reads a ViewModelClassNames entry point from the activity. It builds the
 * factory from that entry point's class-name set plus a w_2 made from its singleton and
 * activity-retained components. Both create overloads then pick a target by exact match of
 * Class.getName against that set, so the Hilt factory is chosen per class name and never by
 * subtype.
 */
package app.viewmodel2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ViewModelClassNames;

import com.google.firebase.messaging.w_2;

import dagger.hilt.EntryPoints;

import java.util.Set;

/**
 * Creates view models whose class names are in the given key set through the Hilt factory and all
 * others through the delegate factory.
 */
public final class DelegatingViewModelFactory
        implements ViewModelProvider.Factory {
    /**
     * Holds Class.getName strings, so a nested class must be listed under its binary name, such as
     * a.B$C.
     */
    public final Set hiltKeys;

    public final ViewModelProvider.Factory delegate;

    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(Set hiltKeys, ViewModelProvider.Factory delegate, w_2 context) {
        this.hiltKeys = hiltKeys;
        this.delegate = delegate;
        // One Hilt factory is made per instance and shared by every create call routed to it.
        this.hiltFactory = new HiltViewModelFactory(context);
    }

    public static DelegatingViewModelFactory create(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        HiltEntryPoint wallet = (HiltEntryPoint) EntryPoints.get(activity, HiltEntryPoint.class);
        ViewModelClassNames component;

        // The entry point must also be a ViewModelClassNames or the cast throws
        // ClassCastException; the same cast object supplies the names and both components.
        return new DelegatingViewModelFactory(
                (component = (ViewModelClassNames) wallet).getClassNames(), delegate, new w_2(component.singletonComponent,
                component.activityRetainedComponent));
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Class clazz = modelClass;
        String name = clazz.getName();
        Set hiltKeys = this.hiltKeys;

        // For example, a class named a.Foo goes to the Hilt factory only if the set holds exactly
        // "a.Foo"; otherwise the delegate builds it.
        boolean usesHilt = hiltKeys.contains(name);

        if (usesHilt) {
            HiltViewModelFactory hiltFactory = this.hiltFactory;
            ViewModel viewModel = hiltFactory.create(modelClass);
            return viewModel;
        } else {
            ViewModelProvider.Factory delegate = this.delegate;
            ViewModel viewModel2 = delegate.create(modelClass);
            return viewModel2;
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        Class clazz = modelClass;
        String name = clazz.getName();
        Set hiltKeys = this.hiltKeys;

        // Same routing as create(Class), passing the creation extras through unchanged.
        boolean usesHilt = hiltKeys.contains(name);
        if (usesHilt) {
            HiltViewModelFactory hiltFactory = this.hiltFactory;
            CreationExtras creationExtras = extras;
            ViewModel viewModel = hiltFactory.create(modelClass, creationExtras);
            return viewModel;
        } else {
            ViewModelProvider.Factory delegate = this.delegate;
            CreationExtras creationExtras = extras;
            ViewModel viewModel2 = delegate.create(modelClass, creationExtras);
            return viewModel2;
        }
    }
}
