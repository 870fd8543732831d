/*
 * Handles clicks on the payment-details help screen, with one listener class serving several
 * buttons and the index given at construction choosing the action. Indexes 0 to 4 copy a single
 * value through the fragment's PaymentReferenceViewModel: the journey reference, then account
 * name, sort code, account number and account type read from string resources. Any other index
 * builds one message holding all the details and the current payment reference, then sends it
 * through the fragment's shareService. The fragment must be attached and injected, as the share
 * path needs its activity and a set shareService.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentdetails;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.clipboard.ClipboardCopier;
import app.clipboard.ShareIntents;

import app.events2.OneShot;

import app.paymentreference.PaymentReference;
import app.paymentreference.PaymentReferenceViewModel;

import app.receiver.HolderRef;
import app.receiver.ServiceHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import text.DateUtils;

import uk.gov.ralvavo.ptcalc.common.R;

public final class PaymentDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; 0 to 4 pick a copy action and every other value, for example 5 or -1,
     * falls through to sharing.
     */
    public final int index;
    public final FenteLinPaymentDetailsFragment fragment;

    /**
     * Each button gets its own instance, all holding the same fragment and differing only in the
     * index.
     */
    public PaymentDetailsClickListener(FenteLinPaymentDetailsFragment fenteLinPaymentDetailsFragment, int i) {
        super();
        this.index = i;
        this.fragment = fenteLinPaymentDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        FenteLinPaymentDetailsFragment fenteLinPaymentDetailsFragment = this.fragment;
        switch (i) {
            // Copies the journey reference held by the ViewModel with its clipboard service, then
            // posts a new OneShot so observers react to this copy once.
            case 0:
                Intrinsics.checkNotNullParameter(fenteLinPaymentDetailsFragment, "this$0");
                // Each case checks the fragment for null first, throwing NullPointerException
                // before any ViewModel access.
                PaymentReferenceViewModel paymentReferenceViewModel0 = fenteLinPaymentDetailsFragment.getViewModel();
                ((ClipboardCopier) paymentReferenceViewModel0.clipboardService).copyText(null, paymentReferenceViewModel0.journeyReference, true);
                paymentReferenceViewModel0.copyEventState.setValue(new OneShot(Unit.INSTANCE));
                return;
            // Cases 1 to 4 differ only in which string resource is read; each passes that resource
            // text to copyReference.
            case 1:
                Intrinsics.checkNotNullParameter(fenteLinPaymentDetailsFragment, "this$0");
                PaymentReferenceViewModel paymentReferenceViewModel = fenteLinPaymentDetailsFragment.getViewModel();
                String string = fenteLinPaymentDetailsFragment.getString(FenteLinPaymentDetailsFragment.ACCOUNT_NAME);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                paymentReferenceViewModel.copyReference(string);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fenteLinPaymentDetailsFragment, "this$0");
                PaymentReferenceViewModel paymentReferenceViewModel2 = fenteLinPaymentDetailsFragment.getViewModel();
                String string2 = fenteLinPaymentDetailsFragment.getString(FenteLinPaymentDetailsFragment.SORT_CODE);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                paymentReferenceViewModel2.copyReference(string2);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fenteLinPaymentDetailsFragment, "this$0");
                PaymentReferenceViewModel paymentReferenceViewModel3 = fenteLinPaymentDetailsFragment.getViewModel();
                String string3 = fenteLinPaymentDetailsFragment.getString(FenteLinPaymentDetailsFragment.ACCOUNT_NUMBER);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                paymentReferenceViewModel3.copyReference(string3);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(fenteLinPaymentDetailsFragment, "this$0");
                PaymentReferenceViewModel paymentReferenceViewModel4 = fenteLinPaymentDetailsFragment.getViewModel();
                String string4 = fenteLinPaymentDetailsFragment.getString(FenteLinPaymentDetailsFragment.ACCOUNT_TYPE);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                paymentReferenceViewModel4.copyReference(string4);
                return;
            // Every index other than 0 to 4 lands here, so an unexpected index shares instead of
            // failing.
            default:
                // Share all payment details in one message
                Intrinsics.checkNotNullParameter(fenteLinPaymentDetailsFragment, "this$0");
                PaymentReferenceViewModel paymentReferenceViewModel5 = fenteLinPaymentDetailsFragment.getViewModel();
                SharePaymentDetailsHandler onShared = new SharePaymentDetailsHandler(paymentReferenceViewModel5);
                HolderRef shareReceiver = paymentReferenceViewModel5.savedAccountRepository;
                // Installs a new holder on the ViewModel's savedAccountRepository on every share
                // click, replacing whatever holder was there before.
                shareReceiver.holder = new ServiceHolder(onShared);
                String accountName = fenteLinPaymentDetailsFragment.getString(FenteLinPaymentDetailsFragment.ACCOUNT_NAME);
                Intrinsics.checkNotNullExpressionValue(accountName, "getString(...)");
                String sortCode = fenteLinPaymentDetailsFragment.getString(FenteLinPaymentDetailsFragment.SORT_CODE);
                Intrinsics.checkNotNullExpressionValue(sortCode, "getString(...)");
                // The sort code resource is passed through DateUtils.format before being placed in
                // the message, while the other values are used as read.
                String formattedSortCode = DateUtils.format(sortCode);
                String accountNumber = fenteLinPaymentDetailsFragment.getString(FenteLinPaymentDetailsFragment.ACCOUNT_NUMBER);
                Intrinsics.checkNotNullExpressionValue(accountNumber, "getString(...)");
                String accountType = fenteLinPaymentDetailsFragment.getString(FenteLinPaymentDetailsFragment.ACCOUNT_TYPE);
                Intrinsics.checkNotNullExpressionValue(accountType, "getString(...)");
                // Reads the current value of referenceLiveData, which is null if nothing has been
                // posted yet.
                PaymentReference paymentReference = fenteLinPaymentDetailsFragment.getViewModel().referenceLiveData.getValue();
                String reference;
                if (paymentReference != null) {
                    reference = paymentReference.reference;
                } else {
                    reference = null;
                }
                // A missing reference becomes an empty string, so the message is still built, just
                // with a blank reference.
                String referenceText = reference == null ? "" : reference;
                // The five values fill the share template in the order name, formatted sort code,
                // number, type and reference.
                String shareText = fenteLinPaymentDetailsFragment.getString(R.string.hts_help_payment_details_share_value, accountName, formattedSortCode, accountNumber,
                        accountType, referenceText);
                Intrinsics.checkNotNullExpressionValue(shareText, "getString(...)");
                // A null shareService throws UninitializedPropertyAccessException here; the throw
                // null only marks the path as ending.
                if (fenteLinPaymentDetailsFragment.shareService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shareService");
                    throw null;
                }
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // a click while detached fails before sharing.
                FragmentActivity activity = fenteLinPaymentDetailsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                fenteLinPaymentDetailsFragment.shareService.shareText(activity, shareText);
                return;
        }
    }
}
