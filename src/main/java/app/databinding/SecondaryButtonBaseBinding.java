package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base for screens made of a scroll view with one secondary button.
 */
public abstract class SecondaryButtonBaseBinding extends DataBindingUtil {

    public static final int DEFAULT_VALUE;
    public final SecondaryButton secondaryButton;
    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SecondaryButtonBaseBinding(final View view, final ScrollView scrollView, final Object o, final SecondaryButton secondaryButton) {
        // 0 observed fields; note that the scroll view comes before the tag object in the
        // parameter order.
        super(0, view, o);
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
    }

}
