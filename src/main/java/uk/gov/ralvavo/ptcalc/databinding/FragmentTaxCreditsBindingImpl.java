/*
 * Creates the tax credits binding from an inflated root and keeps only the bookkeeping a binding
 * needs, since the layout has no expressions and no observed fields. The public constructor maps
 * the tree into a 22-slot array using the id table. The private one casts the slots into the
 * parent's fields, clears the tags on the two frame layouts and calls j(). j() sets the mask to
 * 0x1 and calls s(), e() clears it, and h() reports whether it is non-zero, so after one e() pass
 * nothing is pending until j() runs again.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.components.R;

public class FragmentTaxCreditsBindingImpl extends FragmentTaxCreditsBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slots 2 to 21 are found by view id; slot 4 uses the container id from the components
    // library's R class and the rest use literal ids, while slots 0 and 1 come from layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297574, 2);
    sViewsWithIds.put(2131297407, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(2131297448, 5);
    sViewsWithIds.put(2131296994, 6);
    sViewsWithIds.put(2131297569, 7);
    sViewsWithIds.put(2131297334, 8);
    sViewsWithIds.put(2131297335, 9);
    sViewsWithIds.put(2131296787, 10);
    sViewsWithIds.put(2131296788, 11);
    sViewsWithIds.put(2131297183, 12);
    sViewsWithIds.put(2131297184, 13);
    sViewsWithIds.put(2131296739, 14);
    sViewsWithIds.put(2131296877, 15);
    sViewsWithIds.put(2131297176, 16);
    sViewsWithIds.put(2131297346, 17);
    sViewsWithIds.put(2131297356, 18);
    sViewsWithIds.put(2131296629, 19);
    sViewsWithIds.put(2131297043, 20);
    sViewsWithIds.put(2131296475, 21);
  }

  public FragmentTaxCreditsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Passes null for included layouts, since this layout includes none; 22 is one more than the
    // highest slot used (21).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private FragmentTaxCreditsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange below returns false for every input.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[21]
        , (androidx.fragment.app.FragmentContainerView) bindings[19]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (uk.gov.ralvavo.components.organism.status.StatusCardView) bindings[10]
        , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[11]
        , (androidx.fragment.app.FragmentContainerView) bindings[15]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[20]
        , (androidx.fragment.app.FragmentContainerView) bindings[16]
        , (uk.gov.ralvavo.components.organism.status.StatusCardView) bindings[12]
        , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[13]
        , (uk.gov.ralvavo.components.organism.status.StatusCardView) bindings[8]
        , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[9]
        , (androidx.fragment.app.FragmentContainerView) bindings[17]
        , (androidx.fragment.app.FragmentContainerView) bindings[18]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[5]
        , (androidx.fragment.app.FragmentContainerView) bindings[7]
        , (android.widget.FrameLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
    );
    // Clears the layout tags that mapBindings used to find slots 0 and 1.
    this.frameLayoutRoot.setTag(null);
    this.frameLayoutBottom.setTag(null);
    // Storing this binding under the dataBinding tag lets code holding only the root view get back
    // to this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    j();
  }

  @Override
  public void e() {
    // Only the mask is cleared; no view is written because nothing in the layout is bound.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean h() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void j() {
    synchronized (this) {
      // 0x1 is the only bit this class ever sets, and e() is the only place that clears it.
      mDirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no observed fields there is nothing to mark dirty.
    return false;
  }
}
