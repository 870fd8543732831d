package helptosavesettings;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.IxraDexSettingsFragment;

/**
 * What the fragment component does for IxraDexSettingsFragment: sets its injected fields (Hilt's generated injector for
 * the fragment; its Hilt base casts the component to this name).
 */
public interface IxraDexSettingsFragmentComponent {
    void injectIxraDexSettingsFragment(IxraDexSettingsFragment fragment);
}
