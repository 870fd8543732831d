/*
 * Forwards three MainActivity callbacks: an activity result, a progress-dialog supplier and
 * bottom-navigation item selection. Each handler works only through the stored activity, by
 * showing the force-update prompt, building a dialog or navigating with its NavController.
 */
package app.prisatra;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;

import app.api.config.ValueSupplier;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity;

public final class MainActivityHandler implements ValueSupplier, ActivityResultCallback<ActivityResult>, NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainActivityHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Android's RESULT_OK is -1, so any other result, including a cancelled one, triggers the
        // force-update prompt.
        if (activityResult.getResultCode() != -1) {
            mainActivity.showForceUpdate();
        }
    }

    @Override
    public final Object getValue() {
        Dialog dialog;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Throws if the activity's progressDialog is still unassigned, so this supplier may run
        // only after that setup.
        if (mainActivity.progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
        Context context = mainActivity;

        // Each call builds a new ProgressDialog on the activity context that the user cannot
        // cancel.
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Returns true when NavigationUI navigates for the item, which lets the bar mark it
        // selected.
        return NavigationUI.onNavDestinationSelected(menuItem, mainActivity.getNavController());
    }
}
