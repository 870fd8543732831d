package app.databinding;

import android.view.View;

import uk.gov.ralvavo.ptcalc.presentation.publics.options.MoreOptionsButton;

public abstract class MoreOptionsBaseBinding extends D1.p_2 {

  /**
   * Always 0, and nothing shown here reads it.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AbstractToolbarBinding toolbarBinding;
  public final MoreOptionsButton primaryOption;
  public final MoreOptionsButton secondaryOption;
  public MoreOptionsBaseBinding(Object bindingComponent, View root, MoreOptionsButton primaryOption, MoreOptionsButton secondaryOption, AbstractToolbarBinding toolbarBinding) {
    // 1 observed field, so subclasses get toolbar change callbacks at local field id 0.
    super(1, root, bindingComponent);
    this.primaryOption = primaryOption;
    this.secondaryOption = secondaryOption;
    this.toolbarBinding = toolbarBinding;
  }
}
