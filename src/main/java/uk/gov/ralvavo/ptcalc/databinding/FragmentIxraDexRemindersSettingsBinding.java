/*
 * Abstract binding for the reminders settings screen. It keeps the primary button, two switch rows
 * and the scroll view as fields, plus the view model that the implementing class reads when it
 * binds.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentIxraDexRemindersSettingsBinding extends ViewDataBinding {
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton;
    public final uk.gov.ralvavo.components.molecule.item.SwitchRowView reminderSwitch;
    public final android.widget.ScrollView scrollView;
    public final uk.gov.ralvavo.components.molecule.item.SwitchRowView switchRowView;
    /**
     * Read by executeBindings in the implementing class; when null, both switches are unchecked
     * and the button is hidden.
     */
    public uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.IxraDexRemindersViewModel mViewModel;

    public FragmentIxraDexRemindersSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton
        , uk.gov.ralvavo.components.molecule.item.SwitchRowView reminderSwitch
        , uk.gov.ralvavo.components.organism.primary.PrimaryCardView primaryCardView
        , android.widget.ScrollView scrollView
        , uk.gov.ralvavo.components.molecule.item.SwitchRowView switchRowView
        , android.widget.TextView textViewHeading
    ) {
        // Receives six views but keeps four; the primary card and the heading view get no field.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.reminderSwitch = reminderSwitch;
        this.scrollView = scrollView;
        this.switchRowView = switchRowView;
    }
}
