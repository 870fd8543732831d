/*
 * Binds a summary row merged into a parent the caller supplies: a chevron image, a summary content
 * container, a row container and a title. inflate attaches the layout's views to the parent and
 * delegates to bind, which finds the four views in order and keeps the parent as root. Callers
 * must pass a non-null parent, because the views are added to it and the binding is rooted there.
 */
package uk.gov.ralvavo.components.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uk.gov.ralvavo.components.R;

public final class ComponentSummaryRowBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageChevron;

  @NonNull
  public final LinearLayout layoutSummaryContent;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView textTitle;

  private ComponentSummaryRowBinding(@NonNull View rootView, @NonNull ImageView imageChevron,
      @NonNull LinearLayout layoutSummaryContent, @NonNull LinearLayout rowContainer,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageChevron = imageChevron;
    this.layoutSummaryContent = layoutSummaryContent;
    this.rowContainer = rowContainer;
    this.textTitle = textTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null before inflating stops the inflater from creating unattached views that bind
    // could not reach through parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_summary_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSummaryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is chevron, summary content, row container, then title, and the first absent
    // view ends the search. For a layout missing both row_container and text_title, the message
    // names row_container.
    missingId: {
      id = R.id.image_chevron;
      ImageView imageChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageChevron == null) {
        break missingId;
      }

      id = R.id.layout_summary_content;
      LinearLayout layoutSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummaryContent == null) {
        break missingId;
      }

      id = R.id.row_container;
      LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ComponentSummaryRowBinding((View) rootView, imageChevron, layoutSummaryContent,
          rowContainer, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
