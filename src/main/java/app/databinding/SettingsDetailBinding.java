package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;

/**
 * Base binding for a settings detail layout that exposes twenty views.
 */
public abstract class SettingsDetailBinding extends D1.p_2 {

    public static final int ZERO;

    public final FrameLayout frame;

    public final PrimaryButton primaryButton;

    public final SecondaryButton secondaryButton;

    public final StatusCardView statusCard;

    public final MultiColumnRowView row1;

    public final MultiColumnRowView row2;

    public final NestedScrollView nestedScroll;

    public final MultiColumnRowView row3;

    public final MultiColumnRowView row4;

    public final MultiColumnRowView row5;

    public final SecondaryButton secondaryButton2;

    public final InsetTextView insetText;

    public final WarningView warningView;

    public final TextView text1;

    public final TextView text2;

    public final InsetTextView insetText2;

    public final ImageView imageView;

    public final TextView text3;

    public final LinearLayout linearLayout;

    public final PrimaryCardView primaryCard;

    static {
        ZERO = 0;
    }

    /**
     * Many parameters share a type, such as the five rows, the two secondary buttons and the two
     * inset texts, so a swapped argument compiles and binds the wrong view. Subclasses must pass
     * them in exactly this order.
     */
    public SettingsDetailBinding(Object bindingComponent, View root, FrameLayout frame, PrimaryButton primaryButton, SecondaryButton secondaryButton, StatusCardView statusCard, MultiColumnRowView row1, MultiColumnRowView row2, NestedScrollView nestedScroll, MultiColumnRowView row3, MultiColumnRowView row4, MultiColumnRowView row5, SecondaryButton secondaryButton2, InsetTextView insetText, WarningView warningView, TextView text1, TextView text2, InsetTextView insetText2, ImageView imageView, TextView text3, LinearLayout linearLayout, PrimaryCardView primaryCard) {
        // Zero observable fields are registered here.
        super(0, root, bindingComponent);
        this.frame = frame;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statusCard = statusCard;
        this.row1 = row1;
        this.row2 = row2;
        this.nestedScroll = nestedScroll;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.secondaryButton2 = secondaryButton2;
        this.insetText = insetText;
        this.warningView = warningView;
        this.text1 = text1;
        this.text2 = text2;
        this.insetText2 = insetText2;
        this.imageView = imageView;
        this.text3 = text3;
        this.linearLayout = linearLayout;
        this.primaryCard = primaryCard;
    }
}
