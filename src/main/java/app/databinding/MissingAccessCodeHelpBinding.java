/*
 * Concrete binding for the missing access code help layout, whose root is a RelativeLayout. The
 * constructor maps the views into an 18-slot array using viewIdMap, passes nine of them to the
 * parent constructor and marks the binding dirty. The layout has no variables or observed fields,
 * so the binding methods only keep dirtyFlags, guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;

public final class MissingAccessCodeHelpBinding extends Incomes {
    /**
     * The ids take slots 1 to 17 and slot 0 is the root, which is why mapBindings is asked for 18
     * slots.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.access_codes_help_detail_toolbar, 1);
        viewIdMap.put(R.id.access_code_help_detail, 2);
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(R.id.help_item_header, 4);
        viewIdMap.put(R.id.missing_access_code_item_extra_content, 5);
        viewIdMap.put(R.id.missing_access_code_bullets_title, 6);
        viewIdMap.put(R.id.missing_access_code_bullet_1, 7);
        viewIdMap.put(R.id.missing_access_code_bullet_2, 8);
        viewIdMap.put(R.id.missing_access_code_bullet_3, 9);
        viewIdMap.put(R.id.missing_access_code_bullet_4, 10);
        viewIdMap.put(R.id.help_item_body_container, 11);
        viewIdMap.put(R.id.change_code_warning, 12);
        viewIdMap.put(R.id.syncAccessCodeItemExtraContent, 13);
        viewIdMap.put(R.id.syncCodesInset, 14);
        viewIdMap.put(R.id.syncCodesButton, 15);
        viewIdMap.put(R.id.sign_in_button_card, 16);
        viewIdMap.put(R.id.sign_in_button, 17);
    }

    public MissingAccessCodeHelpBinding(View root) {
        this(root, mapBindings(null, root, 18, null, MissingAccessCodeHelpBinding.viewIdMap));
    }

    private MissingAccessCodeHelpBinding(View view, Object[] objArr) {
        // Arguments follow the parent's parameter order, not slot order. The toolbar comes from
        // slot 1, the warning from 12, the body container from 11 and the header card from 4.
        // Slots 5, 17, 16, 13 and 15 then supply the extra content, the sign-in button, its card,
        // the sync content and the sync button.
        super(null, view, (ToolbarWithProgress) objArr[1], (WarningView) objArr[12], (LinearLayout) objArr[11], (PrimaryCardView) objArr[4], (LinearLayout) objArr[5], (SecondaryButton) objArr[17], (MaterialCardView) objArr[16], (LinearLayout) objArr[13], (PrimaryButton) objArr[15]);
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // This replaces the -1 set above with 1, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
