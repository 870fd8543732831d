package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.gov.ralvavo.ptcalc.R;

/**
 * The share that IxraDexAccountViewModel.share leaves in the shared holder: given the screen's activity, it logs the
 * share with its trigger and opens the system's share sheet with the savings message.
 */
final class IxraDexAccountViewModel$onShareClicked$1 implements Function1<Object, Unit> {
    public final IxraDexAccountViewModel$ShareTrigger $trigger;
    public final IxraDexAccountViewModel this$0;

    IxraDexAccountViewModel$onShareClicked$1(IxraDexAccountViewModel$ShareTrigger trigger, IxraDexAccountViewModel viewModel) {
        this.$trigger = trigger;
        this.this$0 = viewModel;
    }

    @Override
    public final Unit invoke(Object activity) {
        this.this$0.analyticsReporter.analyticsClient.logAction("hts", "share", this.$trigger.label);
        Activity host = (Activity) activity;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, host.getString(R.string.hts_account_share_text));
        host.startActivity(Intent.createChooser(send, null));
        return Unit.INSTANCE;
    }
}
