/*
 * Binds the renewal declaration layout: a scroll view root, a container holding the included
 * toolbar, heading and description text views, an inner linear layout and two keyed recycler
 * views. It observes two local fields, the toolbar binding as id 0 and the overview view model as
 * id 1. onFieldChange and setOverviewViewModel turn their changes into mDirtyFlags bits.
 * executeBindings reads and clears those bits in one step, updates only the views whose bits are
 * set, then runs the toolbar's bindings. The bits are 1 for toolbar, 2 for a new or wholly changed
 * model, 4 for heading, 8 for subheading and 16 for everything.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.os.Build;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationOverviewViewModel;

public class FragmentTaxCreditsRenewalDeclarationBindingImpl extends FragmentTaxCreditsRenewalDeclarationBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView2;

    static {
        // Slot 1, the container, includes the toolbar layout, whose binding fills slot 5. The
        // eight slots cover the root, container, inner layout, two text views, toolbar and the two
        // keyed recycler views.
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{uk.gov.ralvavo.ptcalc.R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The keyed views go to slots 6 and 7, which the constructor casts to listOne and listTwo.
        sparseIntArray.put(2131296971, 6);
        sViewsWithIds.put(2131297046, 7);
    }

    public FragmentTaxCreditsRenewalDeclarationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTaxCreditsRenewalDeclarationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (TextView) objArr[3], (TextView) objArr[4], (LinearLayout) objArr[1], (RecyclerView) objArr[6], (RecyclerView) objArr[7], (ScrollView) objArr[0], (LayoutToolbarBinding) objArr[5]);
        this.headingText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.container.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.mboundView2 = linearLayout;
        linearLayout.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        // Links the toolbar binding to this one, so the toolbar's rebind requests are handled
        // through this binding's pass.
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        float f;
        float f2;
        boolean z;
        String str;
        long j2;
        synchronized (this) {
            // Reading and clearing under one lock means a flag set after this point by a property
            // change starts a new pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaxCreditsRenewalDeclarationOverviewViewModel taxCreditsRenewalDeclarationOverviewViewModel = this.viewModel;
        String str2 = null;
        if ((j & 30) != 0) {
            f2 = 0.0f;
            // 18 is 2|16, so isAgentInvestigation is re-read and elevation reapplied only when the
            // model was replaced or everything is invalid.
            if ((j & 18) != 0) {
                if (taxCreditsRenewalDeclarationOverviewViewModel != null) {
                    z = taxCreditsRenewalDeclarationOverviewViewModel.isAgentInvestigation;
                } else {
                    z = false;
                }
                if ((j & 18) != 0) {
                    if (z) {
                        j2 = 64;
                    } else {
                        j2 = 32;
                    }
                    j |= j2;
                }
                if (z) {
                    // Elevation is this dimension when isAgentInvestigation is true, and 0 when it
                    // is false or the model is null.
                    f2 = this.mboundView2.getResources().getDimension(2131165275);
                }
            }
            // 22 is 2|4|16. For example, property 61 sets bit 4, giving j = 4. Then 4 & 22 is 4,
            // so the heading is re-read, while 4 & 26 and 4 & 18 are 0, so the description and
            // elevation are left alone.
            if ((j & 22) == 0 || taxCreditsRenewalDeclarationOverviewViewModel == null) {
                f = f2;
                str = null;
            } else {
                str = taxCreditsRenewalDeclarationOverviewViewModel.heading;
                f = f2;
            }
            // 26 is 2|8|16, so property 59 or a new model refreshes the subheading text.
            if ((j & 26) != 0 && taxCreditsRenewalDeclarationOverviewViewModel != null) {
                str2 = taxCreditsRenewalDeclarationOverviewViewModel.subheading;
            }
        } else {
            f = 0.0f;
            str = null;
        }
        if ((j & 22) != 0) {
            TextViewBindingAdapter.setText(this.headingText, str);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, str2);
        }
        // View.setElevation exists only from API 21, so older devices keep their default
        // elevation.
        if ((j & 18) != 0 && Build.VERSION.SDK_INT >= 21) {
            this.mboundView2.setElevation(f);
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside the lock, so this monitor is not held while calling into
        // the child binding.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 satisfies every mask in executeBindings, so the next pass refreshes heading,
            // description and elevation, and the toolbar is invalidated too.
            this.mDirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the toolbar binding and 1 the view model; any other id returns false.
        if (i == 0) {
            return onChangeToolbarBinding((LayoutToolbarBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModel((TaxCreditsRenewalDeclarationOverviewViewModel) obj, i2);
    }

    private boolean onChangeToolbarBinding(LayoutToolbarBinding layoutToolbarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    // Property ids 61 and 59 mark changes to the heading and the description
    private boolean onChangeViewModel(TaxCreditsRenewalDeclarationOverviewViewModel taxCreditsRenewalDeclarationOverviewViewModel, int i) {
        // Property id 0 means the whole model changed; it sets bit 2, which passes all three masks
        // in executeBindings.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != 61) {
            if (i != 59) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void setOverviewViewModel(TaxCreditsRenewalDeclarationOverviewViewModel overviewViewModel) {
        // Registering local field 1 before storing the model moves the change listener from any
        // previous model to this one, so its property ids reach onChangeViewModel.
        updateRegistration(1, overviewViewModel);
        this.viewModel = overviewViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model can be set only through setOverviewViewModel.
        return false;
    }
}
