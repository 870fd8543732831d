/*
 * Makes a new RetainedLifecycleImpl on every get(); ScopedComponent wraps it in DoubleCheck to
 * keep just one.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class InstanceProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
