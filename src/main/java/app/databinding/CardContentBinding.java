package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import accesscode.AccessCodeViewState;
import adapters.BindingAdapters;
import text.TextResource;

public final class CardContentBinding extends CardContentBaseBinding {

  public long dirtyFlags;

  public CardContentBinding(Object bindingComponent, View root,
      MaterialCardView cardView, LinearLayout container,
      TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, cardView, container, titleText, subtitleText);
  }

  @Override
    public final void f() {
    // The flags are copied and cleared under the lock. A change that arrives during execution then
    // sets fresh bits and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String stringValueItemButtonDescriptionAndroidxDatabindingViewDataBindingCONTEXT = null;
    AccessCodeViewState item = this.item;
    java.lang.String itemCode = null;
    java.lang.String itemAccountName = null;
    TextResource itemButtonDescription = null;
    AccessCodeViewState item1 = null;

    // 0x3 covers bit 1 (item changed) and bit 2 (full rebind set by q()). Either one means the
    // item must be read again.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item
          item1 = item;
        }


        if (item1 != null) {
          // read item.buttonDescription
          itemButtonDescription = item1.buttonDescription;
          // read item.accountName
          itemAccountName = item1.accountName;
          // read item.code
          itemCode = item1.code;
        }


        // A null description leaves the content description null instead of failing.
        if (itemButtonDescription != null) {
          // read item.buttonDescription.resolve(context)
          stringValueItemButtonDescriptionAndroidxDatabindingViewDataBindingCONTEXT = itemButtonDescription.resolve(C.getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Content description on this view is only set when the version field is at least 4.
      if (D1.p_2.L >= 4) {
        this.container.setContentDescription(stringValueItemButtonDescriptionAndroidxDatabindingViewDataBindingCONTEXT);
      }
      // When item is null, both texts are set to null.
      BindingAdapters.setText(this.titleText, itemCode);
      BindingAdapters.setText(this.subtitleText, itemAccountName);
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
        // 0x2 is the full-rebind bit. 0x1 is left for the item variable.
        dirtyFlags = 0x2L;
    }
    G();
  }

  @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
      // The item is not observable, so no field change is reported.
      return false;
    }


}
