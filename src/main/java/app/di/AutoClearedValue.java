/*
 * Holds one fragment-bound value behind a Kotlin property delegate: setValue stores a non-null
 * value, and getValue returns it or throws IllegalStateException while it is null. The constructor
 * adds a ViewLifecycleObserver to the fragment's lifecycle, which then goes on to watch the
 * fragment's view lifecycle owner.
 */
package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AutoClearedValue {
    public final Fragment fragment;
    /**
     * Null both before the first set and after ClearOnDestroyObserver clears it.
     */
    public Object value;

    public AutoClearedValue(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(new ViewLifecycleObserver(this));
    }

    public final Object getValue(Fragment thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Object value = this.value;
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("should never call auto-cleared-value get when it might not be available".toString());
    }

    public final void setValue(Fragment thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
