package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;

/**
 * Base binding pairing an icon button with a scroll view; the 0 means it has no observable fields.
 */
public abstract class ScrollButtonBinding extends D1.p_2  {

    public final IconButton iconButton;
    public final ScrollView scrollContent;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public ScrollButtonBinding(Object bindingComponent, View root,
        IconButton icon_button, ScrollView scroll_content) {
        super(0, root, bindingComponent);
        this.iconButton = icon_button;
        this.scrollContent = scroll_content;
    }
}
