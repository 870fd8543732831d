package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import databinding.ViewDataBinding;

/**
 * Page binding that wraps a toolbar around an included PIN entry binding.
 */
public abstract class ToolbarPageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final PinEntryBinding pinBinding;

  public final ScrollView scrollView;

  public final Toolbar toolbar;

  public String toolbarTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarPageBinding(Object _bindingComponent, View _root, PinEntryBinding pinBinding,
      ScrollView scrollView, Toolbar toolbar) {
    // One observed field slot, for the included PIN binding.
    super(1, _root, _bindingComponent);
    this.pinBinding = pinBinding;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the title and queue a rebind.
   */
  public abstract void setToolbarTitle(String toolbarTitle);
}
