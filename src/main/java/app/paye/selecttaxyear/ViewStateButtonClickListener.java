/*
 * Click handler for the three oldest year buttons: the variant picks which button of the stored
 * SuccessState supplies the year, and that year goes to the fragment's view model through
 * selectYear, which sets the year filter and emits HISTORIC_PAYE_SUMMARY.
 */
package app.paye.selecttaxyear;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment;

public final class ViewStateButtonClickListener implements View.OnClickListener {
    /**
     * The state captured at construction is the one read on click, so a listener has to be rebuilt
     * to follow a newer SuccessState.
     */
    public final SuccessState viewState;
    // 0, 1 and any other value pick the buttons three, four and five years back
    public final int variant;
    public final PayeSelectTaxYearFragment fragment;

    public ViewStateButtonClickListener(PayeSelectTaxYearFragment fragment, SuccessState viewState, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.viewState = viewState;
    }

    @Override
    public final void onClick(View it) {
        int variantId = this.variant;
        SuccessState viewState = this.viewState;
        PayeSelectTaxYearFragment this$0 = this.fragment;
        switch(variantId){
            case 0: {
                KProperty[] $$delegatedProperties = PayeSelectTaxYearFragment.$$delegatedProperties;
                // Both checks throw at click time if the listener was built with a null fragment
                // or state, since the constructor accepts nulls.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(viewState, "$viewState");
                // Example: a state built from tax year 2023 holds 2020 in this button, so this
                // click selects 2020.
                this$0.getViewModel().selectYear(viewState.currentYearMinusThreeButton.year);
                return;
            }
            case 1: {
                KProperty[] $$delegatedProperties = PayeSelectTaxYearFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(viewState, "$viewState");
                this$0.getViewModel().selectYear(viewState.currentYearMinusFourButton.year);
                return;
            }
            default: {
                KProperty[] $$delegatedProperties = PayeSelectTaxYearFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(viewState, "$viewState");
                this$0.getViewModel().selectYear(viewState.currentYearMinusFiveButton.year);
                return;
            }
        }
    }
}
