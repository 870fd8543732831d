/*
 * Abstract base binding that holds twenty views of one layout, covering rows, buttons, texts,
 * insets, cards, a warning, an image and containers, each assigned once in the constructor from a
 * positional argument. It observes no local fields, and its static inflate builds the concrete
 * subclass through ViewDataBinding.inflateInternal with a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;

/**
 * Base binding of the payment status layout (fragment_payment_status) that exposes twenty views; the views the
 * payment status screen reads by their layout ids carry those names.
 */
public abstract class SettingsDetailBinding extends ViewDataBinding {

    /**
     * Only assigned in the static block, so it is always 0.
     */
    public static final int ZERO;

    public final FrameLayout frame;

    public final PrimaryButton primaryButton;

    public final SecondaryButton secondaryButton;

    public final StatusCardView incompletePaymentStatusCard;

    public final MultiColumnRowView paymentStatusDateToBePaidSummaryDateRow;

    public final MultiColumnRowView paymentStatusScheduledOnSummaryDateRow;

    public final NestedScrollView paymentStatusScrollView;

    public final MultiColumnRowView row3;

    public final MultiColumnRowView paymentStatusSuccessPaymentSummaryDateRow;

    public final MultiColumnRowView row5;

    /**
     * This is a second SecondaryButton, placed in the parameter list after row5 rather than beside
     * secondaryButton, so the two are easy to mix up.
     */
    public final SecondaryButton secondaryButton2;

    public final InsetTextView insetText;

    public final WarningView scheduledPaymentWarningText;

    public final TextView text1;

    public final TextView text2;

    public final InsetTextView successStatusInsetText;

    public final ImageView imageView;

    public final TextView text3;

    public final LinearLayout successfulPaymentContent;

    public final PrimaryCardView whatHappensNextCard;

    static {
        ZERO = 0;
    }

    /**
     * Fields follow parameter order exactly. statusCard, row1, row2, nestedScroll, row4,
     * warningView, insetText2, linearLayout and primaryCard take longer field names on assignment.
     * Same-typed neighbours such as the five rows, the two secondary buttons or the three
     * TextViews can be swapped by a caller without a compile error.
     */
    public SettingsDetailBinding(Object bindingComponent, View root, FrameLayout frame, PrimaryButton primaryButton, SecondaryButton secondaryButton, StatusCardView statusCard, MultiColumnRowView row1, MultiColumnRowView row2, NestedScrollView nestedScroll, MultiColumnRowView row3, MultiColumnRowView row4, MultiColumnRowView row5, SecondaryButton secondaryButton2, InsetTextView insetText, WarningView warningView, TextView text1, TextView text2, InsetTextView insetText2, ImageView imageView, TextView text3, LinearLayout linearLayout, PrimaryCardView primaryCard) {
        // The 0 tells ViewDataBinding no local fields are observed.
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.incompletePaymentStatusCard = statusCard;
        this.paymentStatusDateToBePaidSummaryDateRow = row1;
        this.paymentStatusScheduledOnSummaryDateRow = row2;
        // This is a NestedScrollView, not the framework ScrollView held by the other bases in this
        // package.
        this.paymentStatusScrollView = nestedScroll;
        this.row3 = row3;
        this.paymentStatusSuccessPaymentSummaryDateRow = row4;
        this.row5 = row5;
        this.secondaryButton2 = secondaryButton2;
        this.insetText = insetText;
        this.scheduledPaymentWarningText = warningView;
        this.text1 = text1;
        this.text2 = text2;
        this.successStatusInsetText = insetText2;
        this.imageView = imageView;
        this.text3 = text3;
        this.successfulPaymentContent = linearLayout;
        this.whatHappensNextCard = primaryCard;
    }

    /**
     * Inflates fragment_payment_status and binds it through the app's data-binder mapper.
     */
    public static SettingsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_payment_status, root, attachToRoot, null);
    }
}
