/*
 * Routes a tap on an info-message button to one of two handlers, chosen by kind. Kind 0 passes the
 * item and button to the card view holder's clickListener. Any other value passes them to the
 * expanded fragment's view model through onButtonClick. The owner must match the kind, because
 * each branch casts it to its own type.
 */
package app.infomessages;

import android.view.View;

import p8.h_2;

import Y6.d_2;

import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageCardViewHolder;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel$Item;
import uk.gov.ralvavo.ptcalc.presentation.info.expanded.ExpandedInfoMessageFragment;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: only 0 takes the card path, and every other value takes the
     * fragment path.
     */
    public final int kind;
    /**
     * Typed as Object so that one class can serve both owners; an owner that does not match the
     * kind causes a ClassCastException when the button is clicked.
     */
    public final Object owner;
    public final InfoMessageViewModel$Item item;
    public final InfoMessageViewModel$Item.Button button;

    public ButtonClickListener(
            Object owner,
            InfoMessageViewModel$Item item,
            InfoMessageViewModel$Item.Button button,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        InfoMessageViewModel$Item.Button button = this.button;
        InfoMessageViewModel$Item item = this.item;
        Object obj = this.owner;
        switch (i) {
            case 0:
                InfoMessageCardViewHolder infoMessageCardViewHolder = (InfoMessageCardViewHolder) obj;
                d_2.v(infoMessageCardViewHolder, "this$0");
                d_2.v(item, "$item");
                d_2.v(button, "$button");
                // The card holder's listener receives the item and the button exactly as captured
                // at construction, so a rebound holder needs a new listener instance.
                infoMessageCardViewHolder.clickListener.invoke(item, button);
                return;
            default:
                ExpandedInfoMessageFragment expandedInfoMessageFragment = (ExpandedInfoMessageFragment) obj;
                h_2[] delegatedProperties = ExpandedInfoMessageFragment.delegatedProperties;
                d_2.v(expandedInfoMessageFragment, "this$0");
                d_2.v(item, "$item");
                d_2.v(button, "$button");
                expandedInfoMessageFragment.getViewModel().onButtonClick(item, button);
                return;
        }
    }
}
