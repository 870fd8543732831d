package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of a scrolling screen with a close button and one action button.
 */
public abstract class ImageButtonBaseBinding extends D1.p_2 {
  public ImageButtonBaseBinding(Object _bindingComponent, View _root,
      ImageButton closeButton, ScrollView container, MaterialButton primaryButton) {
    // container is stored in scrollView, and primaryButton in actionButton.
    super(0, _root, _bindingComponent);
    this.closeButton = closeButton;
    this.scrollView = container;
    this.actionButton = primaryButton;
  }

  public final ImageButton closeButton;

  public final ScrollView scrollView;

  public final MaterialButton actionButton;

  public static final int NO_FLAGS = 0;

}
