/*
 * Base binding for an error screen with a call action. The constructor takes eight views, and a
 * static inflate builds the layout through ViewDataBinding.inflateInternal. Some parameters are
 * stored under other names: statusCardView becomes statusCard, primaryCardView becomes primaryCard
 * and titleText becomes titleView. Callers must therefore use the field names.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding for the error screen with a call option; the root layout is taken in but not kept. The
 * fields carry the names the screen (ErrorWithCallInfoFragment) reads.
 */
public abstract class LayoutErrorWithCallInfoBinding extends ViewDataBinding {

    public final PrimaryButton primaryButton;
    public final IconButton iconButton;
    public final SecondaryButton secondaryButton;
    public final ScrollView scrollView;
    public final StatusCardView statusCard;
    public final PrimaryCardView primaryCard;
    public final TextView titleView;

    /**
     * The parameter order must match the subclass call, which passes views by slot: PrimaryButton
     * comes first and StatusCardView last.
     */
    public LayoutErrorWithCallInfoBinding(final Object _bindingComponent, View _root, final int _localFieldCount
        ,PrimaryButton primaryButton, IconButton iconButton, LinearLayout rootLayout, PrimaryCardView primaryCardView, TextView titleText, SecondaryButton secondaryButton, ScrollView scrollView, StatusCardView statusCardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton  = primaryButton;
        this.iconButton  = iconButton;
        this.secondaryButton  = secondaryButton;
        this.scrollView  = scrollView;
        this.statusCard  = statusCardView;
        this.primaryCard  = primaryCardView;
        this.titleView  = titleText;
    }

    /**
     * Inflates layout_error_with_call_info and binds it through the app's data-binder mapper.
     */
    public static LayoutErrorWithCallInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed, so no custom component is supplied. attachToRoot is
        // forwarded unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_with_call_info, root, attachToRoot, null);
    }
}
