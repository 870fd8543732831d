/*
 * Receives the broadcast Android sends after the user picks a target in a share chooser. It takes
 * the chosen app's package name from the intent extras and passes it to the service that
 * sharedDataEventManager holds.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.internal.Intrinsics;

import app.receiver.HolderRef;
import app.receiver.InjectingReceiver;
import app.receiver.ServiceHolder;

public final class ChooserBroadcastReceiver extends InjectingReceiver {

    public HolderRef sharedDataEventManager;

    public ChooserBroadcastReceiver() {
        super(0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        BaseBundle extras = intent.getExtras();
        // A missing extras bundle and a missing chosen component both give null, and the method
        // then ends without doing anything.
        ComponentName clickedComponent = (ComponentName) (extras != null ? extras.get(Intent.EXTRA_CHOSEN_COMPONENT) : null);

        if (clickedComponent != null) {
            HolderRef manager = this.sharedDataEventManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedDataEventManager");
                throw null;
            }

            String packageName = clickedComponent.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");

            ServiceHolder holder = manager.holder;
            if (holder != null) {
                holder.service.invoke(packageName);
            }
        }
    }
}
