/*
 * Base for the news list binding: it holds the root RelativeLayout, section container, scroll view
 * and status view as final fields, and inflates the news feed layout into a binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.status.StatusView;

public abstract class NewsListBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final SeparatedViewContainer sectionContainer;

    public final ScrollView scrollView;

    public final StatusView statusView;

    public final RelativeLayout rootLayout;

    public NewsListBindingBase(Object obj, View view, RelativeLayout relativeLayout, SeparatedViewContainer separatedViewContainer, StatusView statusView, ScrollView scrollView) {
        // The 0 is the count of observed local fields; this binding watches none.
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
        this.sectionContainer = separatedViewContainer;
        this.statusView = statusView;
        this.scrollView = scrollView;
    }

    /** Inflates fragment_news_feed (the news list) through the app's data-binder mapper. */
    public static NewsListBindingBase inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_feed, container, attachToParent, null);
    }
}
