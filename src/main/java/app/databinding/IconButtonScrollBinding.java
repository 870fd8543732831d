package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;

/**
 * Base binding that holds an icon button and a scroll view for concrete layouts. The 0 passed to
 * super matches the count of observed fields used by subclasses such as
 * PelriZoReminderBinding.
 */
public abstract class IconButtonScrollBinding extends D1.p_2 {
    public final IconButton button;
    public final ScrollView scrollView;

    public IconButtonScrollBinding(Object obj, View view, IconButton iconButton, ScrollView scrollView2) {
        super(0, view, obj);
        this.button = iconButton;
        this.scrollView = scrollView2;
    }
}
