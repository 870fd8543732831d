/*
 * Finds the customer savings calculator's views and hands them to the base constructor; it binds
 * no data. mapBindings fills a 32-slot array, with slot 0 as the root scroll view and slots 1 to
 * 31 as the views whose ids sViewsWithIds lists. The private constructor casts each slot to its
 * type in the base constructor's parameter order. invalidateAll sets one flag bit and
 * executeBindings clears it without touching any view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public class FragmentCustomerSavingsCalculatorBindingImpl extends FragmentCustomerSavingsCalculatorBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; mapBindings looks up each
        // id it meets in the tree here to decide where to store that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296581, 1);
        sViewsWithIds.put(2131296876, 2);
        sViewsWithIds.put(2131297635, 3);
        sViewsWithIds.put(2131296660, 4);
        sViewsWithIds.put(2131297380, 5);
        sViewsWithIds.put(2131296484, 6);
        sViewsWithIds.put(2131297011, 7);
        sViewsWithIds.put(2131296875, 8);
        sViewsWithIds.put(2131296872, 9);
        sViewsWithIds.put(2131296555, 10);
        sViewsWithIds.put(2131296482, 11);
        sViewsWithIds.put(2131297010, 12);
        sViewsWithIds.put(2131297614, 13);
        sViewsWithIds.put(2131296665, 14);
        sViewsWithIds.put(2131296828, 15);
        sViewsWithIds.put(2131296827, 16);
        sViewsWithIds.put(2131297613, 17);
        sViewsWithIds.put(2131296664, 18);
        sViewsWithIds.put(2131296822, 19);
        sViewsWithIds.put(2131296821, 20);
        sViewsWithIds.put(2131297658, 21);
        sViewsWithIds.put(2131296549, 22);
        sViewsWithIds.put(2131296551, 23);
        sViewsWithIds.put(2131296552, 24);
        sViewsWithIds.put(2131296550, 25);
        sViewsWithIds.put(2131296905, 26);
        sViewsWithIds.put(2131297722, 27);
        sViewsWithIds.put(2131297723, 28);
        sViewsWithIds.put(2131297720, 29);
        sViewsWithIds.put(2131297721, 30);
        sViewsWithIds.put(2131297724, 31);
    }
    // views
    public final android.widget.ScrollView mboundView0;

    public FragmentCustomerSavingsCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No includes are passed, so no slot holds a nested binding and nothing is registered with
        // setContainedBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentCustomerSavingsCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable is tracked, which is why onFieldChange has no
        // cases. Slot order here is not id order: slot 11 comes first and becomes
        // accountNumberLabel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (uk.gov.ralvavo.components.atom.heading.Heading5) bindings[23]
            , (uk.gov.ralvavo.components.molecule.warning.WarningView) bindings[24]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (uk.gov.ralvavo.components.container.SeparatedViewContainer) bindings[18]
            , (uk.gov.ralvavo.components.container.SeparatedViewContainer) bindings[14]
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[20]
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[19]
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[16]
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView) bindings[2]
            , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[21]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[29]
            , (uk.gov.ralvavo.components.atom.bullet.BulletedTextView) bindings[30]
            , (uk.gov.ralvavo.components.organism.primary.PrimaryCardView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 is the root scroll view, kept only in this class; its tag is cleared before
        // setRootTag marks the root for this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only makes hasPendingBindings report work until the next pass; no branch in
                // executeBindings tests it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is refused with false, so setting a variable on this binding has no
        // effect.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass: there are no bound expressions and no included
        // bindings to run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
