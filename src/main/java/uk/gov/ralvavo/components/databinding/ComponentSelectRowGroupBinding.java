/*
 * Binds the select row group layout, whose error text and options container are merged into a
 * parent the caller supplies. inflate attaches the layout to that parent and hands it to bind.
 * bind finds both views beneath the parent and returns a binding rooted at the parent itself, or
 * throws if either view is absent.
 */
package uk.gov.ralvavo.components.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uk.gov.ralvavo.components.R;

public final class ComponentSelectRowGroupBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView selectRowError;

  @NonNull
  public final LinearLayout selectRowOptions;

  private ComponentSelectRowGroupBinding(@NonNull View rootView,
      @NonNull TextView selectRowError, @NonNull LinearLayout selectRowOptions) {
    this.rootView = rootView;
    this.selectRowError = selectRowError;
    this.selectRowOptions = selectRowOptions;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectRowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before any inflation, so a null parent fails with the message "parent"
    // and leaves nothing half-attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_select_row_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSelectRowGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and the first missing id stops the search, so a missing error
    // view is reported even when the options container is also absent.
    missingId: {
      id = R.id.select_row_error;
      TextView selectRowError = ViewBindings.findChildViewById(rootView, id);
      if (selectRowError == null) {
        break missingId;
      }

      id = R.id.select_row_options;
      LinearLayout selectRowOptions = ViewBindings.findChildViewById(rootView, id);
      if (selectRowOptions == null) {
        break missingId;
      }

      return new ComponentSelectRowGroupBinding((View) rootView, selectRowError, selectRowOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
