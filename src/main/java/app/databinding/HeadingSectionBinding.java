/*
 * Holds a heading, a bold title-body view and the title and body linear layouts around them, each
 * stored once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.heading.Heading;
import uk.gov.ralvavo.components.molecule.titleBodyView.BoldTitleBodyView;

public abstract class HeadingSectionBinding extends ViewDataBinding {

    public final Heading heading;
    public final LinearLayout titleLayout;
    public final LinearLayout bodyLayout;
    public final BoldTitleBodyView titleBody;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public HeadingSectionBinding(Object bindingComponent, View root,
        LinearLayout body_layout, LinearLayout title_layout,
        Heading heading, BoldTitleBodyView title_body) {
        // Zero observable local fields are passed, so this base tracks no observables of its own.
        super(bindingComponent, root, 0);
        this.bodyLayout = body_layout;
        this.titleLayout = title_layout;
        this.heading = heading;
        this.titleBody = title_body;
    }
}
