/*
 * Concrete binding for the your-details layout. Its only moving part is the included details
 * layout, so each cycle clears this binding's flags and passes execution, invalidation, pending
 * checks and the lifecycle owner on to that include. The public two-argument constructor maps the
 * inflated views into twelve slots and hands them to the full constructor. It then clears tags,
 * registers the include, sets the root tag and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class TaxCodeErrorBindingImpl extends TaxCodeErrorBinding {

    /**
     * Twelve slots: the root scroll view, the column, the details include and nine id'd views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0; invalidateAll in the mapping constructor sets it to 0x2.
     */
    public long mDirtyFlags;

    static {
        // Index 1 is the linear layout that holds the include; the include takes slot 2 and uses
        // include_your_details_content.
        sIncludes.setIncludes(1,
            new String[] {"include_your_details_content"},
            new int[] {2},
            new int[] {R.layout.include_your_details_content});
        // The ids fill slots 3 to 11, which the mapping constructor then reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mci_error_container, 3);
        sViewsWithIds.put(R.id.status_error, 4);
        sViewsWithIds.put(R.id.server_error_content, 5);
        sViewsWithIds.put(R.id.button_try_again, 6);
        sViewsWithIds.put(R.id.text_journey_id, 7);
        sViewsWithIds.put(R.id.where_is_my_tax_code_button, 8);
        sViewsWithIds.put(R.id.manage_access_codes_button, 9);
        sViewsWithIds.put(R.id.settings_button, 10);
        sViewsWithIds.put(R.id.advert_container, 11);
    }

    public TaxCodeErrorBindingImpl(Object _bindingComponent, View root) {
        // The component is cast to DataBindingComponent for mapBindings. Null passes through, but
        // a non-null object of any other type fails the cast with a ClassCastException.
        this(_bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) _bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The mapped views: the scroll view at the root (0), the column holding the details include (1),
     * the include (2) and the id'd views (3 to 11).
     */
    private TaxCodeErrorBindingImpl(Object _bindingComponent, View root, Object[] bindings) {
        this(_bindingComponent, root, (SecondaryButton) bindings[6], (LinearLayout) bindings[3],
                (IconButtonCardView) bindings[8], (FrameLayout) bindings[11], (LinearLayout) bindings[5],
                (IconButtonCardView) bindings[9], (StatusCardView) bindings[4], (TextView) bindings[7],
                (IconButtonCardView) bindings[10], (UserDetailsBinding) bindings[2], (NestedScrollView) bindings[0]);
        container.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Makes this binding the container of the include, tying the include's rebinds to this
        // binding.
        setContainedBinding(includeYourDetailsContent);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * When called directly, this constructor only stores the views. It skips the tag clearing,
     * include registration, root tag and invalidateAll that the mapping constructor adds, so the
     * flags stay 0.
     */
    public TaxCodeErrorBindingImpl(Object _bindingComponent, View root, SecondaryButton buttonTryAgain,
            LinearLayout mciErrorContainer, IconButtonCardView whereIsMyTaxCodeButton,
            FrameLayout advertContainer, LinearLayout serverErrorContent,
            IconButtonCardView manageAccessCodesButton, StatusCardView statusError, TextView textJourneyId,
            IconButtonCardView settingsButton, UserDetailsBinding includeYourDetailsContent,
            NestedScrollView scrollView) {
        super(_bindingComponent, root, buttonTryAgain, mciErrorContainer, whereIsMyTaxCodeButton,
                advertContainer, serverErrorContent, manageAccessCodesButton, statusError, textJourneyId,
                settingsButton, includeYourDetailsContent, scrollView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There are no expressions of its own, so a pass clears the flags and then executes
            // the include.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeYourDetailsContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding's flags are set or the include reports pending work.
        if (includeYourDetailsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 and invalidates the include too, so both run on the next pass.
            mDirtyFlags = 0x2L;
        }
        includeYourDetailsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same lifecycle owner as this binding.
        includeYourDetailsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the included details binding. fieldId 0 sets 0x1 and reports a change;
        // every other local or property id returns false.
        if (localFieldId != 0) {
            return false;
        }
        UserDetailsBinding detailsBinding = (UserDetailsBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
