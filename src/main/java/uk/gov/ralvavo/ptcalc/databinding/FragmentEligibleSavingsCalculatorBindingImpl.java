/*
 * Binds the eligible savings calculator screen to its views: the static tables tell
 * ViewDataBinding.m how to fill 26 binding slots, one of them the included view_generic_error
 * binding, and the constructor hands the typed views to the base class. The only state is
 * dirtyFlags, read and written under this object's lock. The constructor's j() sets bit 0x4, p
 * sets bit 0x1 when the included error binding reports a change, and e() clears the flags. Each of
 * e, h, j and v also passes the call on to errorLayout, so the included binding goes through the
 * same cycle as this one.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding$IncludedLayouts;
import androidx.databinding.library.R$id;
import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

public class FragmentEligibleSavingsCalculatorBindingImpl extends FragmentEligibleSavingsCalculatorBinding  {

    public static final ViewDataBinding$IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    static {
        // Sized for the 26 slots that the constructor also passes to m; the arguments given for
        // index 0 name view_generic_error with slot 1, which the constructor reads back as the
        // ViewGenericErrorBinding.
        includedLayouts = new ViewDataBinding$IncludedLayouts(26);
        includedLayouts.a(0, new String[]{"view_generic_error"}, new int[]{1}, new int[]{2131493156});
        // Each entry pairs a view id with its slot in the bindings array, covering slots 2 to 25;
        // slot 0 is read as ptCalc and slot 1 as the include, so neither appears here. Changing an
        // entry changes which view each cast in the constructor receives.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297406, 2);
        viewIdMap.put(2131296750, 3);
        viewIdMap.put(2131296876, 4);
        viewIdMap.put(2131297635, 5);
        viewIdMap.put(2131296660, 6);
        viewIdMap.put(2131296484, 7);
        viewIdMap.put(2131297011, 8);
        viewIdMap.put(2131296532, 9);
        viewIdMap.put(2131296531, 10);
        viewIdMap.put(2131297380, 11);
        viewIdMap.put(2131297014, 12);
        viewIdMap.put(2131296528, 13);
        viewIdMap.put(2131296875, 14);
        viewIdMap.put(2131296872, 15);
        viewIdMap.put(2131296482, 16);
        viewIdMap.put(2131297010, 17);
        viewIdMap.put(2131296527, 18);
        viewIdMap.put(2131296526, 19);
        viewIdMap.put(2131296555, 20);
        viewIdMap.put(2131297464, 21);
        viewIdMap.put(2131297612, 22);
        viewIdMap.put(2131297638, 23);
        viewIdMap.put(2131297639, 24);
        viewIdMap.put(2131296572, 25);
    }
    /**
     * Starts at -1, every bit set, and is overwritten by j() at the end of construction;
     * afterwards bit 0x1 marks a change in errorLayout and bit 0x4 a full invalidate.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout ptCalc;

    public FragmentEligibleSavingsCalculatorBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        // The casts below must match the view type found at each slot, or construction fails with
        // a ClassCastException; for example slot 4 must hold the SavingsCalculatorHeaderView and
        // slot 25 the PrimaryButton.
        final Object[] bindings = ViewDataBinding.m(DataBindingComponent, view, 26, includedLayouts, viewIdMap);
        super(DataBindingComponent, view, 1, (TextView) bindings[16], (TextView) bindings[7], (Barrier) bindings[19], (Barrier) bindings[18], (Barrier) bindings[13], (Barrier) bindings[10], (Barrier) bindings[9], (View) bindings[20], (PrimaryButton) bindings[25], (ConstraintLayout) bindings[6], (LinearLayout) bindings[3], (ViewGenericErrorBinding) bindings[1], (Guideline) bindings[15], (Guideline) bindings[14], (SavingsCalculatorHeaderView) bindings[4], (TextView) bindings[17], (TextView) bindings[8], (ImageView) bindings[12], (View) bindings[11], (ScrollView) bindings[2], (ImageView) bindings[21], (TextView) bindings[22], (TextView) bindings[5], (TextView) bindings[23], (TextView) bindings[24]);
        // Skipped when slot 1 held no binding; otherwise errorLayout's q is pointed at this
        // binding before j() runs.
        if (this.errorLayout != null) {
            this.errorLayout.q = this;
        }
        this.ptCalc = (LinearLayout) bindings[0];
        this.ptCalc.setTag((Object) null);
        // The passed view is tagged with this binding under the dataBinding id, and only then does
        // j() run, so the first invalidate happens on a fully built binding.
        view.setTag(R$id.dataBinding, this);
        this.j();
    }

    /**
     * Clears every pending flag under the lock and then calls f() on errorLayout; this method sets
     * no view values of its own.
     */
    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.errorLayout.f();
    }

    /**
     * Reports pending work when this binding's flags are nonzero or, failing that, when
     * errorLayout.h() is true; the lock is released before the included binding is asked.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorLayout.h()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all flags with 0x4 rather than OR-ing into them, so earlier bits are dropped, then
     * invalidates errorLayout and calls s().
     */
    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.errorLayout.j();
        this.s();
    }

    /**
     * Only field index 0, the errorLayout binding, with change id 0 is handled: bit 0x1 is OR-ed
     * into dirtyFlags and true returned. Any other index or change id returns false and leaves the
     * flags as they were; for example p(0, errorLayout, 5) returns false.
     */
    @Override
    public boolean p(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final ViewGenericErrorBinding val = (ViewGenericErrorBinding) o;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            dirtyFlags |= 0x1L;
            this.dirtyFlags = dirtyFlags;
        }
        return true;
    }

    /**
     * The owner goes first to this binding through super.v and then to errorLayout, so both use
     * the same owner.
     */
    @Override
    public void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        this.errorLayout.v(lifecycleOwner);
    }
}
