/*
 * Holds the settings screen's cards, switch rows, summary rows, buttons and one included toolbar
 * binding as public final fields, plus a settings view model slot. A subclass supplies the actual
 * binding. The constructor receives every view the layout mapper resolved and stores each one
 * once. Callers build the binding through inflate, which asks the data-binder mapper for the
 * concrete class registered for the layout. They then hand it a model through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.item.SwitchRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;
import app.settings2.SettingsViewModel;

/**
 * The settings screen's binding (fragment_settings): its cards, switch rows and summary rows under
 * the names the settings fragment reads; SettingsBinding supplies the binding logic.
 */
public abstract class CardsBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * Each view field is final and assigned exactly once, in the constructor; whether it is
     * non-null depends on what the subclass passes in.
     */
    public final IconButtonCardView settingsPrivacyRow;
    public final IconButtonCardView settingsTermsAndConditionsRow;
    public final IconButtonCardView settingsAccessibilityStatementRow;
    public final IconButtonCardView settingsAcknowledgementsRow;
    public final SwitchRowView analyticsSwitchRow;
    public final SwitchRowView biometricsSwitchRow;
    public final SecondaryButton settingsSignOutRow;
    public final PrimaryCardView headerCard;
    public final SummaryRowView settingsSignOnDetailsRow;
    public final SecondaryButton settingsChangeLanguageRow;
    public final SwitchRowView immediateAppLockSwitchRow;
    public final PrimaryCardView languageCard;
    public final SummaryRowView ixraDexRow;
    public final PrimaryCardView tipCard;
    /**
     * This is the binding of an included layout rather than a plain view, so the toolbar's own
     * views are reached through it.
     */
    public final LayoutToolbarBinding warningBinding;
    public final SummaryRowView accessCodeRow;
    public final SummaryRowView changePinRow;
    public final SummaryRowView paperlessCommunicationRow;
    public final SummaryRowView settingsSelfAssessmentNoticeRow;
    public final IconButtonCardView settingsSupportInformationRow;
    public final SwitchRowView welshSwitchRow;
    /**
     * The settings view model the subclass reads when binding.
     */
    public SettingsViewModel mViewModel;

    /**
     * Argument order must match what the subclass passes from its mapped array; swapping two
     * arguments of the same type, such as two SummaryRowViews, still compiles but wires the wrong
     * views to the wrong names.
     */
    public CardsBindingBase(Object bindingComponent, View root, IconButtonCardView settingsPrivacyRow, IconButtonCardView settingsTermsAndConditionsRow, IconButtonCardView settingsAccessibilityStatementRow, IconButtonCardView settingsAcknowledgementsRow, SwitchRowView analyticsSwitchRow, SwitchRowView biometricsSwitchRow, SecondaryButton settingsSignOutRow, PrimaryCardView headerCard, SummaryRowView settingsSignOnDetailsRow, SecondaryButton settingsChangeLanguageRow, SwitchRowView immediateAppLockSwitchRow, PrimaryCardView languageCard, SummaryRowView ixraDexRow, PrimaryCardView tipCard, LayoutToolbarBinding warningBinding, SummaryRowView accessCodeRow, SummaryRowView changePinRow, SummaryRowView paperlessCommunicationRow, SummaryRowView settingsSelfAssessmentNoticeRow, IconButtonCardView settingsSupportInformationRow, SwitchRowView welshSwitchRow) {
        // The third argument is ViewDataBinding's local field count: two observable slots, ids 0
        // and 1, that the subclass may register for change tracking.
        super(bindingComponent, root, 2);
        this.settingsPrivacyRow = settingsPrivacyRow;
        this.settingsTermsAndConditionsRow = settingsTermsAndConditionsRow;
        this.settingsAccessibilityStatementRow = settingsAccessibilityStatementRow;
        this.settingsAcknowledgementsRow = settingsAcknowledgementsRow;
        this.analyticsSwitchRow = analyticsSwitchRow;
        this.biometricsSwitchRow = biometricsSwitchRow;
        this.settingsSignOutRow = settingsSignOutRow;
        this.headerCard = headerCard;
        this.settingsSignOnDetailsRow = settingsSignOnDetailsRow;
        this.settingsChangeLanguageRow = settingsChangeLanguageRow;
        this.immediateAppLockSwitchRow = immediateAppLockSwitchRow;
        this.languageCard = languageCard;
        this.ixraDexRow = ixraDexRow;
        this.tipCard = tipCard;
        this.warningBinding = warningBinding;
        this.accessCodeRow = accessCodeRow;
        this.changePinRow = changePinRow;
        this.paperlessCommunicationRow = paperlessCommunicationRow;
        this.settingsSelfAssessmentNoticeRow = settingsSelfAssessmentNoticeRow;
        this.settingsSupportInformationRow = settingsSupportInformationRow;
        this.welshSwitchRow = welshSwitchRow;
    }

    /**
     * Returns whatever mViewModel currently holds, which is null until something assigns it.
     */
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the subclass, which decides how the model is stored and when the views are refreshed
     * from it.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);

    /**
     * Inflates fragment_settings and binds it through the app's data-binder mapper.
     */
    public static CardsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result of inflateInternal is inferred as CardsBindingBase. With a null
        // component, the mapper alone decides which concrete binding is built for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, null);
    }
}
