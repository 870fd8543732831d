/*
 * A FrameLayout that inflates the exposed drop-down layout, adds it as its only child and keeps a
 * binding to the text-input root and the AutoCompleteTextView inside it. Callers fill the list
 * with setDropDownValues, which installs a PayeDropDownAdapter over the given strings. After that
 * they may call setSelectedItem, which reads the label back from that adapter. So
 * setDropDownValues must run first, or getAdapter() is null and setSelectedItem throws.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import databinding.ComponentExposedDropDownBinding;

import java.util.List;

import paye.summary.PayeDropDownAdapter;

import uk.gov.ralvavo.ptcalc.R;

public final class ExposedDropDownMenu extends FrameLayout{
    public final ComponentExposedDropDownBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public ExposedDropDownMenu(Context context, AttributeSet attributeSet) {
        // Both style arguments are 0, so no default style attribute or style resource is applied.
        super(context, attributeSet, DEFAULT_VALUE, DEFAULT_VALUE);
        // Inflated without attaching, so the addView call below adds it exactly once as this
        // layout's child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.component_exposed_drop_down, this, false);
        addView(inflate);
        int i10 = R.id.autoCompleteTextView;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, i10);
        // Fails at construction, naming the resource, when the layout has no view with this id.
        if (autoCompleteTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
        }
        // The inflated root is itself the TextInputLayout, so it fills both the root slot and the
        // input-layout slot of the binding.
        this.binding = new ComponentExposedDropDownBinding((TextInputLayout) inflate, autoCompleteTextView, (TextInputLayout) inflate);
    }


        public final void setDropDownValues(List<String> values) {
            Intrinsics.checkNotNullParameter(values, "values");
            AutoCompleteTextView autoCompleteTextView = this.binding.autoCompleteTextView;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            autoCompleteTextView.setAdapter(new PayeDropDownAdapter(context, values));
        }

        public final void setSelectedItem(int position) {
            AutoCompleteTextView autoCompleteTextView = this.binding.autoCompleteTextView;
            // Passing false as the filter flag shows the label without filtering the list, and
            // position must be a valid index into the current adapter.
            autoCompleteTextView.setText(autoCompleteTextView.getAdapter().getItem(position).toString(), false);
        }

}
