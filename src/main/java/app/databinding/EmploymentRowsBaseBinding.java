/*
 * Abstract base that keeps final references to an employment title TextView, the LinearLayout of
 * rows and six MultiColumnRowView rows, so subclasses and callers reach these views without
 * lookups. The constructor passes 0 to ViewDataBinding as its count of observed local fields and
 * stores each argument in the matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

public abstract class EmploymentRowsBaseBinding extends androidx.databinding.ViewDataBinding {
  public EmploymentRowsBaseBinding(Object _bindingComponent, View _root,
      TextView employmentTitle, MultiColumnRowView payrollRowView,
      LinearLayout rowsLayout, MultiColumnRowView startDateRowView,
      MultiColumnRowView endDateRowView, MultiColumnRowView taxableIncomeRowView,
      MultiColumnRowView incomeTaxRowView, MultiColumnRowView taxCodeRowView) {
    super(_bindingComponent, _root, 0);
    this.employmentTitle = employmentTitle;
    // Row parameters end in View and their fields do not: payrollRowView becomes payrollRow,
    // startDateRowView becomes startDateRow. Arguments must therefore follow the parameter order.
    this.payrollRow = payrollRowView;
    this.rowsLayout = rowsLayout;
    this.startDateRow = startDateRowView;
    this.endDateRow = endDateRowView;
    this.taxableIncomeRow = taxableIncomeRowView;
    this.incomeTaxRow = incomeTaxRowView;
    this.taxCodeRow = taxCodeRowView;
  }

  public final TextView employmentTitle;

  public final MultiColumnRowView payrollRow;

  public final LinearLayout rowsLayout;

  public final MultiColumnRowView startDateRow;

  public final MultiColumnRowView endDateRow;

  public final MultiColumnRowView taxableIncomeRow;

  public final MultiColumnRowView incomeTaxRow;

  public final MultiColumnRowView taxCodeRow;

  public static final int NO_FLAGS = 0;

}
