/*
 * Abstract data-binding holder for a header layout that exposes a single view, a secondary button,
 * for callers to reach directly; BelraVelHeaderBindingImpl supplies the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class BelraVelHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final SecondaryButton checkExpectedReplyButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public BelraVelHeaderBinding(Object _bindingComponent, View _root,
      SecondaryButton checkExpectedReplyButton) {
    super(_bindingComponent, _root, 0);
    this.checkExpectedReplyButton = checkExpectedReplyButton;
  }
}
