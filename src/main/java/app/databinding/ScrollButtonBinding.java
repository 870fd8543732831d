/*
 * Holds an icon button and a scroll view for fragment_hts_help_payment_amount and provides its
 * inflate entry point.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class ScrollButtonBinding extends ViewDataBinding  {

    public final IconButton iconButton;
    public final ScrollView scrollContent;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public ScrollButtonBinding(Object bindingComponent, View root,
        IconButton icon_button, ScrollView scroll_content) {
        // Zero observable local fields are passed, so this base observes nothing itself.
        super(bindingComponent, root, 0);
        this.iconButton = icon_button;
        this.scrollContent = scroll_content;
    }

    /** Inflates the savings help on how much to pay in (fragment_hts_help_payment_amount) through the app's mapper. */
    public static ScrollButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params; the cast to
        // ScrollButtonBinding comes from inflateInternal's generic return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hts_help_payment_amount, root, attachToRoot, null);
    }
}
