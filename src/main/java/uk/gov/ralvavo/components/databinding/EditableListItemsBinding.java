/*
 * Binds the editable list item layout, whose root is a MotionLayout holding an action button, two
 * text columns and a divider. inflate creates that root unattached, adds it to parent only when
 * attachToParent is true, and then calls bind on the root. bind looks up the four children in a
 * fixed order and reuses the root itself as motionLayout. In the resulting binding, getRoot and
 * motionLayout refer to the same view.
 */
package uk.gov.ralvavo.components.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public final class EditableListItemsBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final SecondaryButton actionButton;

  @NonNull
  public final TextView columnOne;

  @NonNull
  public final TextView columnTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final MotionLayout motionLayout;

  private EditableListItemsBinding(@NonNull MotionLayout rootView,
      @NonNull SecondaryButton actionButton, @NonNull TextView columnOne,
      @NonNull TextView columnTwo, @NonNull View divider, @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.columnOne = columnOne;
    this.columnTwo = columnTwo;
    this.divider = divider;
    this.motionLayout = motionLayout;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // parameters. addView below does the attaching, so attachToParent set to true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.editable_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableListItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The children are searched before the root is cast. A missing child is reported by name even
    // when rootView is not a MotionLayout, while a root of the wrong class with all children
    // present fails with ClassCastException at the cast below.
    missingId: {
      id = R.id.action_button;
      SecondaryButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.column_one;
      TextView columnOne = ViewBindings.findChildViewById(rootView, id);
      if (columnOne == null) {
        break missingId;
      }

      id = R.id.column_two;
      TextView columnTwo = ViewBindings.findChildViewById(rootView, id);
      if (columnTwo == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so a view of any class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      MotionLayout motionLayout = (MotionLayout) rootView;

      return new EditableListItemsBinding((MotionLayout) rootView, actionButton, columnOne,
          columnTwo, divider, motionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
