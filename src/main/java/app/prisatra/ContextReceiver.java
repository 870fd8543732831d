package app.prisatra;

import android.content.Context;

import app.activity.InjectableActivity;
import contextready.ContextReadyListener;

/**
 * Runs the activity's injection once a Context becomes available.
 */
public final class ContextReceiver implements ContextReadyListener {
    public final InjectableActivity auditAction;

    public ContextReceiver(InjectableActivity injectableActivity) {
        this.auditAction = injectableActivity;
    }

    @Override
    public final void onContextReady(Context context) {
        auditAction.inject();
    }
}
