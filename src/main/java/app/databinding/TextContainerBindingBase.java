/*
 * Base for a binding of a titled section: a TextView title and a SeparatedViewContainer held as
 * final fields. It passes 0 first to DataBindingUtil and binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;

public abstract class TextContainerBindingBase extends DataBindingUtil {

    public static final int defaultIndex = 0;

    public final SeparatedViewContainer sectionContainer;

    public final TextView titleText;

    public TextContainerBindingBase(Object obj, View view, TextView textView, SeparatedViewContainer separatedViewContainer) {
        super(0, view, obj);
        this.titleText = textView;
        this.sectionContainer = separatedViewContainer;
    }
}
