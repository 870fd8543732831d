/*
 * Binds the paperless settings screen: a scroll view whose five frame containers each host one
 * included sub-layout (verified, re-opt-in, off, unverified, bounced), plus a content frame and a
 * loading status view. The constructor maps the view tree into thirteen slots, links each included
 * binding and marks everything dirty through j(). e() takes the pending flags and, when the view
 * model or a full refresh is pending, hands the view model to all five included bindings before
 * calling f() on each. h(), j() and setLifecycleOwner forward to the same five bindings, so the
 * outer binding counts as pending whenever any of them is.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.ptcalc.BR;

public class FragmentPaperlessSettingsBindingImpl extends FragmentPaperlessSettingsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots hold the scroll view at 0, the five containers at 1 to 5, their included
        // bindings at 6 to 10, and the two views found by id at 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Each container slot gets one included layout; for example, slot 1 hosts
        // layout_paperless_settings_verified and its binding lands in slot 6, which the
        // constructor then reads as mboundView01.
        sIncludes.setIncludes(1, 
            new String[] {"layout_paperless_settings_verified"},
            new int[] {6},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_paperless_settings_verified});
        sIncludes.setIncludes(2, 
            new String[] {"layout_paperless_settings_re_opt_in"},
            new int[] {7},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_paperless_settings_re_opt_in});
        sIncludes.setIncludes(3, 
            new String[] {"layout_paperless_settings_off"},
            new int[] {8},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_paperless_settings_off});
        sIncludes.setIncludes(4, 
            new String[] {"layout_paperless_settings_unverified"},
            new int[] {9},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_paperless_settings_unverified});
        sIncludes.setIncludes(5, 
            new String[] {"layout_paperless_settings_bounced"},
            new int[] {10},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_paperless_settings_bounced});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content id comes from the components resource class and the status view id from the
        // app's own, mapping them to slots 11 and 12.
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.loadingStateView, 12);
    }
    /**
     * Starts with every bit set, but the constructor's call to j() overwrites it with 0x4 before
     * any pass; the bit meanings are in the flag mapping at the end of the class.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Included bindings for slots 6 to 9; the bounced one in slot 10 is held in the inherited
     * bouncedLayout field instead.
     */
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsVerifiedBinding mboundView01;
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsReOptInBinding mboundView02;
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsOffBinding mboundView03;
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsUnverifiedBinding mboundView04;

    public FragmentPaperlessSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPaperlessSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange treats as the bounced
        // layout binding.
        super(bindingComponent, root, 1
            , (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsBouncedBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The included bindings are null-checked here, yet j(), h(), setLifecycleOwner and e()
        // call all five without a check.
        if (this.bouncedLayout != null) {
            this.bouncedLayout.q = this;
        }
        this.bouncedContainer.setTag(null);
        this.mboundView01 = (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsVerifiedBinding) bindings[6];
        if (this.mboundView01 != null) {
            this.mboundView01.q = this;
        }
        this.mboundView02 = (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsReOptInBinding) bindings[7];
        if (this.mboundView02 != null) {
            this.mboundView02.q = this;
        }
        this.mboundView03 = (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsOffBinding) bindings[8];
        if (this.mboundView03 != null) {
            this.mboundView03.q = this;
        }
        this.mboundView04 = (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsUnverifiedBinding) bindings[9];
        if (this.mboundView04 != null) {
            this.mboundView04.q = this;
        }
        this.offContainer.setTag(null);
        this.reOptInContainer.setTag(null);
        this.scrollView.setTag(null);
        this.unverifiedContainer.setTag(null);
        this.verifiedContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // j() leaves 0x4 pending, so the first e() pass takes the 0x6 branch (0x4 & 0x6 = 0x4) and
        // hands the view model on even if it is still null.
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any pending bounced-layout bit is replaced; the
                // next e() still calls f() on every included binding regardless.
                mDirtyFlags = 0x4L;
        }
        // Every included binding is reset the same way before s() is called on this one.
        mboundView01.j();
        mboundView02.j();
        mboundView03.j();
        mboundView04.j();
        bouncedLayout.j();
        s();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            // Own flags are checked under the lock first; the included bindings are then asked in
            // order, and the first one that reports pending work short-circuits to true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.h()) {
            return true;
        }
        if (mboundView02.h()) {
            return true;
        }
        if (mboundView03.h()) {
            return true;
        }
        if (mboundView04.h()) {
            return true;
        }
        if (bouncedLayout.h()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bounced layout binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayout((uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsBouncedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayout(uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsBouncedBinding ViewModelLayout, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and reports true; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down ties the included layouts' lifecycle-aware observation to the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        bouncedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets them
        // again for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel viewModel = mViewModel;
        // Mask 0x6 covers the view model bit 0x2 and the full-refresh bit 0x4; when only the
        // bounced-layout bit is pending, 0x1 & 0x6 = 0, so the hand-on is skipped and only the f()
        // calls below run.
        if ((dirtyFlags & 0x6L) != 0) {
            // hand the view model on to every included layout
            uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsBouncedBindingImpl bouncedLayoutImpl = (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsBouncedBindingImpl) bouncedLayout;
            // For the bounced, verified and re-opt-in bindings the field is written directly, bit
            // 0x2 is set under that binding's own lock, and then d(63) and s() are called; the off
            // and unverified bindings go through setViewModel instead.
            bouncedLayoutImpl.mViewModel = viewModel;
            synchronized(bouncedLayoutImpl) {
                bouncedLayoutImpl.mDirtyFlags |= 0x2L;
            }
            bouncedLayoutImpl.d(63);
            bouncedLayoutImpl.s();
            uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsVerifiedBindingImpl verifiedImpl = (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsVerifiedBindingImpl) mboundView01;
            verifiedImpl.mViewModel = viewModel;
            synchronized(verifiedImpl) {
                verifiedImpl.mDirtyFlags |= 0x2L;
            }
            verifiedImpl.d(63);
            verifiedImpl.s();
            uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsReOptInBindingImpl reOptInImpl = (uk.gov.ralvavo.ptcalc.databinding.LayoutPaperlessSettingsReOptInBindingImpl) mboundView02;
            reOptInImpl.mViewModel = viewModel;
            synchronized(reOptInImpl) {
                reOptInImpl.mDirtyFlags |= 0x2L;
            }
            reOptInImpl.d(63);
            reOptInImpl.s();
                mboundView03.setViewModel(viewModel);
                mboundView04.setViewModel(viewModel);
        }
        // f() runs on all five included bindings on every pass, whatever bits were dirty.
        mboundView01.f();
        mboundView02.f();
        mboundView03.f();
        mboundView04.f();
        bouncedLayout.f();
    }
    /* flag mapping
        flag 0 (0x1L): bouncedLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
