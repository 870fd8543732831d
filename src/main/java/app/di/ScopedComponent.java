/*
 * Activity-retained component holding the singleton component and a lazily built
 * RetainedLifecycleImpl. DoubleCheck makes every getActivityRetainedLifecycle call on one instance
 * return the same object, even though InstanceProvider makes a new one on each get(). Its activity
 * builder creates a new AppComponent on each build and passes this component in, so every activity
 * component built from it shares the same retained parent.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScopedComponent implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ScopedComponent self = this;
    public final AppComponent2 appComponent;
    public final Provider sessionProvider;

    public ScopedComponent(AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
        this.sessionProvider = DoubleCheck.provider(new InstanceProvider());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) sessionProvider.get();
    }

    /** Builds the activity component of one activity; the activity itself is required but not kept. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // A null activity throws NullPointerException here.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Calling build() before activity() throws IllegalStateException. The activity
                // only gates the build; it does not reach AppComponent.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new AppComponent(appComponent, ScopedComponent.this);
            }
        };
    }
}
