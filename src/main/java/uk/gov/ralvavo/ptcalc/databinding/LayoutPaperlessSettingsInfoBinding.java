/*
 * Abstract base for the paperless settings information layout. It holds three bullets, three text
 * views, a warning view and a terms-and-conditions button, supplied by a subclass's constructor,
 * together with the view model that the subclass binds.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class LayoutPaperlessSettingsInfoBinding extends ViewDataBinding {
  /**
   * Set through setViewModel in the subclass; click handlers read it at event time, so it may
   * still be null.
   */
  public PaperlessSettingsViewModel mViewModel;

  public final BulletedTextView firstBullet;

  public final BulletedTextView secondBullet;

  public final BulletedTextView thirdBullet;

  public final TextView paperlessSettingsInfoText;

  public final TextView paperlessSettingsParagraphText;

  public final TextView paperlessSettingsSubtitleText;

  public final WarningView paperlessSettingsWarningText;

  public final SecondaryButton paperlessTermsAndConditionsLink;

  /**
   * Stores the view references passed in from the subclass's bindings array; they are final and
   * fixed for the life of the binding. _localFieldCount sizes the base class's observable field
   * slots.
   */
  public LayoutPaperlessSettingsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BulletedTextView firstBullet, BulletedTextView secondBullet,
      BulletedTextView thirdBullet, TextView paperlessSettingsInfoText,
      TextView paperlessSettingsParagraphText, TextView paperlessSettingsSubtitleText,
      WarningView paperlessSettingsWarningText, SecondaryButton paperlessTermsAndConditionsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBullet = firstBullet;
    this.secondBullet = secondBullet;
    this.thirdBullet = thirdBullet;
    this.paperlessSettingsInfoText = paperlessSettingsInfoText;
    this.paperlessSettingsParagraphText = paperlessSettingsParagraphText;
    this.paperlessSettingsSubtitleText = paperlessSettingsSubtitleText;
    this.paperlessSettingsWarningText = paperlessSettingsWarningText;
    this.paperlessTermsAndConditionsLink = paperlessTermsAndConditionsLink;
  }

  /**
   * In LayoutPaperlessSettingsInfoBindingImpl this stores the model, sets dirty bit 0x1 and
   * requests a rebind; the Off and ReOptIn bindings call it on their included child.
   */
  public abstract void setViewModel(PaperlessSettingsViewModel viewModel);
}
