/*
 * Click handler for one inbox card. It forwards the click to the card's summary row. If the inbox
 * currently shows a success list, it stores the message at this card's position as the selected
 * message and fires a one-shot navigation event. The adapter's listener must be an
 * InboxListFragment and the binding must be a LayoutInboxCardBinding, or the casts fail.
 */
package app.inbox;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import uk.gov.ralvavo.ptcalc.databinding.LayoutInboxCardBinding;

import java.util.List;

import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxListFragment;

import kotlin.Unit;

import app.events2.OneShot;

public final class InboxItemClickListener implements View.OnClickListener {

    public final ViewDataBinding binding;

    public final InboxAdapter owner;

    /**
     * Adapter position captured when the listener was created. It indexes the current success
     * list, so it must still match that list when the click arrives.
     */
    public final int position;

    public InboxItemClickListener(ViewDataBinding binding, InboxAdapter owner, int position) {
        this.binding = binding;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        InboxAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((LayoutInboxCardBinding) binding).summaryRow.performClick();
        InboxViewModel viewModel = ((InboxListFragment)owner.getListener()).getViewModel();
        Object state = viewModel.mutableViewState.getValue();
        InboxMessageViewState selectedViewState = null;
        SuccessInboxState successState;
        if (state instanceof SuccessInboxState) {
            successState = (SuccessInboxState)state;
        } else {
            successState = null;
        }

        if (successState != null) {
            List messages = successState.messages;
            if (messages != null) {
                selectedViewState = (InboxMessageViewState)messages.get(this.position);
            }
        }

        // Nothing is selected and no navigation fires unless the state is a success.
        if (selectedViewState != null) {
            viewModel.selectedMessage.setValue(selectedViewState);
            viewModel.mutableNavigation.setValue( new OneShot(Unit.INSTANCE));
        }

    }
}
