/*
 * Supplies the activity-retained scope between the singleton component and per-activity
 * components. The singleton component's builder creates it, and its activity builder creates a
 * ViewModelClassNames bound to both parents. The retained lifecycle is memoized per instance.
 * Neither builder keeps the activity or the saved-state holder it is given, so each activity
 * component built here depends only on the two components.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Parent component, handed on to every activity component built from this one.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Lets the anonymous builder below pass this enclosing component without a qualified this.
     */
    public final ActivityRetainedComponent self = this;
    /**
     * DoubleCheck memoizes the factory, so the first get() creates the retained lifecycle and
     * later calls on this component return that same object.
     */
    public Provider lazyProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Each activity gets its own activity component on this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not stored; the method only returns the builder so calls can be
                // chained.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build() makes a new activity component, but all of them share this retained
                // component and its singleton parent.
                return new ViewModelClassNames(singletonComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lazyProvider.get();
    }

    /**
     * The builder the singleton component hands to hilt's ActivityRetainedComponentManager.
     */
    public static ActivityRetainedComponentBuilder builder(SingletonComponent singletonComponent) {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is dropped; build() uses only the singleton component captured from
                // the enclosing call.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                return new ActivityRetainedComponent(singletonComponent);
            }
        };
    }
}
