/*
 * Abstract binding that holds a close ImageButton, a ScrollView and a MaterialButton, and offers a
 * static inflate that builds it from the fragment_savings_update_onboarding layout. The
 * constructor reports no observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

public abstract class ImageButtonBaseBinding extends androidx.databinding.ViewDataBinding {
  public ImageButtonBaseBinding(Object _bindingComponent, View _root,
      ImageButton closeButton, ScrollView container, MaterialButton primaryButton) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    // The container parameter is stored as scrollView and primaryButton is stored as actionButton.
    this.scrollView = container;
    this.actionButton = primaryButton;
  }

  public final ImageButton closeButton;

  public final ScrollView scrollView;

  public final MaterialButton actionButton;

  public static final int NO_FLAGS = 0;

  /** Inflates fragment_savings_update_onboarding and binds it (ImageHeadingDialogBinding). */
  public static ImageButtonBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passing a null component makes DataBindingUtil fall back to its default binding component.
    return androidx.databinding.DataBindingUtil.inflate(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_savings_update_onboarding, parent, attachToParent, null);
  }
}
