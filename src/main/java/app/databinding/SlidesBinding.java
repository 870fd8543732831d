/*
 * Base binding for the onboarding slides page, keeping its close button, the slides RecyclerView
 * and the root ScrollView; the layout binds no data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.ptcalc.R;

public abstract class SlidesBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final ImageButton closeButton;

    public final RecyclerView slidesList;

    public final ScrollView scrollContainer;

    /**
     * The constructor order is close button, scroll view, list, which differs from the field
     * order.
     */
    public SlidesBinding(Object _bindingComponent, View _root, ImageButton closeButton,
            ScrollView scrollContainer,
            RecyclerView slidesList) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.scrollContainer = scrollContainer;
        this.slidesList = slidesList;
    }

    /**
     * Inflates fragment_navigation_onboarding through inflateInternal with no binding component,
     * returning the binding the library maps to that layout.
     */
    public static SlidesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_navigation_onboarding, root, attachToRoot, null);
    }
}
