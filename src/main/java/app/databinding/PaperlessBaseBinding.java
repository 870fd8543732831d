/*
 * Declares typed references to a layout container with a title and body text. A subclass passes
 * them in, and each is held in a final field on binding.DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.DataBindingUtil;

public abstract class PaperlessBaseBinding extends DataBindingUtil {
    public static final int BINDING_VERSION = 0;
    public final LinearLayout layout;
    public final TextView bodyText;
    public final TextView titleText;

    public PaperlessBaseBinding(Object component, View view, LinearLayout layout, TextView titleText, TextView bodyText) {
        super(0, view, component);
        this.layout = layout;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
