/*
 * Abstract binding for a transaction header that exposes its TextView as headerView and holds the
 * headerText that subclasses bind into it.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTransactionHeaderBinding extends ViewDataBinding {

    public final TextView headerView;

    public String headerText;

    public LayoutTransactionHeaderBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.headerView = textView;
    }
}
