package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;

/**
 * Holds a close icon button and the scrolling content. Its shape matches IconButtonScrollBinding
 * but it is a separate type.
 */
public abstract class CloseButtonScrollBinding extends D1.p_2 {
    public final IconButton button;
    public final ScrollView scrollView;

    public CloseButtonScrollBinding(Object obj, View view, IconButton iconButton, ScrollView scrollView2) {
        super(0, view, obj);
        this.button = iconButton;
        this.scrollView = scrollView2;
    }
}
