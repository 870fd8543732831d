/*
 * Binds a status layout made of an icon, a heading, body and info text, and a primary and a
 * secondary button, all merged into a parent the caller supplies. inflate attaches the layout to
 * the parent and calls bind, which looks up all six views in a fixed order. The binding is built
 * only when every view is present. Its root is the parent view, so getRoot returns the container
 * that was passed in.
 */
package uk.gov.ralvavo.components.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;

public final class ComponentStatusBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final SecondaryButton secondaryButton;

  @NonNull
  public final Heading5 title;

  private ComponentStatusBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull PrimaryButton primaryButton,
      @NonNull SecondaryButton secondaryButton, @NonNull Heading5 title) {
    this.rootView = rootView;
    this.body = body;
    this.icon = icon;
    this.info = info;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so the exception names exactly the view that failed;
    // for example, if body, icon and info are present but primary_button is not, the message
    // carries the resource name of primary_button, and secondary_button and title are never
    // searched.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.primary_button;
      // The lookup result is assigned to a PrimaryButton, so a view with this id but of another
      // class fails here with ClassCastException rather than with the missing-view message.
      PrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      SecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      Heading5 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentStatusBinding((View) rootView, body, icon, info, primaryButton,
          secondaryButton, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
