package uk.gov.ralvavo.components.molecule.selectrow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.databinding.ComponentSelectRowGroupBinding;

/**
 * Design-system group of select rows of which one at most is checked, with an error line above.
 */
public class SelectRowGroup extends LinearLayout {
    private final ComponentSelectRowGroupBinding binding;

    public SelectRowGroup(Context context) {
        this(context, null);
    }

    public SelectRowGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ComponentSelectRowGroupBinding.inflate(LayoutInflater.from(context), this);
    }

    /** Rows declared inside the group in XML go into its options list. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (binding != null && child instanceof SelectRowView) {
            binding.selectRowOptions.addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    /** Told the id of the row the user or the code checks. */
    public interface OnRowSelectedListener {
        void onRowSelected(int selectedRowId);
    }

    private OnRowSelectedListener onRowSelectedListener;

    public void setOnRowSelectedListener(OnRowSelectedListener listener) {
        onRowSelectedListener = listener;
    }

    void onRowChecked(SelectRowView checked) {
        for (int i = 0; i < binding.selectRowOptions.getChildCount(); i++) {
            View row = binding.selectRowOptions.getChildAt(i);
            if (row != checked && row instanceof SelectRowView) {
                ((SelectRowView) row).getBinding().selectRowRadioButton.setChecked(false);
            }
        }
        if (onRowSelectedListener != null) {
            onRowSelectedListener.onRowSelected(checked.getId());
        }
    }

    /** Checks the row with this id (and unchecks the others). */
    public void setSelectedRow(int rowId) {
        View row = binding.selectRowOptions.findViewById(rowId);
        if (row instanceof SelectRowView) {
            ((SelectRowView) row).setChecked(true);
        }
    }

    /** Id of the checked row, or -1 when none is checked. */
    public int getSelectedRow() {
        for (int i = 0; i < binding.selectRowOptions.getChildCount(); i++) {
            View row = binding.selectRowOptions.getChildAt(i);
            if (row instanceof SelectRowView && ((SelectRowView) row).isChecked()) {
                return row.getId();
            }
        }
        return -1;
    }

    public void setError(CharSequence error) {
        binding.selectRowError.setText(error);
        binding.selectRowError.setVisibility(error == null ? GONE : VISIBLE);
    }
}
