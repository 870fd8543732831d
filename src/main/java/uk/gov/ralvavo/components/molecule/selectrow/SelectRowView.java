/*
 * Shows a radio button beside one body text that can carry an optional second line, and checks
 * itself when tapped. Checking, whether by tap or by setChecked(true), reports the row to a
 * SelectRowGroup when that is the row's grandparent; unchecking reports nothing. The checked state
 * is saved and restored by the row itself rather than by its radio button, and restoring sets the
 * radio directly without reporting to the group.
 */
package uk.gov.ralvavo.components.molecule.selectrow;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.databinding.ComponentSelectRowBinding;

/**
 * Design-system selectable row: a radio button beside its text. Tapping the row checks it.
 */
public class SelectRowView extends LinearLayout {
    private final ComponentSelectRowBinding binding;
    /**
     * The second line last appended to the body, kept so setText2 can find and cut it off again;
     * setText1 replaces the whole body, second line included, without clearing this.
     */
    private CharSequence text2;

    public SelectRowView(Context context) {
        this(context, null);
    }

    public SelectRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        binding = ComponentSelectRowBinding.inflate(LayoutInflater.from(context), this);
        // A tap only ever checks the row; it never unchecks it.
        setOnClickListener(v -> setChecked(true));
        if (attrs != null) {
            // The row's text as its layouts give it (the select service screen's rows).
            android.content.res.TypedArray texts = context.obtainStyledAttributes(attrs, uk.gov.ralvavo.components.R.styleable.SelectRowView);
            CharSequence text = texts.getText(uk.gov.ralvavo.components.R.styleable.SelectRowView_text1);
            if (text != null) {
                setText1(text);
            }
            texts.recycle();
        }
    }

    public ComponentSelectRowBinding getBinding() {
        return binding;
    }

    public void setText1(CharSequence text) {
        binding.selectRowBody.setText(text);
    }

    public CharSequence getText2() {
        return text2;
    }

    /** Second line, shown under the first. */
    public void setText2(CharSequence text) {
        CharSequence first = binding.selectRowBody.getText();
        // Cuts the old second line only if the body still ends with it, e.g. body "Alpha\nBeta"
        // with text2 "Beta" drops 4 + 1 characters from 10 to leave "Alpha".
        if (text2 != null && first.toString().endsWith("\n" + text2)) {
            first = first.subSequence(0, first.length() - text2.length() - 1);
        }
        text2 = text;
        // Null leaves only the first line; otherwise the join builds a plain String, so
        // setText2("Gamma") then shows "Alpha\nGamma".
        binding.selectRowBody.setText(text == null ? first : first + "\n" + text);
    }

    public void setWholeRowContentDescription(CharSequence description) {
        setContentDescription(description);
    }

    public boolean isChecked() {
        return binding.selectRowRadioButton.isChecked();
    }

    /**
     * The row keeps its radio's checked state under its own id (every row's radio has the same id, which can't hold
     * one state per row through a recreate).
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Saves only this view's own state and skips its children, so onSaveInstanceState below
        // holds the checked flag.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putBoolean("checked", isChecked());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast holds because the state handed back is the Bundle built by onSaveInstanceState.
        Bundle saved = (Bundle) state;
        super.onRestoreInstanceState(saved.getParcelable("super"));
        binding.selectRowRadioButton.setChecked(saved.getBoolean("checked"));
    }

    public void setChecked(boolean checked) {
        binding.selectRowRadioButton.setChecked(checked);
        // Needs both a parent and a grandparent; a row outside a SelectRowGroup just checks its
        // radio.
        if (checked && getParent() != null && getParent().getParent() instanceof SelectRowGroup) {
            ((SelectRowGroup) getParent().getParent()).onRowChecked(this);
        }
    }
}
