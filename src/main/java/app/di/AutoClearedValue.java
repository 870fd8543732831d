package app.di;

import androidx.fragment.app.Fragment;
import checks.ParamChecks;
import properties.PropertyReference;

/**
 * Holds a value tied to a fragment's view. It may be read only between a setValue call and the
 * next clear.
 */
public final class AutoClearedValue {
    public final Fragment fragment;
    public Object value;

    public AutoClearedValue(Fragment fragment) {
        ParamChecks.checkParameter(fragment, "fragment");
        this.fragment = fragment;
        // Registers in the constructor so view tracking begins before any value can be set.
        fragment.getLifecycle().addObserver(new ViewLifecycleObserver(this));
    }

    public final Object getValue(Fragment thisRef, PropertyReference property) {
        ParamChecks.checkParameter(thisRef, "thisRef");
        ParamChecks.checkParameter(property, "property");
        Object value = this.value;
        // A null here means the value was never set or has been cleared with the view; both fail
        // rather than return null.
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("should never call auto-cleared-value get when it might not be available".toString());
    }

    public final void setValue(Fragment thisRef, PropertyReference property, Object value) {
        ParamChecks.checkParameter(thisRef, "thisRef");
        ParamChecks.checkParameter(property, "property");
        // Null is rejected because null is what marks the value as cleared.
        ParamChecks.checkParameter(value, "value");
        this.value = value;
    }
}
