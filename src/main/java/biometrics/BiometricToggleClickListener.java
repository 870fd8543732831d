/*
 * Handles the two buttons on the enable-biometrics screen: one class serves both, and the index
 * given to the constructor chooses the branch. Each branch fetches the fragment's
 * BiometricSignInViewModel and repeats the steps of its setEnableBiometrics or
 * setEnableBiometricsLater inline. It tracks the tap, writes an audit event whose detail value is
 * enabled or notEnabled, calls proceed on the navigator, then sets a OneShot on mutableState so
 * observers of state react.
 */
package biometrics;

import X7.g_2;

import android.view.View;

import tracking.AnalyticsTracker;
import app.util3.AppHelper;

import app.events2.OneShot;

import java.util.LinkedHashMap;

import kotlin.Pair;

import Y6.d_2;

import uk.gov.ralvavo.ptcalc.presentation.login.biometrics.EnableBiometricsFragment;

public final class BiometricToggleClickListener implements View.OnClickListener {
    public final EnableBiometricsFragment fragment;
    /**
     * Fixed at construction: 0 selects the enable branch and every other value selects the decline
     * branch, so a listener built with 1 or 7 declines.
     */
    public final int index;

    public BiometricToggleClickListener(EnableBiometricsFragment enableBiometricsFragment, int index) {
        this.index = index;
        this.fragment = enableBiometricsFragment;
    }

    public final void onClick(View view) {
        g_2 unit = g_2.a;
        int index = this.index;
        EnableBiometricsFragment fragment = this.fragment;
        AppHelper companion = null;
        BiometricSignInViewModel viewModel;
        // Index 0 enables biometric sign-in, any other index declines it.
        switch (index) {
            case 0:
                companion = EnableBiometricsFragment.Companion;
                d_2.v(fragment, "this$0");
                viewModel = (BiometricSignInViewModel)fragment.viewModel.getValue();
                // Written first, before tracking and navigation, in the same order as the view
                // model, so whatever proceed leads to already reads biometrics as enabled.
                viewModel.preferences.setFingerprintEnabled(true);
                TrackingClients enableClients = viewModel.dependencies;
                AnalyticsTracker.trackEvent(enableClients.analyticsClient, "biometric sign in", "tap", "enable biometrics");
                LinkedHashMap enabledDetails = kotlin.collections.e_2.q1(new Pair<String, String>("biometricSignInEnabled", "enabled"));
                enableClients.auditClient.logEventWithDetails(enabledDetails, "BiometricSignInEnabled", "signInScreen");
                viewModel.navigator.proceed();
                // LiveData's setValue only runs on the main thread, which holds here because
                // Android delivers view clicks there.
                viewModel.mutableState.setValue(new OneShot(unit));
                break;
            default:
                companion = EnableBiometricsFragment.Companion;
                d_2.v(fragment, "this$0");
                // The decline branch stores no preference, so any value saved earlier stays as it
                // was.
                viewModel = (BiometricSignInViewModel)fragment.viewModel.getValue();
                TrackingClients disableClients = viewModel.dependencies;
                AnalyticsTracker.trackEvent(disableClients.analyticsClient, "biometric sign in", "tap", "disable biometrics");
                LinkedHashMap disabledDetails = kotlin.collections.e_2.q1(new Pair<String, String>("biometricSignInEnabled", "notEnabled"));
                disableClients.auditClient.logEventWithDetails(disabledDetails, "BiometricSignInEnabled", "signInScreen");
                viewModel.navigator.proceed();
                viewModel.mutableState.setValue(new OneShot(unit));
        }

    }
}
