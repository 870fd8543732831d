package app.payments.banktransfer;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.reflect.KProperty;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.OverseasPaymentsFragment;

public final class OverseasBankDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final OverseasPaymentsFragment fragment;

    public OverseasBankDetailsClickListener(OverseasPaymentsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                {
                    // Throws if the fragment is null, before its view model is fetched.
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    this.fragment.getViewModel().copyToClipboard("Revenue Office North", false);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    this.fragment.getViewModel().copyToClipboard("BARCGB22", false);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    this.fragment.getViewModel().copyToClipboard("GB03BARC20114783977692", false);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    this.fragment.getViewModel().copyToClipboard("Revenue Office South", false);
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    this.fragment.getViewModel().copyToClipboard("BARCGB22", false);
                    return;
                }
            // Any index other than 0 to 4, including negative ones, lands here.
            default:
                {
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    this.fragment.getViewModel().copyToClipboard("GB62BARC20114770297690", false);
                    return;
                }
        }
    }
}
