/*
 * Concrete binding for a two-row tax code table. mapBindings finds 26 slots covering the root, the
 * borders, the table, its rows, the column containers and their subtitle and value texts, and
 * eight texts go to the superclass. The other slots are cast to their types and held only in
 * locals. The layout has no variables or observables, so a binding pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R$id;

/**
 * Table that displays tax code information.
 */
public final class TaxCodeTableBinding extends TextGridBinding {

    /**
     * Slots 1 to 25 are keyed by id; slot 0 is the root constraint layout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public TaxCodeTableBinding(View root) {
        // 26 is the slot count, one more than the highest keyed slot, 25.
        this(root, ViewDataBinding.mapBindings(root, 26, null, VIEW_ID_MAP));
    }

    private TaxCodeTableBinding(View root, Object[] bindings) {
        // The eight texts go in alphabetical order of their ids, not slot order:
        // employer_name_value (3), end_date_value (14), income_tax_paid_value (21),
        // ref_no_subtitle (7), ref_no_value (8), start_date_value (11), tax_code_value (24),
        // taxable_income_value (18).
        super(null, root, (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[21], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[24], (TextView) bindings[18]);
        // Each cast below checks the slot's view type at construction, so changing a view's type
        // in the layout means changing its cast here.
        TableLayout table = (TableLayout) bindings[4];
        View topBorder = (View) bindings[1];
        View tableLeftBorder = (View) bindings[2];
        TableRow rowOne = (TableRow) bindings[5];
        LinearLayout rowOneColumnOne = (LinearLayout) bindings[6];
        LinearLayout rowOneColumnTwo = (LinearLayout) bindings[9];
        LinearLayout rowOneColumnThree = (LinearLayout) bindings[12];
        TextView startDateSubtitle = (TextView) bindings[10];
        TextView endDateSubtitle = (TextView) bindings[13];
        TableRow rowTwo = (TableRow) bindings[15];
        LinearLayout rowTwoColumnOne = (LinearLayout) bindings[16];
        LinearLayout rowTwoColumnTwo = (LinearLayout) bindings[19];
        LinearLayout rowTwoColumnThree = (LinearLayout) bindings[22];
        TextView taxableIncomeSubtitle = (TextView) bindings[17];
        TextView incomeTaxPaidSubtitle = (TextView) bindings[20];
        TextView taxCodeSubtitle = (TextView) bindings[23];
        View tableRightBorder = (View) bindings[25];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, int fieldID, Object observable) {
        // Nothing is observed, so no field change makes the table rebind.
        return false;
    }

    static {
        VIEW_ID_MAP.put(R$id.top_border, 1);
        VIEW_ID_MAP.put(R$id.table_left_border, 2);
        VIEW_ID_MAP.put(R$id.employer_name_value, 3);
        VIEW_ID_MAP.put(R$id.table, 4);
        VIEW_ID_MAP.put(R$id.row_one, 5);
        VIEW_ID_MAP.put(R$id.row_one_column_one, 6);
        VIEW_ID_MAP.put(R$id.ref_no_subtitle, 7);
        VIEW_ID_MAP.put(R$id.ref_no_value, 8);
        VIEW_ID_MAP.put(R$id.row_one_column_two, 9);
        VIEW_ID_MAP.put(R$id.start_date_subtitle, 10);
        VIEW_ID_MAP.put(R$id.start_date_value, 11);
        VIEW_ID_MAP.put(R$id.row_one_column_three, 12);
        VIEW_ID_MAP.put(R$id.end_date_subtitle, 13);
        VIEW_ID_MAP.put(R$id.end_date_value, 14);
        VIEW_ID_MAP.put(R$id.row_two, 15);
        VIEW_ID_MAP.put(R$id.row_two_column_one, 16);
        VIEW_ID_MAP.put(R$id.taxable_income_subtitle, 17);
        VIEW_ID_MAP.put(R$id.taxable_income_value, 18);
        VIEW_ID_MAP.put(R$id.row_two_column_two, 19);
        VIEW_ID_MAP.put(R$id.income_tax_paid_subtitle, 20);
        VIEW_ID_MAP.put(R$id.income_tax_paid_value, 21);
        VIEW_ID_MAP.put(R$id.row_two_column_three, 22);
        VIEW_ID_MAP.put(R$id.tax_code_subtitle, 23);
        VIEW_ID_MAP.put(R$id.tax_code_value, 24);
        VIEW_ID_MAP.put(R$id.table_right_border, 25);
    }
}
