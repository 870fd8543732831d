/*
 * Click handler shared by two views of the PAYE tax-year screen: the variant fixed at construction
 * picks which Destination is wrapped in a OneShot and passed to the fragment's view model events
 * through g. The fragment reference is held for the listener's lifetime, and the view model is
 * looked up at click time, not at construction.
 */
package app.paye.selecttaxyear;

import android.view.View;

import app.events2.OneShot;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.Destination;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment;

public final class DestinationClickListener implements View.OnClickListener {
    // 0 opens the income tax history, any other value opens PAYE
    public final int variant;
    /**
     * The view model is fetched from this fragment on every click rather than stored, so a click
     * reaches whatever view model the fragment returns at that moment.
     */
    public final PayeSelectTaxYearFragment fragment;

    public DestinationClickListener(PayeSelectTaxYearFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int variantId = this.variant;
        PayeSelectTaxYearFragment this$0 = this.fragment;
        switch(variantId){
            case 0: {
                KProperty[] $$delegatedProperties = PayeSelectTaxYearFragment.$$delegatedProperties;
                // Throws if the listener was built with a null fragment; the check runs at click
                // time because the constructor does not validate its argument.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().events.g(new OneShot(Destination.PAYE_INCOME_TAX_HISTORY));
                return;
            }
            default: {
                KProperty[] $$delegatedProperties = PayeSelectTaxYearFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().events.g(new OneShot(Destination.PAYE));
                return;
            }
        }
    }
}
