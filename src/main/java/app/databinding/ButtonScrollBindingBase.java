package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base for a layout with a secondary button in a scroll view; no fields are observed.
 */
public abstract class ButtonScrollBindingBase extends DataBindingUtil {

    public static final int defaultIndex = 0;

    public final SecondaryButton button;

    public final ScrollView scrollView;

    public ButtonScrollBindingBase(View view, ScrollView scrollView, Object obj, SecondaryButton secondaryButton) {
        super(0, view, obj);
        this.button = secondaryButton;
        this.scrollView = scrollView;
    }
}
