/*
 * Handles the interrupt fragment's two buttons in one click listener, choosing the branch by the
 * classId given at construction. Each branch reads the fragment's view model and then does three
 * things in order: it writes the interrupt and advert flags to the store's preferences, logs the
 * choice through the view model's analytics, and finally posts a one-shot destination for the
 * fragment to observe. The flags are kept in shared preferences, so they outlast the fragment and
 * the process.
 */
package app.bridadex;

import android.content.SharedPreferences;
import android.view.View;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.events2.OneShot;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex.BridaDexInterruptFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex.BridaDexInterruptViewModel$Destination;

public final class BridaDexButtonListener implements View.OnClickListener {
    public final int $r8$classId;
    public final BridaDexInterruptFragment fragment;

    public BridaDexButtonListener(BridaDexInterruptFragment bridaDexInterruptFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = bridaDexInterruptFragment;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        BridaDexInterruptFragment bridaDexInterruptFragment = this.fragment;
        // A classId of 0 is the positive button; every other value, not just 1, takes the close
        // path.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(bridaDexInterruptFragment, "this$0");
                BridaDexViewModel viewModel = bridaDexInterruptFragment.getViewModel();
                BridaDexStore bridaDexStore = viewModel.store;
                // Each flag is written through its own editor and apply(), which updates the
                // in-memory preferences at once and saves to disk in the background. After this
                // branch the interrupt is marked as shown, the full advert is off and the mini
                // advert is on.
                bridaDexStore.preferences.edit().putBoolean("htsBridaDexAlreadyShownInterrupt", true).apply();
                SharedPreferences sharedPreferences = bridaDexStore.preferences;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("htsBridaDexShowAdvert", false);
                edit.apply();
                SharedPreferences.Editor edit2 = sharedPreferences.edit();
                edit2.putBoolean("htsBridaDexShowMiniAdvert", true);
                edit2.apply();
                BridaDexAnalytics bridaDexAnalytics = viewModel.analytics;
                bridaDexAnalytics.analyticsClient.logAction("hts", "alert positive action selected", "account end interrupt");
                LinkedHashMap map = MapsKt.linkedMapOf(new Pair<>("eventName", "alertPositiveActionSelected"), new Pair<>("alertType", "accountEndInterrupt"));
                bridaDexAnalytics.auditClient.logEventWithDetails(map, "IxraDex", null);
                // The destination is posted only after the flags and analytics, so whatever the
                // observer does next already sees the new preference values.
                viewModel.mutableDestination.setValue(new OneShot(BridaDexInterruptViewModel$Destination.MORE));
                return;
            // The close path marks the interrupt as shown too, but does the reverse of the
            // positive path: the full advert is on and the mini advert is off. It logs "alert
            // closed" and goes back.
            default:
                Intrinsics.checkNotNullParameter(bridaDexInterruptFragment, "this$0");
                BridaDexViewModel viewModel2 = bridaDexInterruptFragment.getViewModel();
                BridaDexStore bridaDexStore2 = viewModel2.store;
                bridaDexStore2.preferences.edit().putBoolean("htsBridaDexAlreadyShownInterrupt", true).apply();
                SharedPreferences sharedPreferences2 = bridaDexStore2.preferences;
                SharedPreferences.Editor edit3 = sharedPreferences2.edit();
                edit3.putBoolean("htsBridaDexShowAdvert", true);
                edit3.apply();
                SharedPreferences.Editor edit4 = sharedPreferences2.edit();
                edit4.putBoolean("htsBridaDexShowMiniAdvert", false);
                edit4.apply();
                BridaDexAnalytics bridaDexAnalytics2 = viewModel2.analytics;
                bridaDexAnalytics2.analyticsClient.logAction("hts", "alert closed", "account end interrupt");
                LinkedHashMap map2 = MapsKt.linkedMapOf(new Pair<>("eventName", "alertClosed"), new Pair<>("alertType", "accountEndInterrupt"));
                bridaDexAnalytics2.auditClient.logEventWithDetails(map2, "IxraDex", null);
                viewModel2.mutableDestination.setValue(new OneShot(BridaDexInterruptViewModel$Destination.BACK));
                return;
        }
    }
}
