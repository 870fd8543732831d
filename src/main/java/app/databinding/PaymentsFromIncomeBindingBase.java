/*
 * Base for the payments-from-income help binding: it holds the root scroll view and inflates the
 * layout. super receives 0 because no observable fields are tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentsFromIncomeBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ScrollView scrollView;

    public PaymentsFromIncomeBindingBase(Object obj, View view, ScrollView scrollView) {
        super(obj, view, 0);
        this.scrollView = scrollView;
    }

    /** Inflates fragment_simple_assessment_help_payments_from_income and binds it through the app's data-binder mapper. */
    public static PaymentsFromIncomeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null is the binding component; inflateInternal's generic return lets the result come
        // back without a cast.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_simple_assessment_help_payments_from_income, root, attachToRoot, null);
    }
}
