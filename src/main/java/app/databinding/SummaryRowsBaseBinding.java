package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

public abstract class SummaryRowsBaseBinding extends D1.p_2 {

  /**
   * Always 0, and nothing shown here reads it.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final SummaryRowView firstRow;
  public final SummaryRowView secondRow;
  public SummaryRowsBaseBinding(Object bindingComponent, View root, SummaryRowView firstRow, SummaryRowView secondRow) {
    // 0 observed fields. Both rows are fixed views.
    super(0, root, bindingComponent);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }
}
