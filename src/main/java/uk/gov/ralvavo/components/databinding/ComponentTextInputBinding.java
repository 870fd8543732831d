/*
 * Wraps the text input layout, whose root is a TextInputLayout; no child views are looked up.
 * inflate creates that root and optionally adds it to a parent. bind only checks for null and
 * casts, so getRoot returns the TextInputLayout directly.
 */
package uk.gov.ralvavo.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import uk.gov.ralvavo.components.R;

public final class ComponentTextInputBinding {
  @NonNull
  private final TextInputLayout rootView;

  private ComponentTextInputBinding(@NonNull TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTextInputBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a non-null view of another class fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentTextInputBinding((TextInputLayout) rootView);
  }
}
