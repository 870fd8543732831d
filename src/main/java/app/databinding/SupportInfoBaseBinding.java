package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class SupportInfoBaseBinding extends D1.p_2 {

  /**
   * Always 0, and nothing here reads it.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The included toolbar binding. Subclasses link it back to this binding and invalidate it
   * together with this one.
   */
  public final AbstractToolbarBinding toolbarBinding;
  public final SecondaryButton secondaryButton;
  public final TextView appVersionText;
  public final TextView appVersionTitle;
  public final TextView dateTimeText;
  public final TextView dateTimeTitle;
  /**
   * The scrolling part of the layout, set from the view in binding slot 2.
   */
  public final ScrollView landing;
  public final TextView deviceText;
  public final TextView deviceTitle;
  public final TextView journeyText;
  public final TextView journeyTitle;
  public final TextView operatingSystemText;
  public final TextView operatingSystemTitle;
  public SupportInfoBaseBinding(Object bindingComponent, View root, SecondaryButton secondaryButton, TextView appVersionText, TextView appVersionTitle, TextView dateTimeText, TextView dateTimeTitle, TextView deviceText, TextView deviceTitle, TextView journeyText, TextView journeyTitle, TextView operatingSystemText, TextView operatingSystemTitle, ScrollView landing, AbstractToolbarBinding toolbarBinding) {
    // The 1 is the number of observed local fields. Slot 0 is the toolbar include that subclasses
    // listen to in x().
    super(1, root, bindingComponent);
    this.secondaryButton = secondaryButton;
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
    this.landing = landing;
    this.toolbarBinding = toolbarBinding;
  }
}
