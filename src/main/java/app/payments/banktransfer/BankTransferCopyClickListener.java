package app.payments.banktransfer;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.reflect.KProperty;

import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.BankTransferFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.BankTransferViewModel$CopyText;

public final class BankTransferCopyClickListener implements View.OnClickListener {
    public final int index;
    public final BankTransferFragment fragment;
    public final String text;

    public BankTransferCopyClickListener(BankTransferFragment fragment, String text, int index) {
        this.index = index;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                {
                    KProperty[] delegatedProperties = BankTransferFragment.$$delegatedProperties;
                    // Throws if the fragment is null, before its view model is fetched.
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    this.fragment.getViewModel().copyToClipboard(BankTransferViewModel$CopyText.SHIPLEY_PAYMENT_REF, this.text, true);
                    return;
                }
            default:
                {
                    KProperty[] delegatedProperties = BankTransferFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    this.fragment.getViewModel().copyToClipboard(BankTransferViewModel$CopyText.CUMBERNAULD_PAYMENT_REF, this.text, true);
                    return;
                }
        }
    }
}
