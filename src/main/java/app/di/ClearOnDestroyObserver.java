/*
 * When its owner reaches onDestroy, it nulls the AutoClearedValue's value, so a later getValue
 * throws instead of returning the old object.
 */
package app.di;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ClearOnDestroyObserver implements DefaultLifecycleObserver {
    public final AutoClearedValue autoClearedValue;

    public ClearOnDestroyObserver(AutoClearedValue autoClearedValue) {
        this.autoClearedValue = autoClearedValue;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.autoClearedValue.value = null;
    }
}
