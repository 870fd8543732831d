package app.prisatra;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;

import app.api.config.ValueSupplier;
import bottomnav.ItemSelectedListener;
import kotlin.jvm.internal.Intrinsics;
import navhelpers.MenuNavigation;
import results.ResultCallback;
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity;

/**
 * Routes activity result, dialog creation and bottom-navigation callbacks back into MainActivity.
 */
public final class MainActivityHandler implements ValueSupplier, ResultCallback, ItemSelectedListener {
    public final MainActivity activity;

    public MainActivityHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int defaultCode = MainActivity.defaultCode;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() != -1) {
            mainActivity.onResultNotOk();
        }
    }

    @Override
    public final Object getValue() {
        Dialog dialog;
        int defaultCode = MainActivity.defaultCode;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Throws when dialogHandler has not been set yet, even though the dialog built here does
        // not use it.
        if (mainActivity.dialogHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogHandler");
            throw null;
        }
        Context context = mainActivity;

        dialog = new ProgressDialog(context);
        // Non-cancellable, so the user cannot dismiss the dialog while the work behind it runs.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public final boolean onItemSelected(MenuItem menuItem) {
        int defaultCode = MainActivity.defaultCode;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        return MenuNavigation.onMenuItemSelected(menuItem, mainActivity.getNavController());
    }
}
