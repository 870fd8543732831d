package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import binding.BindingBase;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Holds two secondary buttons inside a scroll view; it observes no fields.
 */
public abstract class TwoButtonScrollBindingBase extends BindingBase {
    public static final int DEFAULT_VALUE = 0;
    public final SecondaryButton firstButton;
    public final SecondaryButton secondButton;
    public final ScrollView scrollView;

    public TwoButtonScrollBindingBase(Object obj, View view, SecondaryButton firstButton, SecondaryButton secondButton, ScrollView scrollView) {
        super(0, view, obj);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
    }
}
