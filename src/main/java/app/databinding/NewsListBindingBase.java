package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.status.StatusView;

/**
 * Base for the news list layout; it holds the root layout, section container, status view and
 * scroll view.
 */
public abstract class NewsListBindingBase extends DataBindingUtil {

    public static final int defaultIndex = 0;

    public final SeparatedViewContainer sectionContainer;

    public final ScrollView scrollView;

    public final StatusView statusView;

    public final RelativeLayout rootLayout;

    public NewsListBindingBase(Object obj, View view, RelativeLayout relativeLayout, SeparatedViewContainer separatedViewContainer, StatusView statusView, ScrollView scrollView) {
        // Field count 0 means there are no observable fields, so field-change callbacks have
        // nothing to track.
        super(0, view, obj);
        this.rootLayout = relativeLayout;
        this.sectionContainer = separatedViewContainer;
        this.statusView = statusView;
        this.scrollView = scrollView;
    }
}
