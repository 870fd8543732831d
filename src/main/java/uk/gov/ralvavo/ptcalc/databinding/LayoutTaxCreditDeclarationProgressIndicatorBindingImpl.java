/*
 * Keeps a three-step progress indicator (a root RelativeLayout, three step icons and three step
 * labels) in step with a TaxCreditsRenewalDeclarationCardViewModel. setViewModel observes the
 * model as local field 0. Each property change then reaches onFieldChange, which sets one bit in
 * mDirtyFlags. executeBindings takes and clears the bits under the object's lock, reads only the
 * properties those bits need and writes only the affected views. Bit 0x1 (model replaced or all
 * its properties changed) and bit 0x800 (invalidateAll) are part of every mask, so either one
 * refreshes every view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationCardViewModel;

/**
 * Slots in the bindings array: 0 is the root, 1 to 3 are the first, second and third icons, 4 to 6
 * are the matching labels, and 7 is a view located only by its id.
 */
public class LayoutTaxCreditDeclarationProgressIndicatorBindingImpl extends LayoutTaxCreditDeclarationProgressIndicatorBinding  {

    /**
     * Maps a view id to its slot for a view that has no binding expression; mapBindings uses it to
     * place that view at index 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297318, 7);
    }
    // views
    public final RelativeLayout mboundView0;

    public LayoutTaxCreditDeclarationProgressIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns eight slots, indexes 0 to 7, which
        // the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutTaxCreditDeclarationProgressIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first pass fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings rather than running it here, so changes that
        // arrive before the pass accumulate their bits and share one pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; a true result tells the base class a
        // rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaxCreditsRenewalDeclarationCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TaxCreditsRenewalDeclarationCardViewModel ViewModel, int fieldId) {
        // Field id 0 is the data binding library's id for a change to every property, so it sets
        // 0x1, which each mask in executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // root visibility
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // first icon
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // second icon
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // third icon
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // first label text
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // first label string resource
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // second label text
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // second label string resource
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // third label text
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // third label string resource
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while the views
        // are being written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: null label texts, and 0 for every icon and
        // content-description id.
        java.lang.String viewModelThirdLabelText = null;
        java.lang.String viewModelFirstLabelText = null;
        java.lang.String viewModelSecondLabelText = null;
        int firstLabelAccessibilityId = 0;
        int secondLabelAccessibilityId = 0;
        int thirdLabelAccessibilityId = 0;
        int firstIconId = 0;
        int secondIconId = 0;
        int thirdIconId = 0;
        int rootVisibility = 0;
        TaxCreditsRenewalDeclarationCardViewModel viewModel = mViewModel;
        boolean viewModelShowViewPager = false;

        // 0xfff covers bits 0x1 to 0x800, so when no bit is set no property is read.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xa01L) != 0 && viewModel != null) {
                // read viewModel.thirdLabelText
                viewModelThirdLabelText = viewModel.thirdLabelText;
            }
            // One of four ids, chosen by whether step 3 is the current step and whether it is the
            // selected step; for example, currentStep 2 with selectedStep 3 takes the first id of
            // the else branch. currentStep and selectedStep have no bits of their own, so this is
            // recomputed only on 0x400, 0x1 or 0x800.
            if ((dirtyFlags & 0xc01L) != 0 && viewModel != null) {
                if (viewModel.currentStep == 3) {
                    thirdLabelAccessibilityId = viewModel.selectedStep == 3 ? 2131951885 : 2131951884;
                } else {
                    thirdLabelAccessibilityId = viewModel.selectedStep == 3 ? 2131951883 : 2131951882;
                }
            }
            // The same four-way choice for step 1, refreshed by bit 0x40.
            if ((dirtyFlags & 0x841L) != 0 && viewModel != null) {
                if (viewModel.currentStep == 1) {
                    firstLabelAccessibilityId = viewModel.selectedStep == 1 ? 2131951885 : 2131951884;
                } else {
                    firstLabelAccessibilityId = viewModel.selectedStep == 1 ? 2131951883 : 2131951882;
                }
            }
            // Each status ordinal picks a pair of drawable ids: the first when step 1 is current,
            // the second otherwise. Ordinals above 2 fall to the pair the other two icons also use
            // as their fallback.
            if ((dirtyFlags & 0x805L) != 0 && viewModel != null) {
                boolean current = viewModel.currentStep == 1;
                switch (viewModel.tab1Status.ordinal()) {
                    case 0:
                        firstIconId = current ? 2131231067 : 2131231068;
                        break;
                    case 1:
                        firstIconId = current ? 2131231078 : 2131231079;
                        break;
                    case 2:
                        firstIconId = current ? 2131231069 : 2131231070;
                        break;
                    default:
                        firstIconId = current ? 2131231072 : 2131231071;
                        break;
                }
            }
            // Step 2 distinguishes only ordinals 0 and 1 of tab2Status; ordinal 0 shares its pair
            // with ordinal 0 of step 3.
            if ((dirtyFlags & 0x809L) != 0 && viewModel != null) {
                boolean current = viewModel.currentStep == 2;
                switch (viewModel.tab2Status.ordinal()) {
                    case 0:
                        secondIconId = current ? 2131231073 : 2131231074;
                        break;
                    case 1:
                        secondIconId = current ? 2131231077 : 2131231076;
                        break;
                    default:
                        secondIconId = current ? 2131231072 : 2131231071;
                        break;
                }
            }
            if ((dirtyFlags & 0x811L) != 0 && viewModel != null) {
                boolean current = viewModel.currentStep == 3;
                // Step 3 only tells ordinal 0 apart from every other ordinal.
                if (viewModel.tab3Status.ordinal() != 0) {
                    thirdIconId = current ? 2131231072 : 2131231071;
                } else {
                    thirdIconId = current ? 2131231073 : 2131231074;
                }
            }
            if ((dirtyFlags & 0x821L) != 0 && viewModel != null) {
                // read viewModel.firstLabelText
                viewModelFirstLabelText = viewModel.firstLabelText;
            }
            if ((dirtyFlags & 0x881L) != 0 && viewModel != null) {
                // read viewModel.secondLabelText
                viewModelSecondLabelText = viewModel.secondLabelText;
            }
            // Bit 0x2 is showViewPager; with a null model the flag stays false, so the root is
            // hidden.
            if ((dirtyFlags & 0x803L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showViewPager
                    viewModelShowViewPager = viewModel.showViewPager;
                }
                if ((dirtyFlags & 0x803L) != 0) {
                    if (viewModelShowViewPager) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden indicator takes no space in its parent.
                rootVisibility = viewModelShowViewPager ? View.VISIBLE : View.GONE;
            }
            // The same four-way choice for step 2, refreshed by bit 0x100.
            if ((dirtyFlags & 0x901L) != 0 && viewModel != null) {
                if (viewModel.currentStep == 2) {
                    secondLabelAccessibilityId = viewModel.selectedStep == 2 ? 2131951885 : 2131951884;
                } else {
                    secondLabelAccessibilityId = viewModel.selectedStep == 2 ? 2131951883 : 2131951882;
                }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when a value it
        // depends on was read. For example, field id 30 sets 0x4, which matches 0x805 and rewrites
        // the first icon, but does not match 0x809 or 0x811.
        if ((dirtyFlags & 0x803L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.firstIcon.setImageResource(firstIconId);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.secondIcon.setImageResource(secondIconId);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.thirdIcon.setImageResource(thirdIconId);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, viewModelFirstLabelText);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            ContentDescriptions.setContentDescription(this.firstLabel, firstLabelAccessibilityId);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, viewModelSecondLabelText);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            ContentDescriptions.setContentDescription(this.secondLabel, secondLabelAccessibilityId);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelThirdLabelText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ContentDescriptions.setContentDescription(this.thirdLabel, thirdLabelAccessibilityId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /** The card whose steps the indicator shows: from the next binding pass, following its changes. */
    @Override
    public void setViewModel(TaxCreditsRenewalDeclarationCardViewModel viewModel) {
        // Drops the listener on any previously set model and observes the new one as local field
        // 0, so its property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized(this) {
            // 0x1 makes the next pass re-read every property of the new model.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the generic setter never changes the model; setViewModel
        // is the way in.
        return false;
    }
}
