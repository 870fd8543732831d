/*
 * Binds the status card layout, whose root is a LinearLayout holding a StatusView. Unlike the
 * merged layouts, inflate creates a standalone root and adds it to a parent only on request. bind
 * then casts that root and finds the status view inside it.
 */
package uk.gov.ralvavo.components.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.molecule.status.StatusView;

public final class ComponentStatusCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final StatusView status;

  private ComponentStatusCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull StatusView status) {
    this.rootView = rootView;
    this.layout = layout;
    this.status = status;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent for layout parameters without attaching.
    // Attaching is done explicitly below, so attachToParent set to true with a null parent fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.component_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStatusCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as layout, so bind throws ClassCastException for a view that is not
      // a LinearLayout, before any id lookup takes place.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.status;
      StatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ComponentStatusCardBinding((LinearLayout) rootView, layout, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
