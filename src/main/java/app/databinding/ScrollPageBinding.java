/*
 * Abstract binding for a scrolling help page that exposes its close button and scroll view; the
 * static inflate method asks the data-binding runtime to build the concrete binding from the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class ScrollPageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final SecondaryButton closeButton;

  public final ScrollView scrollView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ScrollPageBinding(Object _bindingComponent, View _root, SecondaryButton closeButton,
      ScrollView scrollView) {
    // Zero local observed fields, since the page declares nothing observable.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.scrollView = scrollView;
  }

  /**
   * Inflates fragment_self_assessment_payments_help_activation_codes
   * (the Self Assessment help's activation codes page) through the app's data-binder mapper.
   */
  public static ScrollPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The null argument means no DataBindingComponent is supplied to the created binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_payments_help_activation_codes, parent, attachToParent, null);
  }
}
