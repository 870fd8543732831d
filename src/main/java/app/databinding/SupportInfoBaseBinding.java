/*
 * Holds the views of a support-information layout. These are five title-and-text pairs (app
 * version, operating system, device, journey, date and time), a scroll container, one
 * SecondaryButton and the included toolbar's binding. A static inflate creates it from
 * fragment_support_information. SupportInfoBinding fills these fields and forwards invalidation,
 * rebinding and the lifecycle owner to toolbarBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public abstract class SupportInfoBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final LayoutToolbarBinding toolbarBinding;
  public final SecondaryButton seeAcknowledgments;
  public final TextView appVersionText;
  public final TextView appVersionTitle;
  public final TextView dateTimeText;
  public final TextView dateTimeTitle;
  public final ScrollView scrollContainer;
  public final TextView deviceText;
  public final TextView deviceTitle;
  public final TextView journeyText;
  public final TextView journeyTitle;
  public final TextView operatingSystemText;
  public final TextView operatingSystemTitle;
  /**
   * Each pair comes text first, then title, for example appVersionText before appVersionTitle. Ten
   * TextView parameters share one type, so a swapped argument compiles and puts the wrong view in
   * a field.
   */
  public SupportInfoBaseBinding(Object bindingComponent, View root, SecondaryButton seeAcknowledgments, TextView appVersionText, TextView appVersionTitle, TextView dateTimeText, TextView dateTimeTitle, TextView deviceText, TextView deviceTitle, TextView journeyText, TextView journeyTitle, TextView operatingSystemText, TextView operatingSystemTitle, ScrollView scrollContainer, LayoutToolbarBinding toolbarBinding) {
    // The 1 is the number of observed local fields. Slot 0 is the toolbar include that subclasses
    // listen to in onFieldChange().
    super(bindingComponent, root, 1);
    this.seeAcknowledgments = seeAcknowledgments;
    this.appVersionText = appVersionText;
    this.appVersionTitle = appVersionTitle;
    this.dateTimeText = dateTimeText;
    this.dateTimeTitle = dateTimeTitle;
    this.deviceText = deviceText;
    this.deviceTitle = deviceTitle;
    this.journeyText = journeyText;
    this.journeyTitle = journeyTitle;
    this.operatingSystemText = operatingSystemText;
    this.operatingSystemTitle = operatingSystemTitle;
    this.scrollContainer = scrollContainer;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Inflates fragment_support_information and binds it through the app's data-binder mapper.
   */
  public static SupportInfoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is cast on return, so the layout's mapper must yield a
    // SupportInfoBaseBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_information, root, attachToRoot, null);
  }
}
