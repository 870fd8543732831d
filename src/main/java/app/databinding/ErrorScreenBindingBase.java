/*
 * Base for the error screen binding: it keeps the title, subtitle, detail, summary and footer
 * texts, the icon, both buttons and the included toolbar binding, and exposes the error view model
 * that subclasses bind through setViewModel. The static inflate goes through DataBindingUtil,
 * which picks the concrete binding for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import uk.gov.ralvavo.ptcalc.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public abstract class ErrorScreenBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Held as its own binding rather than as a view, so its views are reached through it.
     */
    public final LayoutToolbarBinding actionsModel;
    public final TextView detailText;
    /**
     * Not final and not set in this class; getViewModel returns null until something assigns it.
     */
    public ErrorScreenViewModel errorViewModel;
    public final TextView footerText;
    public final ImageView iconImage;
    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButton;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView titleText;

    public abstract void setViewModel(ErrorScreenViewModel errorScreenViewModel);

    public ErrorScreenBindingBase(Object obj, View view, TextView titleText, TextView subtitleText, TextView detailText, TextView summaryText, ImageView iconImage, TextView footerText, PrimaryButton primaryButton, SecondaryButton secondaryButton, LayoutToolbarBinding actionsModel) {
        // The 2 tells ViewDataBinding how many observable fields the subclass tracks through
        // onFieldChange.
        super(obj, view, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actionsModel = actionsModel;
    }

    public ErrorScreenViewModel getViewModel() {
        return errorViewModel;
    }

    /** Inflates fragment_error_screen (the layout this binding is generated for). */
    public static ErrorScreenBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast is needed because DataBindingUtil.inflate is generic; with attachToRoot true
        // the inflated tree is also added to root.
        return (ErrorScreenBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_error_screen, root, attachToRoot);
    }
}
