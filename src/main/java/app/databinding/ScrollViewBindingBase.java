/*
 * Base binding for a layout that keeps only a ScrollView, declaring no observable fields;
 * BenefitsHelpBinding extends it, and inflate returns whatever binding the mapper builds for that
 * layout, typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

import android.view.View;
import android.widget.ScrollView;

public abstract class ScrollViewBindingBase extends ViewDataBinding
{
    public static final int fieldCount = 0;
    public final ScrollView scrollView;
    
    public ScrollViewBindingBase(final Object o, final View view, final ScrollView scrollView) {
        // The 0 declares no observable local fields.
        super(o, view, 0);
        this.scrollView = scrollView;
    }

    /** Inflates the savings account's help on stopping benefits, bound through the app's data-binder mapper. */
    public static ScrollViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hts_help_if_you_stop_clamining_benefits, root, attachToRoot, null);
    }
}
