/*
 * Declares the view fields and the AccessCodeViewState slot for one access-code item: a card, its
 * content layout and two texts. This class adds no setter or binding logic of its own.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodeViewState;

public abstract class ItemAccessCodeBinding extends ViewDataBinding {

    /**
     * Public and not assigned in this class.
     */
    public AccessCodeViewState viewState;
    public final MaterialCardView cardView;
    public final LinearLayout contentLayout;
    public final TextView codeText;
    public final TextView hintText;

    /**
     * The title parameter is stored as codeText and subtitle as hintText; the card and content
     * parameters keep their roles.
     */
    public ItemAccessCodeBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, LinearLayout content, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = card;
        this.contentLayout = content;
        this.codeText = title;
        this.hintText = subtitle;
    }
}
