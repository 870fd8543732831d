package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import binding.BindingBase;

/**
 * Only exposes the scroll view; the cards and text inside it are reached through the id table and
 * not through fields.
 */
public abstract class PaymentsFromIncomeBindingBase extends BindingBase {
    public static final int DEFAULT_VALUE = 0;
    public final ScrollView scrollView;

    public PaymentsFromIncomeBindingBase(Object obj, View view, ScrollView scrollView) {
        super(0, view, obj);
        this.scrollView = scrollView;
    }
}
