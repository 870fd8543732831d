/*
 * Landscape binding for the onboarding slide. It fills the same title, image, body text and
 * secondary-button visibility from an OnboardingSlideViewModel, using an eleven-slot view array
 * that includes a guideline. A new model or a whole-model change event ORs bit 1 into mDirtyFlags,
 * and invalidateAll sets the flags to 2. Each of these requests a rebind, and executeBindings
 * consumes the flags in one locked step before writing to the views.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingSlideViewModel;

public class LayoutOnboardingSlideBindingLandImpl extends LayoutOnboardingSlideBinding {
  /**
   * Slots 5 to 10 come from ids. The bound title, image, body text and secondary button take slots
   * 1 to 4, and the root ScrollView takes slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final ScrollView mboundView0;

  static {
    sViewsWithIds.put(2131296659, 5);
    sViewsWithIds.put(2131296874, 6);
    sViewsWithIds.put(2131297409, 7);
    sViewsWithIds.put(2131297460, 8);
    sViewsWithIds.put(2131297459, 9);
    sViewsWithIds.put(2131297306, 10);
  }

  public LayoutOnboardingSlideBindingLandImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private LayoutOnboardingSlideBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike portrait, the slide image is in slot 1 and the title in slot 2, and the guideline
    // takes slot 6. That pushes both LinearLayouts and the primary button one or two slots later.
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[6], (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[2], (android.widget.ImageView) bindings[1], (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[10], (android.widget.ImageView) bindings[7], (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[4], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[3]);
    this.titleHeading.setTag(null);
    this.slideImage.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.secondaryButton.setTag(null);
    this.bodyText.setTag(null);
    // Holds null if the landscape layout has no view with this id.
    this.scrollingBackground = root.findViewById(uk.gov.ralvavo.ptcalc.R.id.onboarding_scrolling_background);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(OnboardingSlideViewModel ViewModel) {
    // Observing the model as local field 0 is what lets its notifications come back through
    // onFieldChange and onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The variable id is ignored and only the value's type is checked. Passing null returns false
    // and leaves mViewModel unchanged.
    if (variable instanceof OnboardingSlideViewModel) {
      setViewModel((OnboardingSlideViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only registered observable, so any other id returns false and marks
    // nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingSlideViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(OnboardingSlideViewModel ViewModel, int fieldId) {
    // field id 0 stands for a change of the whole view model
    if (fieldId == 0) {
      // A whole-model change sets bit 1, the same bit setViewModel sets, so the next
      // executeBindings rereads every property.
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int viewModelTitleId = 0;
    int viewModelIconId = 0;
    String viewModelSecondaryButtonText = null;
    int viewModelSecondaryVisibility = 0;
    int viewModelBodyId = 0;
    boolean viewModelIsSecondaryButtonVisible = false;
    synchronized(this) {
      // The flags are swapped to 0 inside the lock, so an update arriving mid-bind sets new bits
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingSlideViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves the resource ids at 0, the button text null and the visibility flag
      // false.
      if (viewModel != null) {
          viewModelBodyId = viewModel.getBodyRes();
          viewModelSecondaryButtonText = viewModel.getSecondaryButtonText();
          viewModelIconId = viewModel.getImageRes();
          viewModelTitleId = viewModel.getTitleRes();
          viewModelIsSecondaryButtonVisible = viewModel.getHasSecondaryButton();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsSecondaryButtonVisible) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

          // The secondary button is VISIBLE only when getHasSecondaryButton returns true;
          // otherwise it is GONE.
          viewModelSecondaryVisibility = ((viewModelIsSecondaryButtonVisible) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: after only invalidateAll, the flags are 2, and 2 & 0x3 = 2, which is non-zero, so
    // all five properties are written again.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleHeading.setText(viewModelTitleId);
      this.slideImage.setImageResource(viewModelIconId);
      TextViewBindingAdapter.setText(this.secondaryButton, viewModelSecondaryButtonText);
      this.secondaryButton.setVisibility(viewModelSecondaryVisibility);
      this.bodyText.setText(viewModelBodyId);
    }
  }
}
