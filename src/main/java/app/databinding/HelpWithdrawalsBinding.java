/*
 * Binds a help-on-withdrawals layout that has no variables. The mapper constructor fills eleven
 * slots from viewIdMap and keeps only two views, which become CloseButtonScrollBinding's close
 * button and scroll container. It then clears a tag, tags the root and invalidates. invalidateAll
 * sets the dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.ptcalc.R;

public final class HelpWithdrawalsBinding extends CloseButtonScrollBinding {

  /**
   * Ids get slots 1 to 10, and slot 0 stays for the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * No initializer; the private constructor sets -1 right after this(...), and invalidateAll then
   * sets 1.
   */
  public long dirtyFlags;

  static {
    viewIdMap.put(R.id.hts_help_withdrawals_content, 1);
    viewIdMap.put(R.id.hts_help_withdrawals_how_take_money_out_content, 2);
    viewIdMap.put(R.id.hts_help_withdrawals_how_take_money_out_body, 3);
    viewIdMap.put(R.id.hts_help_withdrawals_example_content, 4);
    viewIdMap.put(R.id.hts_help_withdrawals_example_body_3, 5);
    viewIdMap.put(R.id.hts_help_withdrawals_example_body_4, 6);
    viewIdMap.put(R.id.hts_help_withdrawals_withdrawal_money_content, 7);
    viewIdMap.put(R.id.hts_help_withdrawals_withdrawal_money_body_1, 8);
    viewIdMap.put(R.id.hts_help_withdrawals_withdrawal_money_body_2, 9);
    viewIdMap.put(R.id.hts_help_withdrawals_withdraw_money_button, 10);
  }

  /**
   * Passes the views straight through and leaves dirtyFlags at 0.
   */
  public HelpWithdrawalsBinding(Object bindingComponent, View root, IconButton closeButton, ScrollView scrollContainer) {
    super(bindingComponent, root, closeButton, scrollContainer);
  }

  /** The layout's binding as the app's mapper makes it: of its eleven slots the root scroll view and the button are kept. */
  public HelpWithdrawalsBinding(View view) {
    this(view, mapBindings(null, view, 11, null, viewIdMap));
  }

  private HelpWithdrawalsBinding(View view, Object[] bindings) {
    // Slot 10, the withdraw-money button, is passed as the close button, and slot 0 is passed as
    // the scroll container.
    this(null, view, (IconButton) bindings[10], (ScrollView) bindings[0]);
    this.dirtyFlags = -1L;
    // scrollView is a superclass field; its tag is cleared before setRootTag runs.
    this.scrollView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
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
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }
}
