/*
 * Binds a title and body layout merged into a parent the caller supplies. inflate attaches the
 * views to that parent, and bind finds the body text and a Heading title beneath it. It returns a
 * binding rooted at the parent, or throws with the name of the first missing id.
 */
package uk.gov.ralvavo.components.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.atom.heading.Heading;

public final class ComponentTitleBodyBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Heading title;

  private ComponentTitleBodyBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull Heading title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTitleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_title_body, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTitleBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // body is looked up before title, so if both are missing only body is reported; if only title
    // is missing, id has already become title when the block is left.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      // A view with the title id that is not a Heading fails with ClassCastException at this
      // assignment.
      Heading title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentTitleBodyBinding((View) rootView, body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
