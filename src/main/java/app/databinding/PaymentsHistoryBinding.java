package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;

/**
 * Binding for the payments history screen, which includes a nested total summary binding.
 */
public abstract class PaymentsHistoryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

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
    // One observed field slot, used for the included total summary binding.
    super(1, _root, _bindingComponent);
    this.containerLayout = containerLayout;
    this.paymentsRecycler = paymentsRecycler;
    this.headerView = headerView;
    this.totalSummary = totalSummary;
  }
}
