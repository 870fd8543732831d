/*
 * Binds a switch row with title and body text and a SwitchCompat, merged into a parent the caller
 * supplies. inflate adds the layout's views to that parent and hands the parent to bind. bind
 * finds the body, the switch and the title in that order and returns a binding rooted at the
 * parent. The three public view fields are final and set only through the private constructor.
 */
package uk.gov.ralvavo.components.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import uk.gov.ralvavo.components.R;

public final class ComponentSwitchViewRowBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView switchRowBody;

  @NonNull
  public final SwitchCompat switchRowSwitch;

  @NonNull
  public final TextView switchRowTitle;

  private ComponentSwitchViewRowBinding(@NonNull View rootView, @NonNull TextView switchRowBody,
      @NonNull SwitchCompat switchRowSwitch, @NonNull TextView switchRowTitle) {
    this.rootView = rootView;
    this.switchRowBody = switchRowBody;
    this.switchRowSwitch = switchRowSwitch;
    this.switchRowTitle = switchRowTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSwitchViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value of inflate is ignored: with a non-null parent it is the parent itself,
    // which is why bind receives parent.
    inflater.inflate(R.layout.component_switch_view_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSwitchViewRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the switch is missing, id has already moved to switch_row_switch, so the message names
    // the switch even though switch_row_body was found.
    missingId: {
      id = R.id.switch_row_body;
      TextView switchRowBody = ViewBindings.findChildViewById(rootView, id);
      if (switchRowBody == null) {
        break missingId;
      }

      id = R.id.switch_row_switch;
      // The result is assigned to a SwitchCompat, so a view with this id of another class fails
      // with ClassCastException instead of the missing-view message.
      SwitchCompat switchRowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchRowSwitch == null) {
        break missingId;
      }

      id = R.id.switch_row_title;
      TextView switchRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchRowTitle == null) {
        break missingId;
      }

      return new ComponentSwitchViewRowBinding((View) rootView, switchRowBody, switchRowSwitch,
          switchRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
