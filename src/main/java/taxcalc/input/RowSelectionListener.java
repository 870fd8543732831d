/*
 * Shows or hides the hours-per-week inset as the pay-period rows are chosen. Choosing the hourly
 * row grows the inset from zero to its measured height; choosing any other row shrinks it to zero
 * and clears focus from the hours field. Both paths animate over a duration read from resources
 * and announce the change for accessibility.
 */
package taxcalc.input;

import android.view.View;

import Y6.d_2;

import uk.gov.ralvavo.components.molecule.inset.InsetView;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.R$integer;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.InsetHeightAnimation;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment;

public final class RowSelectionListener implements SelectRowGroup.OnRowSelectedListener {
    public final TaxCalculatorInputFragment fragment;

    public RowSelectionListener(TaxCalculatorInputFragment taxCalculatorInputFragment) {
        this.fragment = taxCalculatorInputFragment;
    }

    @Override
    public final void onRowSelected(int selectedRowId) {
        final TaxCalculatorInputFragment fragment2 = this.fragment;
        if (selectedRowId == R$id.radio_hour) {
            p8.h_2[] properties = TaxCalculatorInputFragment.$$delegatedProperties;
            InsetView insetView = fragment2.getBinding().expandingHoursPerWeekView;
            d_2.u(insetView, "expandingHoursPerWeekView");
            int height = insetView.getHeight();
            // Expand only while collapsed and already laid out
            if (height == 0 && insetView.isLaidOut()) {
                // The width is an AT_MOST bound (Integer.MIN_VALUE is that mode's value) and a
                // height spec of 0 is unspecified, so the measured height is the content's natural
                // height.
                insetView.measure(View.MeasureSpec.makeMeasureSpec(fragment2.getBinding().expandingHoursPerWeekView.getWidth(), Integer.MIN_VALUE), 0);
                int measuredHeight = insetView.getMeasuredHeight();
                long integer = fragment2.getResources().getInteger(R$integer.tax_calculator_hours_per_day_expansion_duration);
                // Animates from the current height, 0 here, to the measured height; for example, a
                // measured 180 gives an expansion from 0 to 180.
                InsetHeightAnimation insetHeightAnimation = new InsetHeightAnimation(insetView, height, measuredHeight);
                insetHeightAnimation.setDuration(integer);
                insetHeightAnimation.animate(insetView);
                fragment2.getBinding().expandingHoursPerWeekView.announceForAccessibility(fragment2.getString(R$string.tax_calculator_input_per_hour_expanded));
                return;
            }
            // If the inset is already open or not yet laid out, nothing is animated or announced.
            return;
        }
        p8.h_2[] properties2 = TaxCalculatorInputFragment.$$delegatedProperties;
        final InsetView insetView2 = fragment2.getBinding().expandingHoursPerWeekView;
        d_2.u(insetView2, "expandingHoursPerWeekView");
        int height2 = insetView2.getHeight();
        // Collapses only when something is showing; a zero height means the inset is already
        // closed and nothing is announced.
        if (height2 != 0) {
            long integer2 = fragment2.getResources().getInteger(R$integer.tax_calculator_hours_per_day_expansion_duration);
            InsetHeightAnimation insetHeightAnimation2 = new InsetHeightAnimation(insetView2, height2, 0);
            insetHeightAnimation2.setDuration(integer2);
            insetHeightAnimation2.animate(insetView2);
            // Focus leaves the hours field as it is hidden.
            fragment2.getBinding().hoursPerWeekInput.getEditText().clearFocus();
            fragment2.getBinding().expandingHoursPerWeekView.announceForAccessibility(fragment2.getString(R$string.tax_calculator_input_per_hour_collapsed));
        }
    }
}
