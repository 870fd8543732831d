/*
 * Base type for bindings over the savings settings layout. It stores three summary rows, their
 * container, a scroll view and the binding of an included generic error layout, each as given.
 * Unlike the other inflate methods in this package, its inflate goes through
 * DataBindingUtil.inflate rather than inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import uk.gov.ralvavo.ptcalc.databinding.ViewGenericErrorBinding;

public abstract class SummaryRowsBinding2
        extends ViewDataBinding {
    public static final int INDEX_DEFAULT = 0;
    public final LinearLayout rowsContainer;
    /**
     * Holds the binding of an included layout rather than a view; the 1 passed to the superclass
     * reserves one observable local field.
     */
    public final ViewGenericErrorBinding viewModel;
    public final ScrollView htsSettingsScrollView;
    public final SummaryRowView rowOne;
    public final SummaryRowView settingsMonthlySavingsGoal;
    public final SummaryRowView rowThree;

    public SummaryRowsBinding2(Object object, View __boundView, LinearLayout rowsContainer, ViewGenericErrorBinding viewModel, ScrollView htsSettingsScrollView, SummaryRowView rowOne, SummaryRowView settingsMonthlySavingsGoal, SummaryRowView rowThree) {
        super(object, __boundView, 1);
        this.rowsContainer = rowsContainer;
        this.viewModel = viewModel;
        this.htsSettingsScrollView = htsSettingsScrollView;
        this.rowOne = rowOne;
        this.settingsMonthlySavingsGoal = settingsMonthlySavingsGoal;
        this.rowThree = rowThree;
    }

    /** The savings settings' layout (fragment_help_to_save_settings), through the mapper. */
    public static SummaryRowsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This DataBindingUtil.inflate overload uses the default binding component. The generic
        // result is cast to SummaryRowsBinding2 on return, so the binding created for this layout
        // must extend it.
        return DataBindingUtil.inflate(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_help_to_save_settings, root, attachToRoot);
    }
}
