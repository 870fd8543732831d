package app.activity;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentManager;

import app.di.AppNavigator;

import uk.gov.ralvavo.ptcalc.presentation.StartActivity;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAction;

import Y6.d_2;

/**
 * A single callback type for StartActivity: an activity result handler and an error action.
 */
public final class StartActivityCallback implements ErrorAction, f.a_2 {
    public final int kind;
    public final StartActivity activity;

    public StartActivityCallback(StartActivity startActivity, int i) {
        this.kind = i;
        this.activity = startActivity;
    }

    /**
     * Any result code other than -1 shows the force-update screen, so only that code lets the user
     * continue.
     */
    @Override
    public final void a(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = StartActivity.defaultValue;
        StartActivity startActivity = this.activity;
        d_2.v(startActivity, "this$0");
        d_2.v(activityResult, "result");
        if (activityResult.y != -1) {
            AppNavigator navigator = startActivity.getNavigator();
            FragmentManager fragmentManager = startActivity.S.a();
            d_2.u(fragmentManager, "getSupportFragmentManager(...)");
            navigator.showForceUpdate(fragmentManager);
        }
    }

    /**
     * Both kinds behave the same and finish the activity.
     */
    @Override
    public final void execute() {
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 1:
                d_2.v(activity, "this$0");
                activity.finish();
                break;
            default:
                d_2.v(activity, "this$0");
                activity.finish();
                break;
        }
    }
}
