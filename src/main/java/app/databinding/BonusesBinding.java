/*
 * Binds a bonuses layout that declares no variables, so the binding only finds views and tracks
 * one dirty flag. The static viewIdMap gives nineteen view ids the slots 1 to 19, and the public
 * constructor has mapBindings fill a 20-slot array. The private constructor hands ten of those
 * views to MultiColumnRowsBinding2, clears the root's tag, tags the root with this binding and
 * invalidates. Each later executeBindings pass only clears the flag, so nothing is written to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class BonusesBinding extends MultiColumnRowsBinding2 {

  /**
   * Each value is the id's index in the bindings array; slot 0 is left for the root view.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Field initializers run after the superclass constructor returns, so this -1 lasts only until
   * the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.bonuses_scroll_container, 1);
    viewIdMap.put(R.id.view_timeline, 2);
    viewIdMap.put(R.id.icon_first_bonus, 3);
    viewIdMap.put(R.id.icon_final_bonus, 4);
    viewIdMap.put(R.id.icon_after_scheme_ends, 5);
    viewIdMap.put(R.id.barrier, 6);
    viewIdMap.put(R.id.multi_column_row_first_bonus, 7);
    viewIdMap.put(R.id.body_first_bonus, 8);
    viewIdMap.put(R.id.button_first_bonus, 9);
    viewIdMap.put(R.id.view_padding, 10);
    viewIdMap.put(R.id.view_divider_1, 11);
    viewIdMap.put(R.id.multi_column_row_final_bonus, 12);
    viewIdMap.put(R.id.final_bonus_body_1, 13);
    viewIdMap.put(R.id.final_bonus_body_2, 14);
    viewIdMap.put(R.id.button_final_bonus, 15);
    viewIdMap.put(R.id.view_divider_2, 16);
    viewIdMap.put(R.id.text_after_scheme, 17);
    viewIdMap.put(R.id.body_after_scheme_1, 18);
    viewIdMap.put(R.id.body_after_scheme_2, 19);
  }
  public BonusesBinding(View root) {
    // The 20 is one root slot plus the nineteen mapped ids, so the array reaches index 19, the
    // highest value in viewIdMap.
    this(root, mapBindings(null, root, 20, null, viewIdMap));
  }

  // bindings holds the layout's tagged views, indexed by their binding slot
  private BonusesBinding(View root, Object[] bindings) {
    // The superclass takes its views in its own parameter order, not slot order: bindings[8]
    // (body_first_bonus) goes first and bindings[10] (view_padding) goes last.
    super(null, root, (TextView) bindings[8], (SecondaryButton) bindings[15], (SecondaryButton) bindings[9], (TextView) bindings[13], (TextView) bindings[14], (ImageView) bindings[4], (ImageView) bindings[3], (MultiColumnRowView) bindings[12], (MultiColumnRowView) bindings[7], (View) bindings[10]);
    final Barrier barrier = (Barrier) bindings[6];
    final TextView bodyAfterScheme1 = (TextView) bindings[18];
    final TextView bodyAfterScheme2 = (TextView) bindings[19];
    final ConstraintLayout bonusesScrollContainer = (ConstraintLayout) bindings[1];
    final ImageView iconAfterSchemeEnds = (ImageView) bindings[5];
    final Heading5 textAfterScheme = (Heading5) bindings[17];
    final View viewDivider1 = (View) bindings[11];
    final View viewDivider2 = (View) bindings[16];
    final View viewTimeline = (View) bindings[2];
    ((ScrollView) bindings[0]).setTag(null);
    this.setRootTag(root);
    // Sets the flag to 1 and asks for a first binding pass.
    this.invalidateAll();
  }

  /**
   * Only resets the flag, because with no variables there is nothing to copy into the views.
   */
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }
}
