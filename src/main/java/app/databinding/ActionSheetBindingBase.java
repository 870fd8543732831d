package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base for the action sheet: a close button and delete, copy and rename icon buttons in a layout.
 */
public abstract class ActionSheetBindingBase extends DataBindingUtil {

    public static final int defaultIndex = 0;

    public final LinearLayout layout;

    public final SecondaryButton secondaryButton;

    public final IconButton deleteButton;

    public final IconButton copyButton;

    public final IconButton renameButton;

    public ActionSheetBindingBase(Object obj, View view, LinearLayout linearLayout, SecondaryButton secondaryButton, IconButton iconButton, IconButton iconButton2, IconButton iconButton3) {
        // Field count 0: there are no observable fields, so subclasses ignore field changes.
        super(0, view, obj);
        this.layout = linearLayout;
        this.secondaryButton = secondaryButton;
        this.deleteButton = iconButton;
        this.copyButton = iconButton2;
        this.renameButton = iconButton3;
    }
}
