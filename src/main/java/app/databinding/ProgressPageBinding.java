/*
 * Holds the nine views of a page with a progress toolbar, a warning banner, a content card, a
 * summary card and bottom buttons as public fields. The constructor passes the root view, the
 * first argument and zero to the D1.p_2 constructor. Screen code reads the fields directly; the
 * class declares no methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;

public abstract class ProgressPageBinding extends D1.p_2 {
    public static final int ZERO;
    public final LinearLayout bottomLayout;
    public final PrimaryCardView cardView;
    public final LinearLayout contentLayout;
    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButton;
    public final MaterialCardView summaryCard;
    public final LinearLayout summaryLayout;
    public final ToolbarWithProgress toolbar;
    public final WarningView warningBanner;

    static {
        ZERO = 0;
    }

    /**
     * Arguments arrive in a different order from the fields: toolbar, warning, content layout,
     * card, summary layout, secondary button, summary card, bottom layout, then primary button.
     * The three LinearLayouts share a type, so a swap among them compiles.
     */
    public ProgressPageBinding(Object obj, View view, ToolbarWithProgress toolbarWithProgress, WarningView warningView, LinearLayout linearLayout, PrimaryCardView primaryCardView, LinearLayout linearLayout2, SecondaryButton secondaryButton, MaterialCardView materialCardView, LinearLayout linearLayout3, PrimaryButton primaryButton) {
        super(0, view, obj);
        this.toolbar = toolbarWithProgress;
        this.warningBanner = warningView;
        this.contentLayout = linearLayout;
        this.cardView = primaryCardView;
        this.summaryLayout = linearLayout2;
        this.secondaryButton = secondaryButton;
        this.summaryCard = materialCardView;
        this.bottomLayout = linearLayout3;
        this.primaryButton = primaryButton;
    }
}
