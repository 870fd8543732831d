package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.settings2.ActionSettingsFragmentToConfirmPinFragment;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFlow;

/**
 * The settings screen's navigation actions that carry arguments: the PIN confirmation (its flow)
 * and the in-app web view (the page's address, the "url" InAppWebViewFragmentArgs reads).
 */
public final class SettingsFragmentDirections {
    private SettingsFragmentDirections() {
    }

    public static ActionSettingsFragmentToConfirmPinFragment actionSettingsFragmentToConfirmPinFragment(ConfirmPinFlow confirmPinFlow) {
        return new ActionSettingsFragmentToConfirmPinFragment(confirmPinFlow);
    }

    public static NavDirections actionSettingsFragmentToInAppWebViewFragment(final String url) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_settingsFragment_to_inAppWebViewFragment;
            }

            @Override
            public Bundle getArguments() {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                return bundle;
            }
        };
    }
}
