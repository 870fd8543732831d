/*
 * Binds a selectable row layout that is merged into a parent the caller supplies. inflate adds the
 * layout's views to that parent, then bind finds the body text and the radio button beneath it and
 * keeps the parent as the root. A binding is built only when both views are found, and its view
 * fields are final and set once in the private constructor.
 */
package uk.gov.ralvavo.components.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uk.gov.ralvavo.components.R;

public final class ComponentSelectRowBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView selectRowBody;

  @NonNull
  public final RadioButton selectRowRadioButton;

  private ComponentSelectRowBinding(@NonNull View rootView, @NonNull TextView selectRowBody,
      @NonNull RadioButton selectRowRadioButton) {
    this.rootView = rootView;
    this.selectRowBody = selectRowBody;
    this.selectRowRadioButton = selectRowRadioButton;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views directly to parent,
    // which is why bind is run on parent rather than on a returned child.
    inflater.inflate(R.layout.component_select_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSelectRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view; if
    // both views are missing, only select_row_body is reported.
    missingId: {
      id = R.id.select_row_body;
      TextView selectRowBody = ViewBindings.findChildViewById(rootView, id);
      if (selectRowBody == null) {
        break missingId;
      }

      id = R.id.select_row_radio_button;
      RadioButton selectRowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRowRadioButton == null) {
        break missingId;
      }

      return new ComponentSelectRowBinding((View) rootView, selectRowBody, selectRowRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
