/*
 * Portrait binding that copies an OnboardingSlideViewModel's resources into the title, image, body
 * text and secondary button. setViewModel and change events from the model set bit 1 of
 * mDirtyFlags, and invalidateAll sets bit 2; each of them schedules a rebind. executeBindings
 * snapshots and clears the flags, and if either bit was set it rereads the model and updates all
 * five view properties together.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingSlideViewModel;

public class LayoutOnboardingSlideBindingImpl extends LayoutOnboardingSlideBinding {
  /**
   * Only slots 5 to 9 are found by id. Slots 1 to 4 hold the bound views, taken from their binding
   * tags, and slot 0 holds the root ScrollView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final ScrollView mboundView0;

  static {
    sViewsWithIds.put(2131296659, 5);
    sViewsWithIds.put(2131297460, 6);
    sViewsWithIds.put(2131297409, 7);
    sViewsWithIds.put(2131297459, 8);
    sViewsWithIds.put(2131297306, 9);
  }

  public LayoutOnboardingSlideBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private LayoutOnboardingSlideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], null, (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[1], (android.widget.ImageView) bindings[3], (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[9], (android.widget.ImageView) bindings[7], (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[4], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[2]);
    // Clears the binding tags on the bound views now that they are held as fields.
    this.titleHeading.setTag(null);
    this.slideImage.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.secondaryButton.setTag(null);
    this.bodyText.setTag(null);
    // findViewById returns null when the inflated layout lacks this view, so users of the field
    // must check for null.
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
    // Registers the model as local field 0, so that its change notifications reach onFieldChange.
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
    // Any variable id is accepted if the value is an OnboardingSlideViewModel. A null value fails
    // instanceof, so setVariable(id, null) returns false and keeps the old model.
    if (variable instanceof OnboardingSlideViewModel) {
      setViewModel((OnboardingSlideViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingSlideViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(OnboardingSlideViewModel ViewModel, int fieldId) {
    // field id 0 stands for a change of the whole view model
    if (fieldId == 0) {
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
      // Taking and clearing the flags under the lock means a change during binding sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingSlideViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // With no model, the locals keep their defaults: ids of 0, null button text and a false
      // visibility flag.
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

          // For example, getHasSecondaryButton true gives View.VISIBLE, while false or a missing
          // model gives View.GONE, so the button takes no space.
          viewModelSecondaryVisibility = ((viewModelIsSecondaryButtonVisible) ? (View.VISIBLE) : (View.GONE));
    }
    // Mask 0x3 covers both bit 1 (the model) and bit 2 (invalidateAll), so either bit refreshes
    // all five properties at once.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleHeading.setText(viewModelTitleId);
      this.slideImage.setImageResource(viewModelIconId);
      TextViewBindingAdapter.setText(this.secondaryButton, viewModelSecondaryButtonText);
      this.secondaryButton.setVisibility(viewModelSecondaryVisibility);
      this.bodyText.setText(viewModelBodyId);
    }
  }
}
