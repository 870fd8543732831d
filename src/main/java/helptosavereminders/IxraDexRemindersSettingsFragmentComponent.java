package helptosavereminders;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.IxraDexRemindersSettingsFragment;

/**
 * What the fragment component does for IxraDexRemindersSettingsFragment: sets its injected fields (Hilt's generated
 * injector for the fragment; its Hilt base casts the component to this name).
 */
public interface IxraDexRemindersSettingsFragmentComponent {
    void injectIxraDexRemindersSettingsFragment(IxraDexRemindersSettingsFragment fragment);
}
