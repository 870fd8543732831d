/*
 * Binding for a generic error screen with a journey-id layout, a description text and a primary
 * button, all handed unchanged to RelativeButtonBinding. Its dirtyFlags follow a set-and-clear
 * cycle: q sets 1, m reports any nonzero value, and f resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class GenericErrorBinding extends RelativeButtonBinding {

  public static final SparseIntArray viewIdMap;
  /**
   * No initializer, so this stays 0 until q runs.
   */
  public long dirtyFlags;

  static {
    // Maps five view ids to slots 1 to 5; no id here takes slot 0.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.generic_error_journeyId, 1);
    viewIdMap.put(R.id.scroll_view, 2);
    viewIdMap.put(R.id.generic_error_image, 3);
    viewIdMap.put(R.id.generic_error_description, 4);
    viewIdMap.put(R.id.generic_error_primary_button, 5);
  }
  public GenericErrorBinding(Object bindingComponent, View root,
      TextView genericErrorDescription, RelativeLayout genericErrorJourneyId,
      PrimaryButton genericErrorPrimaryButton) {
    super(bindingComponent, root, genericErrorDescription, genericErrorJourneyId,
          genericErrorPrimaryButton);
  }

  @Override
  public final void f() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean m() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void q() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Runs after the flag is set under the lock, so m already reports true by the time G is
    // called.
    G();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
