/*
 * Holds the views of an access-code card: the card, its row container, and the title and subtitle
 * texts. It also holds the public item whose values the concrete binding writes into those views,
 * and it passes zero observed fields to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import accesscode.AccessCodeViewState;

public abstract class CardContentBaseBinding extends ViewDataBinding {

  public final MaterialCardView cardView;
  public final LinearLayout container;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * Read once by CardContentBinding's executeBindings; when it is null, the texts and the content
   * description are written as null.
   */
  public AccessCodeViewState item;

  public CardContentBaseBinding(Object bindingComponent, View root, MaterialCardView cardView, LinearLayout container, TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
