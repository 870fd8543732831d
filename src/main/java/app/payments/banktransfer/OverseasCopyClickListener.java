package app.payments.banktransfer;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.reflect.KProperty;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.OverseasPaymentsFragment;

public final class OverseasCopyClickListener implements View.OnClickListener {
    public final int index;
    public final OverseasPaymentsFragment fragment;
    public final String text;

    public OverseasCopyClickListener(OverseasPaymentsFragment fragment, String text, int index) {
        this.index = index;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the index does not change the outcome.
        switch (this.index) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    this.fragment.getViewModel().copyToClipboard(this.text, true);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    this.fragment.getViewModel().copyToClipboard(this.text, true);
                    return;
                }
        }
    }
}
