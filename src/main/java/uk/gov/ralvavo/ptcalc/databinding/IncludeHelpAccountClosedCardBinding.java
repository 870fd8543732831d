/*
 * Declares the abstract binding for the closed-account help card. A TextView holds the message
 * inside a LinearLayout container, and IxraDexAccountStateViewModel is the nullable bound
 * variable. The subclass supplies the views through the constructor and implements setViewModel to
 * store the model and schedule a rebind.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;

public abstract class IncludeHelpAccountClosedCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageView;
    @NonNull
    public final LinearLayout containerLayout;
    // variables
    @Nullable
    public IxraDexAccountStateViewModel mViewModel;

    /**
     * The heading view is passed in as the second parameter so the subclass can pass all three
     * mapped slots in order.
     */
    public IncludeHelpAccountClosedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageView
        , Heading5 heading5
        , LinearLayout containerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.containerLayout = containerLayout;
    }

    /**
     * Subclasses must store the model and mark the binding dirty so the card updates on the next
     * rebind.
     */
    public abstract void setViewModel(@Nullable IxraDexAccountStateViewModel viewModel);
}
