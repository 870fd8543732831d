package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Scrolling page binding exposing only a close button and its scroll view.
 */
public abstract class ScrollPageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final SecondaryButton closeButton;

  public final ScrollView scrollView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ScrollPageBinding(Object _bindingComponent, View _root, SecondaryButton closeButton,
      ScrollView scrollView) {
    // Zero observed fields: neither view is observed by the binding.
    super(0, _root, _bindingComponent);
    this.closeButton = closeButton;
    this.scrollView = scrollView;
  }
}
