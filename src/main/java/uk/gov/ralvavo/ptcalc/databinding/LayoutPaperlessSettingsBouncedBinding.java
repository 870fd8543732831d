/*
 * Abstract binding for a paperless settings layout that exposes an icon card, title and subtitle
 * texts, one select row, a row group and a primary button. A subclass passes the views to the
 * constructor, which keeps six of them. mViewModel holds a PaperlessSettingsViewModel; it starts
 * null and nothing in this class assigns it.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class LayoutPaperlessSettingsBouncedBinding extends ViewDataBinding {
  public final IconButtonCardView iconCard;

  public final TextView titleText;

  public final TextView subtitleText;

  public final SelectRowView selectRow;

  public final PrimaryButton primaryButton;

  public final SelectRowGroup rowGroup;

  public PaperlessSettingsViewModel mViewModel;

  /**
   * titleTextHeading5 and snailMailSelectRow are accepted but not stored, so callers can reach
   * only the single selectRow.
   */
  public LayoutPaperlessSettingsBouncedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconButtonCardView iconCard, TextView titleText, TextView subtitleText,
      PrimaryButton primaryButton, Heading5 titleTextHeading5, SelectRowGroup rowGroup,
      SelectRowView snailMailSelectRow, SelectRowView selectRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCard = iconCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.rowGroup = rowGroup;
    this.selectRow = selectRow;
  }
}
