/*
 * Holds the views of a more-options layout, two MoreOptionsButton views and an included toolbar's
 * binding. A static inflate creates it from fragment_public_more_options.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

import uk.gov.ralvavo.ptcalc.presentation.publics.options.MoreOptionsButton;

public abstract class MoreOptionsBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final LayoutToolbarBinding toolbarBinding;
  public final MoreOptionsButton primaryOption;
  public final MoreOptionsButton secondaryOption;
  public MoreOptionsBaseBinding(Object bindingComponent, View root, MoreOptionsButton primaryOption, MoreOptionsButton secondaryOption, LayoutToolbarBinding toolbarBinding) {
    // The 1 is the number of observed local fields the superclass sets aside for this binding.
    super(bindingComponent, root, 1);
    this.primaryOption = primaryOption;
    this.secondaryOption = secondaryOption;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Inflates fragment_public_more_options and binds it through the app's data-binder mapper.
   */
  public static MoreOptionsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic, so its result is cast to MoreOptionsBaseBinding on return; if
    // the mapper yields another binding class for this layout, a ClassCastException is thrown
    // here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_public_more_options, root, attachToRoot, null);
  }
}
