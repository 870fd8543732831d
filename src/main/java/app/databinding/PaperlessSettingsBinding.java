/*
 * Holds the paperless-settings screen: a back button card, title and description text, a save
 * button, and a select-row group together with one of its rows. It also has a mutable view-model
 * field that is assigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class PaperlessSettingsBinding extends D1.p_2 {

    public final IconButtonCardView backButton;

    public final TextView titleText;

    public final TextView descriptionText;

    public final PrimaryButton saveButton;

    public final SelectRowGroup selectRowGroup;

    /**
     * Not set by the constructor, so it is null until it is assigned.
     */
    public PaperlessSettingsViewModel vm;

    public final SelectRowView selectRowView;

    /**
     * Passes 1 to the superclass, along with the root and component. The first parameter becomes
     * backButton and the two text views become the title and the description, in that order.
     */
    public PaperlessSettingsBinding(Object obj, View view, IconButtonCardView iconButtonCardView, TextView textView, TextView textView2, PrimaryButton primaryButton, SelectRowGroup selectRowGroup, SelectRowView selectRowView) {
        super(1, view, obj);
        this.backButton = iconButtonCardView;
        this.titleText = textView;
        this.descriptionText = textView2;
        this.saveButton = primaryButton;
        this.selectRowGroup = selectRowGroup;
        this.selectRowView = selectRowView;
    }
}
