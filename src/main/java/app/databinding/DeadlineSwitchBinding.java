/*
 * Concrete binding for the deadline reminders layout and its day-count switch rows. The
 * constructor maps the layout's views into a 9-slot array using viewIdMap, passes the root
 * ScrollView and four SwitchRowView slots to the parent, then marks the binding dirty. The layout
 * has no variables or observed fields, so binding work is limited to keeping dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.molecule.item.SwitchRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class DeadlineSwitchBinding extends SwitchSettingsBinding {
    /**
     * The ids take slot numbers 1 to 8, and slot 0 is the root, so mapBindings is asked for 9
     * slots.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.sa_deadline_container, 1);
        viewIdMap.put(R.id.deadline_title, 2);
        viewIdMap.put(R.id.deadline_body, 3);
        viewIdMap.put(R.id.sixty_days_switch_row, 4);
        viewIdMap.put(R.id.thirty_days_switch_row, 5);
        viewIdMap.put(R.id.fourteen_days_switch_row, 6);
        viewIdMap.put(R.id.seven_days_switch_row, 7);
        viewIdMap.put(R.id.deadline_inset_text, 8);
    }

    public DeadlineSwitchBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, DeadlineSwitchBinding.viewIdMap));
    }

    private DeadlineSwitchBinding(View view, Object[] objArr) {
        // The switch rows go in by slot, not in list order, following viewIdMap: slot 6 is the
        // fourteen-day row, 7 the seven-day row, 4 the sixty-day row and 5 the thirty-day row.
        super(null, view, (SwitchRowView) objArr[6], (ScrollView) objArr[0], (SwitchRowView) objArr[7], (SwitchRowView) objArr[4], (SwitchRowView) objArr[5]);
        this.dirtyFlags = -1;
        ((ScrollView) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
    public final boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
