package app.di;

import hilt.ActivityBuilderEntryPoint;
import hilt.RetainedLifecycleEntryPoint;
import inject.CachedProvider;
import inject.ValueProvider;
import marker.ComponentMarker;
import retained.RetainedComponent;

/**
 * Retained-scope component that keeps its retained lifecycle across the lifetime of this instance.
 */
public final class ScopedComponent implements RetainedComponent, ActivityBuilderEntryPoint, RetainedLifecycleEntryPoint, ComponentMarker {
    public final ScopedComponent self = this;
    public final AppComponent2 appComponent;
    public final ValueProvider sessionProvider;

    public ScopedComponent(AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
        // Cached so every request within this component gets the same RetainedLifecycleImpl.
        this.sessionProvider = CachedProvider.of(new InstanceProvider());
    }
}
