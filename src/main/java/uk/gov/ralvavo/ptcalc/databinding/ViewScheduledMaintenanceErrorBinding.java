/*
 * Abstract data-binding base for the scheduled-maintenance error view, exposing only the container
 * and message text views that the generated subclass finds and passes in.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewScheduledMaintenanceErrorBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final TextView messageText;

  /**
   * Takes five views in layout order but keeps only container and messageText; the other three are
   * dropped.
   */
  public ViewScheduledMaintenanceErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageContent, ImageView maintenanceImage,
      RelativeLayout container, TextView messageText, ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageText = messageText;
  }
}
