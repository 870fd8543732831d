/*
 * Binds the salary input screen, a 23-slot layout whose root RelativeLayout includes a toolbar
 * layout. The constructor maps the view tree once, passes eleven widgets and the toolbar's binding
 * to the base, then registers the toolbar as a child, tags the root and invalidates. From then on
 * the toolbar's binding follows this one: invalidation, pending checks, lifecycle owner and
 * executeBindings are all forwarded to it, and a change it reports on field 0 sets bit 0x1 in the
 * dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public final class SalaryInputBinding extends SalaryInputBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 23 equals the slot count passed to mapBindings; slot 0, the root, includes
        // layout_toolbar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {1},
                new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_toolbar});
        // Ids take slots 2 to 22. For example, next_button is slot 22, which the constructor
        // passes as the nextButton argument that the base stores as continueButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.scroll_view, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.tax_calc_content, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.tax_calc_advert, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.tax_calculator_about_button, 5);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.tax_calculator_input_salary, 6);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.radio_group, 7);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.radio_year, 8);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.radio_month, 9);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.radio_four_weekly, 10);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.radio_week, 11);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.radio_hour, 12);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.expanding_hours_per_week_view, 13);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.hours_per_week_text, 14);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.weekly_hours_input, 15);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.pension_age_group, 16);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.over_pension_age_row, 17);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.under_pension_age_row, 18);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.tax_code_title, 19);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.tax_code_subtitle, 20);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.tax_code_input, 21);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.next_button, 22);
    }

    /**
     * 0x1 records a toolbar change and 0x2 is what invalidateAll sets; -1 during construction
     * marks every bit.
     */
    public  long mDirtyFlags ;

    public SalaryInputBinding(View root) {
        this(root, mapBindings(null, root, 23, sIncludes, sViewsWithIds));
    }
    private SalaryInputBinding(View root, Object [] bindings) {
        // Only slots 1, 4 to 7, 13, 15, 16 and 20 to 22 reach the base; the rest (scroll view,
        // content, the five radio rows, hours text, pension rows and tax code title) are mapped
        // but held by no field here.
        super((Object) null
          , root
          , (uk.gov.ralvavo.components.molecule.inset.InsetView) bindings[13]
          , (uk.gov.ralvavo.components.atom.button.PrimaryButton) bindings[22]
          , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup) bindings[16]
          , (uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup) bindings[7]
          , (uk.gov.ralvavo.components.organism.information.InformationMessageCardView) bindings[4]
          , (uk.gov.ralvavo.components.atom.button.IconButton) bindings[5]
          , (uk.gov.ralvavo.components.molecule.input.CurrencyInputView) bindings[6]
          , (LayoutToolbarBinding) bindings[1]
          , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[21]
          , (android.widget.TextView) bindings[20]
          , (uk.gov.ralvavo.components.molecule.input.TextInputView) bindings[15]
        );
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the include as a child so its rebinds run inside this binding's pass.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so a full refresh reaches the toolbar's views.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar makes this binding pending as well.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        // Field id 0 means every property changed; only then is 0x1 set and true returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id; unlike the other methods here it is not final, so a subclass may
     * override it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
}
