/*
 * Abstract binding for the PIN layout: it keeps heading, message and button strings alongside the
 * heading, message text view, action button, SolsaBexView and PinKeyboardView, and leaves the
 * three text setters to subclasses that push the values into the views.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.indicator.SolsaBexView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.keyboard.PinKeyboardView;

public abstract class LayoutPinBinding extends ViewDataBinding {

    public String mHeadingText;
    public String mMessageText;
    public String mButtonText;
    public final SecondaryButton actionButton;
    public final TextView messageView;
    public final SolsaBexView solsaBex;
    public final PinKeyboardView pinKeyboard;
    public final Heading5 headingView;

    /**
     * Assignment is by position: the SecondaryButton becomes actionButton, the TextView
     * messageView, the SolsaBexView solsaBex, the PinKeyboardView pinKeyboard and the Heading5
     * headingView; the Barrier, Guideline and ImageView are not stored and may arrive as null.
     */
    public LayoutPinBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier actionButton, Guideline messageView, ImageView solsaBex, SecondaryButton solsaBex2, TextView pinKeyboard, SolsaBexView pinKeyboard2, PinKeyboardView headingView, Heading5 messageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = solsaBex2;
        this.messageView = pinKeyboard;
        this.solsaBex = pinKeyboard2;
        this.pinKeyboard = headingView;
        this.headingView = messageView2;
    }

    public abstract void setButtonText(String buttonText);

    public abstract void setHeadingText(String headingText);

    public abstract void setMessageText(String messageText);
}
