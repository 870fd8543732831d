package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import bindingcore.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base for layouts with four secondary buttons inside a scroll view; subclasses supply the views
 * already looked up.
 */
public abstract class ScrollButtonsBinding extends ViewDataBinding
{
    public static final int DEFAULT_STATE;
    public final SecondaryButton firstButton;
    public final SecondaryButton fourthButton;
    public final ScrollView scrollView;
    public final SecondaryButton secondButton;
    public final SecondaryButton thirdButton;
    
    public ScrollButtonsBinding(final Object o, final View view, final SecondaryButton firstButton, final SecondaryButton secondButton, final ScrollView scrollView, final SecondaryButton thirdButton, final SecondaryButton fourthButton) {
        // Zero local field observers are reserved, because this layout observes no bindable
        // fields.
        super(0, view, (Object)o);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
    
    static {
        DEFAULT_STATE = 0;
    }
}
