package app.di;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.taldavex.TaldaVexObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registered on the fragment's own lifecycle. Once the fragment is created it starts watching the
 * view lifecycle owner, whose changes are handled by TaldaVexObserver.
 */
public final class ViewLifecycleObserver implements DefaultLifecycleObserver {
    public final AutoClearedValue autoClearedValue;

    public ViewLifecycleObserver(AutoClearedValue autoClearedValue) {
        this.autoClearedValue = autoClearedValue;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The fragment itself is passed as the observing lifecycle, so this watch stops when the
        // fragment is destroyed.
        this.autoClearedValue.fragment.getViewLifecycleOwnerLiveData().observe(this.autoClearedValue.fragment, new TaldaVexObserver(3, this.autoClearedValue));
    }
}
