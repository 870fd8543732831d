/*
 * Click handler that carries a fixed year and passes it to the fragment's view model through
 * selectYear, which sets the year filter and raises HISTORIC_PAYE_SUMMARY.
 */
package app.paye.selecttaxyear;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment;

public final class YearButtonClickListener implements View.OnClickListener {
    public final int year;
    public final int variant;
    public final PayeSelectTaxYearFragment fragment;

    public YearButtonClickListener(PayeSelectTaxYearFragment fragment, int year, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.year = year;
    }

    @Override
    public final void onClick(View it) {
        // Both switch branches make the same call, so the variant does not change which year is
        // selected.
        int variantId = this.variant;
        int year = this.year;
        PayeSelectTaxYearFragment this$0 = this.fragment;
        switch(variantId){
            case 0: {
                KProperty[] $$delegatedProperties = PayeSelectTaxYearFragment.$$delegatedProperties;
                // Throws on click if the listener was built with a null fragment; the constructor
                // does not check it.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().selectYear(year);
                return;
            }
            default: {
                KProperty[] $$delegatedProperties = PayeSelectTaxYearFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().selectYear(year);
                return;
            }
        }
    }
}
