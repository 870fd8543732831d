package settingsdi;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment;

/**
 * What the fragment component does for SettingsFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface SettingsFragmentComponent {
    void injectSettingsFragment(SettingsFragment fragment);
}
