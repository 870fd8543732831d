/*
 * Holds the two icon buttons and the scroll view of a help screen about maximising a bonus,
 * supplied by a subclass and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;

public abstract class HelpMaximiseBonusBinding extends D1.p_2 {
  public static final int CLASS_ID;

  public final IconButton saveEachMonthButton;

  public final IconButton keepSavingsButton;

  public final ScrollView scrollView;

  static {
    CLASS_ID = 0;
  }

  /**
   * Each argument is stored unchanged in the field of the same name.
   */
  public HelpMaximiseBonusBinding(Object _bindingComponent, View _root,
      IconButton saveEachMonthButton, IconButton keepSavingsButton, ScrollView scrollView) {
    super(0, _root, _bindingComponent);
    this.saveEachMonthButton = saveEachMonthButton;
    this.keepSavingsButton = keepSavingsButton;
    this.scrollView = scrollView;
  }
}
