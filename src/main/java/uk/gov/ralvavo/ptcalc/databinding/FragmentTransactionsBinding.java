/*
 * Declares the typed binding for the transactions screen. The title text, two status views, the
 * progress indicator, the transactions list, the content layout and the toolbar are fixed at
 * construction. The view model is held in mViewModel for the subclass's executeBindings to read.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsViewModel;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final android.widget.TextView titleText;

    public TransactionsViewModel mViewModel;

    /**
     * The subclass shows this view when the model's empty LiveData is true, and sets it to GONE
     * otherwise.
     */
    public final uk.gov.ralvavo.components.molecule.status.StatusView primaryStatus;

    /**
     * The subclass shows this view when the model's error LiveData is true, and sets it to GONE
     * otherwise.
     */
    public final uk.gov.ralvavo.components.molecule.status.StatusView secondaryStatus;

    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

    /**
     * Visible only while hasTransactions is true, together with the container around it in the
     * subclass.
     */
    public final androidx.recyclerview.widget.RecyclerView transactionsList;

    public final LinearLayout contentLayout;

    public final androidx.appcompat.widget.Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentTransactionsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , uk.gov.ralvavo.components.molecule.status.StatusView primaryStatus
        , uk.gov.ralvavo.components.molecule.status.StatusView secondaryStatus
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , androidx.recyclerview.widget.RecyclerView transactionsList
        , android.widget.TextView title
        , LinearLayout contentLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // localFieldCount sizes the base class's table of observed sources; the subclass passes 3,
        // one for each LiveData.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.primaryStatus = primaryStatus;
        this.secondaryStatus = secondaryStatus;
        this.progressIndicator = progressIndicator;
        this.transactionsList = transactionsList;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
