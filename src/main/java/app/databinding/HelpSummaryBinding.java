/*
 * Binds a help layout that has no variables. The public constructor maps five slots, and the
 * summary rows in slots 3 and 4 go to SummaryRowsBaseBinding. The root is untagged, tagged with
 * this binding and invalidated. Binding passes only clear the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class HelpSummaryBinding extends SummaryRowsBaseBinding {

  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.help_content, 1);
    viewIdMap.put(R.id.help_card, 2);
    viewIdMap.put(R.id.ask_hmrc_online_button, 3);
    viewIdMap.put(R.id.general_enquires_button, 4);
  }
  public HelpSummaryBinding(View root) {
    // Five slots: the root at 0 plus the four ids mapped above, whose highest slot is 4.
    this(root, mapBindings(null, root, 5, null, viewIdMap));
  }

  // bindings holds the layout's tagged views, indexed by their binding slot
  private HelpSummaryBinding(View root, Object[] bindings) {
    // Slot 3 becomes firstRow and slot 4 becomes secondRow.
    super(null, root, (SummaryRowView)bindings[3], (SummaryRowView)bindings[4]);
    final PrimaryCardView helpCard = (PrimaryCardView)bindings[2];
    final LinearLayout helpContent = (LinearLayout)bindings[1];
    final RelativeLayout landing = (RelativeLayout)bindings[0];
    // The root RelativeLayout's tag is cleared before setRootTag stores this binding on it.
    landing.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // With no variables, 1 is the only bit in use.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never reports a change.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
