package app.inbox;

import binding.DataBindingUtil;

import checks.Intrinsics;

import android.view.View;

import app.databinding.SummaryRowBinding3;

import java.util.List;

import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxListFragment;

import core.Unit;

import app.events2.OneShot;

/**
 * On a row click, selects the message at this row's position and fires a one-shot navigation
 * event.
 */
public final class InboxItemClickListener implements View.OnClickListener {

    public final DataBindingUtil binding;

    public final InboxAdapter owner;

    public final int position;

    public InboxItemClickListener(DataBindingUtil binding, InboxAdapter owner, int position) {
        this.binding = binding;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DataBindingUtil binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        InboxAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((SummaryRowBinding3) binding).summaryRow.performClick();
        // The adapter's listener must be the inbox list fragment, otherwise the cast fails.
        InboxViewModel viewModel = ((InboxListFragment)owner.listener).getViewModel();
        Object state = viewModel.mutableViewState.d();
        InboxMessageViewState selectedViewState = null;
        SuccessInboxState successState;
        // In any state other than success, nothing is selected and no navigation happens.
        if (state instanceof SuccessInboxState) {
            successState = (SuccessInboxState)state;
        } else {
            successState = null;
        }

        if (successState != null) {
            List messages = successState.messages;
            if (messages != null) {
                // The position must be within the current list, otherwise get throws.
                selectedViewState = (InboxMessageViewState)messages.get(this.position);
            }
        }

        if (selectedViewState != null) {
            viewModel.selectedMessage.messageViewState = selectedViewState;
            viewModel.mutableNavigation.g( new OneShot(Unit.INSTANCE));
        }

    }
}
