/*
 * Binds one access-code card with four view slots. On each binding pass it copies the item's code,
 * account name and resolved button description into the title, subtitle and container description.
 * Construction fills the slots with mapBindings, tags the root and marks everything dirty so the
 * first pass runs. setVariable accepts no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import accesscode.AccessCodeViewState;
import app.text.TextResource;
import uk.gov.ralvavo.ptcalc.R;

public final class CardContentBinding extends CardContentBaseBinding {

  /**
   * No initializer, so this is 0 during the superclass constructor; the private constructor then
   * sets -1, and invalidateAll replaces that with 0x2.
   */
  public long dirtyFlags;

  /** Slot 0 is the root card; 1 to 3 the row's container and texts (item_access_code). */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.access_code_container, 1);
    sViewsWithIds.put(R.id.access_code_text, 2);
    sViewsWithIds.put(R.id.access_code_account_name, 3);
  }

  public CardContentBinding(View root) {
    // Four slots: the root card at 0 and the three ids mapped above.
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private CardContentBinding(View root, Object[] bindings) {
    this(null, root, (MaterialCardView) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.dirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  public CardContentBinding(Object bindingComponent, View root,
      MaterialCardView cardView, LinearLayout container,
      TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, cardView, container, titleText, subtitleText);
  }

  @Override
    protected final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during the pass
    // marks a new pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String stringValueItemButtonDescriptionAndroidxDatabindingViewDataBindingCONTEXT = null;
    // Read once, so every value in this pass comes from the same item even if the field is
    // replaced in the meantime.
    AccessCodeViewState item = this.item;
    java.lang.String itemCode = null;
    java.lang.String itemAccountName = null;
    TextResource itemButtonDescription = null;
    AccessCodeViewState item1 = null;

    // Mask 0x3 covers bit 0 and the 0x2 bit set by invalidateAll; after invalidateAll, 0x2 & 0x3
    // is 2, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item
          item1 = item;
        }


        // With a null item, all three strings stay null and are written as null below.
        if (item1 != null) {
          // read item.buttonDescription
          itemButtonDescription = item1.buttonContentDescription;
          // read item.accountName
          itemAccountName = item1.accountName;
          // read item.code
          itemCode = item1.code;
        }


        // Resolved with the root view's context; a null buttonContentDescription leaves the
        // description null.
        if (itemButtonDescription != null) {
          // read item.buttonDescription.resolve(context)
          stringValueItemButtonDescriptionAndroidxDatabindingViewDataBindingCONTEXT = itemButtonDescription.toText(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // setContentDescription needs API level 4, and the guard tests for it.
      if (android.os.Build.VERSION.SDK_INT >= 4) {
        this.container.setContentDescription(stringValueItemButtonDescriptionAndroidxDatabindingViewDataBindingCONTEXT);
      }
      // TextViewBindingAdapter.setText skips the write when the text is unchanged.
      TextViewBindingAdapter.setText(this.titleText, itemCode);
      TextViewBindingAdapter.setText(this.subtitleText, itemAccountName);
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
        // 0x2 is the bit that executeBindings tests for a full rebind.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
