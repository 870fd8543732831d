/*
 * Holds the two SummaryRowView rows of a help layout and inflates that layout through
 * inflateInternal. HelpSummaryBinding is a subclass that fills the rows from its slots 3 and 4.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

public abstract class SummaryRowsBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final SummaryRowView firstRow;
  public final SummaryRowView secondRow;
  public SummaryRowsBaseBinding(Object bindingComponent, View root, SummaryRowView firstRow, SummaryRowView secondRow) {
    // Zero observed local fields, so no field-change callbacks are set aside.
    super(bindingComponent, root, 0);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }

  /**
   * Inflates fragment_general_digital_assistant_help (the digital assistant help) through the app's data-binder mapper.
   */
  public static SummaryRowsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic result is cast to SummaryRowsBaseBinding on return, so the mapper must produce a
    // subclass for this layout.
    return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_general_digital_assistant_help, parent, attachToParent, null);
  }
}
