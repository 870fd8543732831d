/*
 * Holds the views of an error layout made of six texts and one SecondaryButton, and passes the
 * root and binding component up to D1.p_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class ErrorTextBaseBinding extends D1.p_2 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView bodyText;
  public final TextView captionText;
  public final TextView firstLinkText;
  public final TextView footerText;
  public final SecondaryButton primaryButton;
  public final TextView secondLinkText;
  public final TextView titleText;
  /**
   * The parameters come in a different order from the field declarations: title, body, first link,
   * second link, footer, caption, then the button. All six texts share one type, so a swapped
   * argument would still compile.
   */
  public ErrorTextBaseBinding(Object bindingComponent, View root, TextView titleText, TextView bodyText, TextView firstLinkText, TextView secondLinkText, TextView footerText, TextView captionText, SecondaryButton primaryButton) {
    super(0, root, bindingComponent);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.firstLinkText = firstLinkText;
    this.secondLinkText = secondLinkText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.primaryButton = primaryButton;
  }
}
