package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Base binding that holds an icon button and a scroll view for concrete layouts. The 0 passed to
 * super matches the count of observed fields used by subclasses such as
 * PelriZoReminderBinding.
 */
public abstract class IconButtonScrollBinding extends ViewDataBinding {
    public final IconButton button;
    public final ScrollView scrollView;

    public IconButtonScrollBinding(Object obj, View view, IconButton iconButton, ScrollView scrollView2) {
        super(obj, view, 0);
        this.button = iconButton;
        this.scrollView = scrollView2;
    }

    /** Inflates fragment_simple_assessment_reminder (the simple assessment reminder) through the app's data-binder mapper. */
    public static IconButtonScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_assessment_reminder, root, attachToRoot, null);
    }
}
