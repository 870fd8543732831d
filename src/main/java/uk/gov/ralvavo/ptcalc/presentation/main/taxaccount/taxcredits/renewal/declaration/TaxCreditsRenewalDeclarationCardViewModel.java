/*
 * Holds the state of a renewal declaration card that a data binding displays: its texts,
 * visibility, per-tab statuses and progress counts. Each setter writes a field, copies it into the
 * matching progress-indicator field, then raises a property-change notification. Callers should
 * therefore use the setters rather than assign the public fields, which would leave the copies
 * stale and the views unrefreshed. Only the two tab-count setters move the indicator's steps and
 * its visibility.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import java.util.ArrayList;
import java.util.List;

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel;

public class TaxCreditsRenewalDeclarationCardViewModel extends BaseViewModel {

    /**
     * Starts empty rather than null, so callers can add items straight away.
     */
    public List<InformationViewModel> informationItems = new ArrayList<InformationViewModel>();
    public boolean enabled;
    public String description;
    public String heading;
    public String buttonText;
    public int totalTabs;
    public int completedTabs;
    public TaxCreditsRenewalDeclarationCardViewModel$Tab1Status tab1Status;
    public TaxCreditsRenewalDeclarationCardViewModel$Tab2Status tab2Status;
    public TaxCreditsRenewalDeclarationCardViewModel$Tab3Status tab3Status;
    public String label;
    public String linkText;
    public String link;
    public String hint;
    public String title;
    public String message;
    public String footer;
    /**
     * Visible by default, while the other flags start false and the counts start at zero.
     */
    public boolean visible = true;
    /*
     * What the card's progress indicator shows (its binding reads them): the three steps' labels (heading, description,
     * button text), the step reached and the step shown (both the completed tab count), and whether there are steps.
     */
    public String firstLabelText;
    public String secondLabelText;
    public String thirdLabelText;
    public int currentStep;
    public int selectedStep;
    public boolean showViewPager;

    /**
     * Keeps heading and firstLabelText equal, and raises only notification id 31.
     */
    public void setHeading(String heading) {
        this.heading = heading;
        this.firstLabelText = heading;
        this.notifyPropertyChanged(31);
    }

    public void setDescription(String description) {
        this.description = description;
        this.secondLabelText = description;
        this.notifyPropertyChanged(34);
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        this.thirdLabelText = buttonText;
        this.notifyPropertyChanged(37);
    }

    // Every tab-dependent property is refreshed when a tab count changes
    public void setTotalTabs(int totalTabs) {
        this.totalTabs = totalTabs;
        // For example, 0 gives false and 3 gives true, and a negative count also gives false.
        this.showViewPager = totalTabs > 0;
        this.notifyPropertyChanged(32);
        this.notifyPropertyChanged(35);
        this.notifyPropertyChanged(38);
        this.notifyPropertyChanged(30);
        this.notifyPropertyChanged(33);
        this.notifyPropertyChanged(36);
    }

    public void setCompletedTabs(int completedTabs) {
        this.completedTabs = completedTabs;
        // Both steps follow the completed count, so 2 sets currentStep and selectedStep to 2; the
        // count is not checked against totalTabs.
        this.currentStep = completedTabs;
        this.selectedStep = completedTabs;
        this.notifyPropertyChanged(32);
        this.notifyPropertyChanged(35);
        this.notifyPropertyChanged(38);
        this.notifyPropertyChanged(30);
        this.notifyPropertyChanged(33);
        this.notifyPropertyChanged(36);
    }
}
