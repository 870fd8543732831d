/*
 * Holds seven views of the fragment_tax_credits_next_payments layout as public final fields: two
 * headline cards each with a body text, two material cards and a secondary button. The base tracks
 * no observable fields, and inflate builds an instance through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class HeadlineBindingBase3 extends ViewDataBinding {
    /**
     * Assigned 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final HeadlineCardView firstHeadlineCard;
    public final TextView firstTvBody;
    public final MaterialCardView nationalInsuranceFragment;
    public final SecondaryButton nationalInsuranceViewPaymentsButton;
    public final MaterialCardView payeDetailsFragment;
    public final HeadlineCardView secondHeadlineCard;
    public final TextView secondTvBody;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the views as given; the two headline cards and the two body texts share types, so the
     * argument order alone decides which view fills which field.
     */
    public HeadlineBindingBase3(Object bindingComponent, View root, HeadlineCardView firstHeadlineCard, TextView firstTvBody, MaterialCardView nationalInsuranceFragment, SecondaryButton nationalInsuranceViewPaymentsButton, MaterialCardView payeDetailsFragment, HeadlineCardView secondHeadlineCard, TextView secondTvBody) {
        // The 0 tells the base class to track no observable fields.
        super(bindingComponent, root, 0);
        this.firstHeadlineCard = firstHeadlineCard;
        this.firstTvBody = firstTvBody;
        this.nationalInsuranceFragment = nationalInsuranceFragment;
        this.nationalInsuranceViewPaymentsButton = nationalInsuranceViewPaymentsButton;
        this.payeDetailsFragment = payeDetailsFragment;
        this.secondHeadlineCard = secondHeadlineCard;
        this.secondTvBody = secondTvBody;
    }

    /**
     * Inflates fragment_tax_credits_next_payments (the tax credits summary's next payments) through the app's mapper.
     */
    public static HeadlineBindingBase3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The null last argument supplies no binding component. attachToParent decides whether the
        // inflated view is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_credits_next_payments, parent, attachToParent, null);
    }
}
