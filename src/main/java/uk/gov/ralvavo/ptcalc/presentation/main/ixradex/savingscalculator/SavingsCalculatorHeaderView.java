/*
 * Header view for the savings calculator: a vertical LinearLayout that inflates its binding into
 * itself and exposes a title, an amount label, a slider value and the slider's accessibility
 * description as properties. Each setter stores its value and pushes it straight to the bound
 * widget, while each getter returns only the stored value, not what the widget now shows. The
 * constructor wires the seek bar and the two step icons to listener objects built with this view.
 * The onSliderChanged, onAdd and onSubtract function fields are only stored here for callers to
 * set and read.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.calculator.SliderChangeListener;
import app.ui.calculator.StepButtonClickListener;

import app.databinding.SavingsCalculatorHeaderBinding;
import app.databinding.SliderBindingBase;

import kotlin.jvm.functions.Function1;

import uk.gov.ralvavo.ptcalc.R;

public final class SavingsCalculatorHeaderView extends LinearLayout {
    public static final int STABILITY;
    public final SliderBindingBase binding;
    private String headerTitle;
    private Integer monthlySavingAmount;
    private String monthlySavingAmountContentDesc;
    private String amountText;
    public Function1 onSliderChanged;
    public Function1 onAdd;
    public Function1 onSubtract;

    static {
        STABILITY = 0;
    }

    public SavingsCalculatorHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        int i = SliderBindingBase.DEFAULT_VALUE;
        // The binding must exist before the listeners below, which attach to views inside it.
        SliderBindingBase sliderBindingBase = SavingsCalculatorHeaderBinding.inflate(inflater, this);
        this.binding = sliderBindingBase;
        setOrientation(LinearLayout.VERTICAL);
        SliderChangeListener sliderChangeListener = new SliderChangeListener(this);
        this.binding.seekBar.setOnSeekBarChangeListener(sliderChangeListener);
        // Index 0 marks the end icon's listener and index 1 the start icon's; the same listener
        // class is told apart by this index.
        StepButtonClickListener addClickListener = new StepButtonClickListener(this, 0);
        this.binding.endIcon.setOnClickListener(addClickListener);
        StepButtonClickListener subtractClickListener = new StepButtonClickListener(this, 1);
        this.binding.startIcon.setOnClickListener(subtractClickListener);
    }

    public final String getAmountText() {
        return this.amountText;
    }

    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    public final Integer getMonthlySavingAmount() {
        return this.monthlySavingAmount;
    }

    public final String getMonthlySavingAmountContentDesc() {
        return this.monthlySavingAmountContentDesc;
    }

    public final Function1 getOnAdd() {
        return this.onAdd;
    }

    public final Function1 getOnSliderChanged() {
        return this.onSliderChanged;
    }

    public final Function1 getOnSubtract() {
        return this.onSubtract;
    }

    public final void setAmountText(String str) {
        this.amountText = str;
        // The amount text goes to the heading widget and the title to startLabel, so widget names
        // differ from property names.
        this.binding.heading.setText(str);
    }

    public final void setHeaderTitle(String str) {
        this.headerTitle = str;
        this.binding.startLabel.setText(str);
    }

    public final void setMonthlySavingAmount(Integer num) {
        this.monthlySavingAmount = num;
        // A null amount moves the slider to 1, not 0, while the stored field stays null. For
        // example, setMonthlySavingAmount(null) leaves getMonthlySavingAmount() null with the
        // slider at 1. SeekBar clamps values outside its range.
        this.binding.seekBar.setProgress(num != null ? num.intValue() : 1);
    }

    public final void setMonthlySavingAmountContentDesc(String str) {
        this.monthlySavingAmountContentDesc = str;
        // Applied to the seek bar itself, so accessibility services describe the slider with this
        // text.
        this.binding.seekBar.setContentDescription(str);
    }

    public final void setOnAdd(Function1 function1) {
        // Only stored: nothing in this class invokes these functions.
        this.onAdd = function1;
    }

    public final void setOnSliderChanged(Function1 function1) {
        this.onSliderChanged = function1;
    }

    public final void setOnSubtract(Function1 function1) {
        this.onSubtract = function1;
    }
}
