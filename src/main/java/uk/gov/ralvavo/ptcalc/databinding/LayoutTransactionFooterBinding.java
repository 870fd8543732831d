/*
 * Abstract binding for a transaction footer; subclasses read the public footerText field when
 * binding.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTransactionFooterBinding extends ViewDataBinding {

    public String footerText;

    public LayoutTransactionFooterBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
