package app.di;

import components.RetainedLifecycleImpl;
import inject.ValueProvider;

/**
 * Creates a new RetainedLifecycleImpl on each get; any sharing comes from the caching wrapper that
 * uses it.
 */
public final class InstanceProvider implements ValueProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
