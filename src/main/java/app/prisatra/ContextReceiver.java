/*
 * Listener that runs the activity's injection once the activity reports that a Context is
 * available.
 */
package app.prisatra;

import android.content.Context;

import app.activity.InjectableActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextReceiver implements OnContextAvailableListener {
    public final InjectableActivity auditAction;

    public ContextReceiver(InjectableActivity injectableActivity) {
        this.auditAction = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injection reads nothing from the supplied Context and relies only on the stored
        // activity.
        auditAction.inject();
    }
}
