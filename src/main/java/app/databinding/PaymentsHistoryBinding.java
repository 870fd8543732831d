/*
 * Abstract binding for the historic payments received layout, holding its container, recycler,
 * header view and the binding of an included total-summary layout. The static inflate method hands
 * the layout id to the data-binding runtime, which builds the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;

public abstract class PaymentsHistoryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * A nested binding rather than a view, for the included total summary layout.
   */
  public final HeadlineMultiColumnBaseBinding totalSummary;

  public final LinearLayout containerLayout;

  public final RecyclerView paymentsRecycler;

  public final H4TitleBodyView headerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public PaymentsHistoryBinding(Object _bindingComponent, View _root,
      LinearLayout containerLayout, RecyclerView paymentsRecycler, H4TitleBodyView headerView,
      HeadlineMultiColumnBaseBinding totalSummary) {
    // One local observed field, which the subclass uses for the totalSummary binding.
    super(_bindingComponent, _root, 1);
    this.containerLayout = containerLayout;
    this.paymentsRecycler = paymentsRecycler;
    this.headerView = headerView;
    this.totalSummary = totalSummary;
  }

  /** Inflates fragment_historic_payments_received (a past year's payments received) through the app's data-binder mapper. */
  public static PaymentsHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historic_payments_received, root, attachToRoot, null);
  }
}
