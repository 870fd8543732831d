/*
 * Keeps the views of the access codes screen: a progress bar, an information card, a RecyclerView
 * list, primary and secondary buttons, a scroll view, a spacer view and an included toolbar
 * binding. inflate builds the binding from R.layout.fragment_access_codes through
 * ViewDataBinding.inflateInternal with a null component. The constructor passes 1 as the local
 * field count, so ViewDataBinding keeps one observer slot, where the other bases here keep none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProgressBar progressBar;
    public final InformationMessageCardView infoCard;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final PrimaryButton primaryButton;
    public final View spacerView;
    public final SecondaryButton secondaryButton;
    public final RecyclerView recyclerView;
    public final LayoutToolbarBinding includedBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressBindingBase(Object bindingComponent, View root, ProgressBar progressBarPar1, InformationMessageCardView infoCardPar1, ConstraintLayout rootLayoutPar1, ScrollView scrollViewPar1, PrimaryButton primaryButtonPar1, View spacerViewPar1, SecondaryButton secondaryButtonPar1, RecyclerView recyclerViewPar1, LayoutToolbarBinding includedBindingPar1) {
        // Nine values are stored in parameter order. includedBinding is itself a binding, so the
        // toolbar's views are reached through it rather than through fields of this class.
        super(bindingComponent, root, 1);
        this.progressBar = progressBarPar1;
        this.infoCard = infoCardPar1;
        this.rootLayout = rootLayoutPar1;
        this.scrollView = scrollViewPar1;
        this.primaryButton = primaryButtonPar1;
        this.spacerView = spacerViewPar1;
        this.secondaryButton = secondaryButtonPar1;
        this.recyclerView = recyclerViewPar1;
        this.includedBinding = includedBindingPar1;

    }

    /**
     * Inflates fragment_access_codes (the access codes list) through the app's data-binder mapper.
     */
    public static ProgressBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_codes, root, attachToRoot, null);
    }
}
