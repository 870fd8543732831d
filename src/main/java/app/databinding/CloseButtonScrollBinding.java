/*
 * Abstract binding base that keeps an IconButton and a ScrollView from one layout for a subclass;
 * inflate returns the concrete binding from ViewDataBinding.inflateInternal with no binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;

public abstract class CloseButtonScrollBinding extends ViewDataBinding {
    public final IconButton button;
    public final ScrollView scrollView;

    public CloseButtonScrollBinding(Object obj, View view, IconButton iconButton, ScrollView scrollView2) {
        // Zero local observed fields, so this base registers no observable.
        super(obj, view, 0);
        this.button = iconButton;
        this.scrollView = scrollView2;
    }

    /** Inflates the savings help on taking money out, bound through the app's data-binder mapper. */
    public static CloseButtonScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hts_help_withdrawals, root, attachToRoot, null);
    }
}
