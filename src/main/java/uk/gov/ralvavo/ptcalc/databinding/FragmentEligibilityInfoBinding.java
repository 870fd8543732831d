/*
 * Abstract base for the eligibility info screen binding. It holds the scroll view, the container
 * and three included bindings: an error view, an eligible-info layout and a not-eligible-info
 * layout.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentEligibilityInfoBinding extends ViewDataBinding {

    public final ViewGenericErrorBinding errorLayout;

    public final LinearLayout container;

    public final LayoutEligibleInfoBinding eligibleInfoLayout;

    public final LayoutNotEligibleInfoBinding notEligibleInfoLayout;

    public final ScrollView scrollView;

    public FragmentEligibilityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGenericErrorBinding errorLayout, LinearLayout container, LayoutEligibleInfoBinding eligibleInfoLayout, LayoutNotEligibleInfoBinding notEligibleInfoLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.container = container;
        this.eligibleInfoLayout = eligibleInfoLayout;
        this.notEligibleInfoLayout = notEligibleInfoLayout;
        this.scrollView = scrollView;
    }

    public static final int sCount = 0;

    /** Inflates fragment_eligibility_info (and its three includes) through the app's data-binder mapper. */
    public static FragmentEligibilityInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal's result is typed by the call site, so this returns whatever binding the
        // mapper creates for this layout id, and it passes no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eligibility_info, root, attachToRoot, null);
    }
}
