/*
 * One object serves two StartActivity callbacks. As an activity-result callback it shows the
 * force-update screen when the launched activity did not return RESULT_OK. As an ErrorAction it
 * finishes StartActivity.
 */
package app.activity;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import app.di.AppNavigator;

import uk.gov.ralvavo.ptcalc.presentation.StartActivity;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAction;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityCallback implements ErrorAction, ActivityResultCallback<ActivityResult> {
    /**
     * Only execute reads this, and both of its branches finish the activity, so every value acts
     * the same.
     */
    public final int kind;
    public final StartActivity activity;

    public StartActivityCallback(StartActivity startActivity, int i) {
        this.kind = i;
        this.activity = startActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        StartActivity startActivity = this.activity;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK. Any other result, cancel (0) included, shows the force-update
        // screen on StartActivity's fragment manager.
        if (activityResult.getResultCode() != -1) {
            AppNavigator navigator = startActivity.getNavigator();
            FragmentManager fragmentManager = startActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            navigator.showForceUpdate(fragmentManager);
        }
    }

    @Override
    public final void execute() {
        // For both kind 1 and every other value, execute just finishes the activity.
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
        }
    }
}
