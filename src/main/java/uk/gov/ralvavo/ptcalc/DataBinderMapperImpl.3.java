/*
 * Turns a layout id from 51 to 100, together with the root view inflated for that layout, into the
 * matching binding object, and refuses the view when its tag is not the string expected for that
 * id. Control runs through one static switch. Most cases simply hand the checked root view to a
 * binding constructor. The rest first ask DataBindingUtil.mapBindings for an array of the layout's
 * views, cast each slot, pass some of them to the constructor, and then run the same setup steps:
 * raise every dirty flag, clear a tag on the binding, call setRootTag and call invalidateAll. The
 * only shared data read are static tables on the binding classes, viewsWithIds and, for id 100,
 * includedLayouts; a wrong tag raises IllegalArgumentException and an id outside the range yields
 * null.
 */
package uk.gov.ralvavo.ptcalc;

import binding.HelpToSaveAccountViewModel;
import binding.DataBindingUtil;

import app.analytics4.StringUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;
import app.databinding.HelpBonusesFragmentBinding;
import app.databinding.PayeSummaryBinding;
import app.databinding.BenefitsHelpBinding;
import app.databinding.IncomeTaxHistoryBinding;
import app.databinding.TransparentToolbarBinding;
import app.databinding.HelpMaximiseBonusBindingImpl;
import app.databinding.IncomeTaxHistoryBindingImpl;
import app.databinding.PayInHelpBinding;
import app.databinding.YourEmploymentBinding;
import app.databinding.PaymentDetailsBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PaymentMethodsBinding;
import app.databinding.PegaBottomSheetBinding;
import app.databinding.PaymentMissingHelpBinding;
import app.databinding.DalreTraBinding;
import app.databinding.PaymentTimingsBinding;
import app.databinding.StatementDownloadBinding;
import app.databinding.HelpWithdrawalsBinding;
import app.databinding.SignInBinding;
import app.databinding.InAppWebViewBinding;
import app.databinding.MoreOptionsBinding;
import app.databinding.PdfViewerBinding;
import app.databinding.AccessCodeBinding2;
import app.databinding.InAppWebViewPageBinding;
import app.databinding.InboxMessagesBinding;
import app.databinding.MonthlyPreferenceBinding;
import app.databinding.InboxMessageBinding;
import app.databinding.SettingsBinding2;
import app.databinding.InfoMessagesBinding;
import app.databinding.StatusBinding;
import app.databinding.ErrorBinding;
import app.databinding.PayeOverviewBinding;
import app.databinding.LoginWebBrowserBinding;
import app.databinding.YourEmploymentBinding3;
import app.databinding.BrineTraBinding;
import app.databinding.PaymentsHistoryBindingImpl;
import app.databinding.NationalInsuranceBindingImpl;
import app.databinding.HowLongPaymentsBinding;
import app.databinding.SlidesDialogBinding;
import app.databinding.PrivacyNoticeBinding;
import app.databinding.NewsListBinding;
import app.databinding.BonusCalculationBinding;
import app.databinding.OverseasPaymentsBinding;
import app.databinding.CancelPaymentsBinding;
import app.databinding.PaperlessSettingsBinding5;
import app.databinding.ContinueSavingBindingImpl;
import app.databinding.EmailEntryBindingImpl;
import app.databinding.BankDetailsHelpBinding;
import app.databinding.WebBrowserBinding5;
import app.databinding.HelpAccountEndBinding;
import app.databinding.HowMuchToPayBinding;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.molecule.titleBodyView.BoldTitleBodyView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;

/**
 * The class declares no fields and no instance methods; its one member, getDataBinder, is static,
 * so it is called on the class and keeps no state from one call to the next.
 */
public class DataBinderMapperImpl extends HelpToSaveAccountViewModel {

  // Creates the binding for layouts 51 to 100 after checking the root view's tag.
  public static DataBindingUtil getDataBinder(View view, int layoutId, Object tag) {
    // Each of the 50 ids from 51 to 100 has exactly one case, and every case expects the tag
    // "layout/" plus a layout name plus "_0". The case number alone selects the layout, so the tag
    // check only confirms that the caller passed the view that belongs to that id.
    switch (layoutId) {
      case 51:
        // equals is called on the string literal, not on tag, so a null or non-String tag simply
        // compares false and reaches the throw below instead of raising NullPointerException.
        if (!"layout/fragment_help_to_save_reminders_settings_0".equals(tag)) {
          // The message joins fixed text naming the expected layout with whatever tag arrived, so
          // a mix-up shows both sides in one string.
          String message = StringUtils.concat("The tag for fragment_help_to_save_reminders_settings is invalid. Received: ", tag);
          // Throwing here, before any constructor runs, means no binding is ever built over a view
          // tree that belongs to a different layout.
          throw new IllegalArgumentException(message);
        }
        // For this id all view lookup is left to the MonthlyPreferenceBinding constructor, which
        // is given only the checked root view; this method prepares nothing else for it.
        return new MonthlyPreferenceBinding(view);
      case 52:
        // This follows the same pattern as case 51: the literal is compared with the received tag,
        // and any mismatch, null included, throws before SettingsBinding2 is built.
        if (!"layout/fragment_help_to_save_settings_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_help_to_save_settings is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Like every one-line case, this returns the new binding directly. It does not touch
        // dirtyFlags, setRootTag or invalidateAll, unlike the mapped cases further down.
        return new SettingsBinding2(view);
      case 53:
        if (!"layout/fragment_help_to_save_shuttered_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_help_to_save_shuttered is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Tag fragment_help_to_save_shuttered is paired with StatusBinding. The pairing is fixed
        // only by this case, so renaming either the layout or the class means editing this case as
        // well.
        return new StatusBinding(view);
      case 54:
        if (!"layout/fragment_historic_paye_summary_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_historic_paye_summary is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Layout fragment_historic_paye_summary maps to PayeOverviewBinding, while case 90 maps
        // fragment_paye to PayeSummaryBinding. Each id has its own class, so the two should not be
        // exchanged when either case is edited.
        return new PayeOverviewBinding(view);
      case 55:
        if (!"layout/fragment_historic_paye_your_employment_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_historic_paye_your_employment is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Cases 55 and 93 both cover an employment layout but construct different classes:
        // YourEmploymentBinding3 here and YourEmploymentBinding in case 93.
        return new YourEmploymentBinding3(view);
      case 56:
        if (!"layout/fragment_historic_payments_received_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_historic_payments_received is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The historic payments layout is built by PaymentsHistoryBindingImpl from the root view
        // alone. Nothing is mapped here, so no slot indices need to stay in step with the layout.
        return new PaymentsHistoryBindingImpl(view);
      case 57:
        if (!"layout/fragment_how_long_payments_take_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_how_long_payments_take is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // An id that matches but carries a wrong tag never reaches this constructor, because the
        // throw above leaves the method first.
        return new HowLongPaymentsBinding(view);
      case 58:
        if (!"layout/fragment_how_we_use_your_data_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_how_we_use_your_data is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // fragment_how_we_use_your_data is paired with PrivacyNoticeBinding; the expected tag
        // string and the class have to be changed together if either is renamed.
        return new PrivacyNoticeBinding(view);
      case 59:
        if (!"layout/fragment_hts_closed_more_info_bonus_calculation_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_closed_more_info_bonus_calculation is invalid. Received: ",
              tag);
          throw new IllegalArgumentException(message);
        }
        // Cases 59 to 61 all expect tags beginning fragment_hts_closed_more_info_ and differ only
        // in the suffix before "_0". Each suffix selects its own class: BonusCalculationBinding
        // here, CancelPaymentsBinding and ContinueSavingBindingImpl next.
        return new BonusCalculationBinding(view);
      case 60:
        if (!"layout/fragment_hts_closed_more_info_cancel_payments_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_closed_more_info_cancel_payments is invalid. Received: ",
              tag);
          throw new IllegalArgumentException(message);
        }
        return new CancelPaymentsBinding(view);
      case 61:
        if (!"layout/fragment_hts_closed_more_info_continue_saving_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_closed_more_info_continue_saving is invalid. Received: ",
              tag);
          throw new IllegalArgumentException(message);
        }
        // ContinueSavingBindingImpl is built from the root view alone, in the same way as the two
        // cases before it.
        return new ContinueSavingBindingImpl(view);
      case 62:
        if (!"layout/fragment_hts_help_account_end_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_account_end is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // HelpAccountEndBinding covers fragment_hts_help_account_end, while the layout with the
        // extra _actions suffix in case 63 goes to a different class.
        return new HelpAccountEndBinding(view);
      case 63:
        if (!"layout/fragment_hts_help_account_end_actions_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_account_end_actions is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Tag fragment_hts_help_account_end_actions maps to BankDetailsHelpBinding, even though
        // its layout name shares a prefix with case 62.
        return new BankDetailsHelpBinding(view);
      // The braces give this case its own scope, so locals such as bindings and binding can be
      // declared again with the same names in the cases that follow.
      case 64: {
        if (!"layout/fragment_hts_help_bonuses_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_bonuses is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // This reads the static viewsWithIds table of HelpBonusesFragmentBinding; the call below
        // reads the same field directly.
        Object viewsWithIds = HelpBonusesFragmentBinding.viewsWithIds;
        // Asking for 16 slots makes the valid indices 0 to 15, and the casts below use each of 0
        // through 15 exactly once. The null third argument means no included-layout table is
        // supplied, unlike case 100.
        Object[] bindings = DataBindingUtil.mapBindings(view, 16, null, HelpBonusesFragmentBinding.viewsWithIds);
        // Each cast trusts that the entry at that index has that type. If views in the layout are
        // reordered or retyped without updating these indices, a cast throws ClassCastException
        // here, before any binding exists.
        TextView view1 = (TextView) bindings[11];
        TextView view2 = (TextView) bindings[12];
        PrimaryCardView view3 = (PrimaryCardView) bindings[10];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        BoldTitleBodyView view4 = (BoldTitleBodyView) bindings[7];
        TextView view5 = (TextView) bindings[8];
        BoldTitleBodyView view6 = (BoldTitleBodyView) bindings[6];
        BoldTitleBodyView view7 = (BoldTitleBodyView) bindings[5];
        TextView view8 = (TextView) bindings[3];
        TextView view9 = (TextView) bindings[4];
        PrimaryCardView view10 = (PrimaryCardView) bindings[2];
        TextView view11 = (TextView) bindings[14];
        PrimaryCardView view12 = (PrimaryCardView) bindings[13];
        IconButton button = (IconButton) bindings[15];
        IconButton button1 = (IconButton) bindings[9];
        // Slot 0 holds the outermost view of the mapping, here a ScrollView, and it is the view
        // passed last to the constructor below.
        ScrollView view13 = (ScrollView) bindings[0];
        // Of the 16 mapped views, the constructor takes five after a leading null and the root
        // view: the BoldTitleBodyViews at slots 6 and 5, the IconButtons at slots 15 and 9, and
        // the ScrollView at slot 0.
        HelpBonusesFragmentBinding binding = new HelpBonusesFragmentBinding(null, view, view6, view7, button, button1, view13);
        // -1L has all 64 bits set in two's complement, so every dirty flag the binding keeps in
        // this long starts raised before invalidateAll is called.
        binding.dirtyFlags = -1L;
        // The tag is cleared through the binding's scrollView field before setRootTag runs. Every
        // mapped case keeps this order, using either scrollView or rootLayout.
        binding.scrollView.setTag(null);
        // setRootTag receives the same root view whose tag was checked at the top of the case, and
        // it runs only after the constructor has been handed its views.
        binding.setRootTag(view);
        // invalidateAll comes last, after the flags, the tag and the views are in place, and the
        // binding is returned straight after it.
        binding.invalidateAll();
        return binding;
      }
      case 65: {
        if (!"layout/fragment_hts_help_if_you_stop_clamining_benefits_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_if_you_stop_clamining_benefits is invalid. Received: ",
              tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BenefitsHelpBinding.viewsWithIds;
        // With 5 slots, indices 0 to 4 are all cast below, but only the ScrollView at slot 0
        // reaches the constructor, together with the root view.
        Object[] bindings = DataBindingUtil.mapBindings(view, 5, null, BenefitsHelpBinding.viewsWithIds);
        TextView view1 = (TextView) bindings[3];
        TextView view2 = (TextView) bindings[4];
        MaterialCardView view3 = (MaterialCardView) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[2];
        ScrollView view4 = (ScrollView) bindings[0];
        BenefitsHelpBinding binding = new BenefitsHelpBinding(null, view, view4);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 66: {
        if (!"layout/fragment_hts_help_maximise_bonus_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_maximise_bonus is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HelpMaximiseBonusBindingImpl.viewsWithIds;
        // Asking for 12 slots gives indices 0 to 11. The outermost ScrollView is at slot 0 and
        // IconButtons sit at slots 11 and 5.
        Object[] bindings = DataBindingUtil.mapBindings(view, 12, null, HelpMaximiseBonusBindingImpl.viewsWithIds);
        LinearLayout layout1 = (LinearLayout) bindings[1];
        BulletedTextView view1 = (BulletedTextView) bindings[9];
        BulletedTextView view2 = (BulletedTextView) bindings[10];
        IconButton button = (IconButton) bindings[11];
        PrimaryCardView view3 = (PrimaryCardView) bindings[6];
        TextView view4 = (TextView) bindings[7];
        TextView view5 = (TextView) bindings[8];
        IconButton button1 = (IconButton) bindings[5];
        PrimaryCardView view6 = (PrimaryCardView) bindings[2];
        TextView view7 = (TextView) bindings[3];
        TextView view8 = (TextView) bindings[4];
        ScrollView view9 = (ScrollView) bindings[0];
        // Arguments follow the constructor's order, not slot order: the IconButton from slot 11
        // comes before the one from slot 5, and the ScrollView from slot 0 comes last.
        HelpMaximiseBonusBindingImpl binding = new HelpMaximiseBonusBindingImpl(null, view, button, button1, view9);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 67: {
        if (!"layout/fragment_hts_help_payment_amount_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_payment_amount is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PayInHelpBinding.viewsWithIds;
        // Asking for 7 slots gives indices 0 to 6. Four TextViews take slots 2 to 5, and the
        // IconButton takes the last slot, 6.
        Object[] bindings = DataBindingUtil.mapBindings(view, 7, null, PayInHelpBinding.viewsWithIds);
        TextView view1 = (TextView) bindings[2];
        TextView view2 = (TextView) bindings[3];
        TextView view3 = (TextView) bindings[4];
        TextView view4 = (TextView) bindings[5];
        MaterialCardView view5 = (MaterialCardView) bindings[1];
        IconButton button = (IconButton) bindings[6];
        ScrollView view6 = (ScrollView) bindings[0];
        // PayInHelpBinding receives the IconButton from slot 6 and then the ScrollView from slot
        // 0, after the usual null and root view.
        PayInHelpBinding binding = new PayInHelpBinding(null, view, button, view6);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 68: {
        if (!"layout/fragment_hts_help_payment_details_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_payment_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PaymentDetailsBinding.viewsWithIds;
        // Asking for 18 slots gives indices 0 to 17. Five MultiColumnRowView rows occupy slots 9
        // to 13, and IconButtonCardViews sit at 16 and 17.
        Object[] bindings = DataBindingUtil.mapBindings(view, 18, null, PaymentDetailsBinding.viewsWithIds);
        MultiColumnRowView view1 = (MultiColumnRowView) bindings[9];
        MultiColumnRowView view2 = (MultiColumnRowView) bindings[11];
        MultiColumnRowView view3 = (MultiColumnRowView) bindings[12];
        IconButtonCardView view4 = (IconButtonCardView) bindings[16];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        InsetTextView view5 = (InsetTextView) bindings[14];
        TextView view6 = (TextView) bindings[7];
        PrimaryCardView view7 = (PrimaryCardView) bindings[6];
        PrimaryCardView view8 = (PrimaryCardView) bindings[8];
        MultiColumnRowView view9 = (MultiColumnRowView) bindings[13];
        IconButtonCardView view10 = (IconButtonCardView) bindings[17];
        TextView view11 = (TextView) bindings[3];
        TextView view12 = (TextView) bindings[4];
        TextView view13 = (TextView) bindings[5];
        PrimaryCardView view14 = (PrimaryCardView) bindings[2];
        ScrollView view15 = (ScrollView) bindings[0];
        PrimaryButton button = (PrimaryButton) bindings[15];
        MultiColumnRowView view16 = (MultiColumnRowView) bindings[10];
        // Arguments follow the constructor's order: rows from slots 9, 11 and 12, card 16, row 13,
        // card 17, ScrollView 0, button 15, and finally the row from slot 10. Several arguments
        // share a type, so a reordered call would still compile and would only misplace rows at
        // run time.
        PaymentDetailsBinding binding = new PaymentDetailsBinding(null, view, view1, view2, view3, view4, view9, view10, view15,
            button, view16);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 69: {
        if (!"layout/fragment_hts_help_payment_methods_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_payment_methods is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PaymentMethodsBinding.viewsWithIds;
        // Asking for 11 slots gives indices 0 to 10. Three PrimaryCardViews at slots 2, 4 and 7
        // each precede content in the following slots.
        Object[] bindings = DataBindingUtil.mapBindings(view, 11, null, PaymentMethodsBinding.viewsWithIds);
        BoldTitleBodyView view1 = (BoldTitleBodyView) bindings[9];
        TextView view2 = (TextView) bindings[3];
        PrimaryCardView view3 = (PrimaryCardView) bindings[2];
        BoldTitleBodyView view4 = (BoldTitleBodyView) bindings[8];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        PrimaryCardView view5 = (PrimaryCardView) bindings[7];
        SecondaryButton button = (SecondaryButton) bindings[10];
        PrimaryCardView view6 = (PrimaryCardView) bindings[4];
        BoldTitleBodyView view7 = (BoldTitleBodyView) bindings[5];
        SecondaryButton button1 = (SecondaryButton) bindings[6];
        ScrollView view8 = (ScrollView) bindings[0];
        // The SecondaryButtons from slots 10 and 6 reach the constructor in that order, followed
        // by the ScrollView from slot 0.
        PaymentMethodsBinding binding = new PaymentMethodsBinding(null, view, button, button1, view8);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 70: {
        if (!"layout/fragment_hts_help_payment_missing_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_payment_missing is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PaymentMissingHelpBinding.viewsWithIds;
        // Asking for 13 slots gives indices 0 to 12, with the ScrollView again at slot 0 and a
        // LinearLayout at slot 1.
        Object[] bindings = DataBindingUtil.mapBindings(view, 13, null, PaymentMissingHelpBinding.viewsWithIds);
        MultiColumnRowView view1 = (MultiColumnRowView) bindings[5];
        MultiColumnRowView view2 = (MultiColumnRowView) bindings[7];
        MultiColumnRowView view3 = (MultiColumnRowView) bindings[8];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        TextView view4 = (TextView) bindings[10];
        TextView view5 = (TextView) bindings[11];
        TextView view6 = (TextView) bindings[2];
        TextView view7 = (TextView) bindings[3];
        TextView view8 = (TextView) bindings[4];
        TextView view9 = (TextView) bindings[12];
        MultiColumnRowView view10 = (MultiColumnRowView) bindings[9];
        ScrollView view11 = (ScrollView) bindings[0];
        MultiColumnRowView view12 = (MultiColumnRowView) bindings[6];
        // Five rows reach the constructor, from slots 5, 7, 8, 9 and then 6, which comes after the
        // ScrollView. Argument position and slot number therefore differ for the row at slot 6.
        PaymentMissingHelpBinding binding = new PaymentMissingHelpBinding(null, view, view1, view2, view3, view10, view11, view12);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 71: {
        if (!"layout/fragment_hts_help_payment_timings_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_payment_timings is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PaymentTimingsBinding.viewsWithIds;
        // Asking for 9 slots gives indices 0 to 8, made up of three rows, four TextViews, a
        // LinearLayout and the ScrollView at slot 0.
        Object[] bindings = DataBindingUtil.mapBindings(view, 9, null, PaymentTimingsBinding.viewsWithIds);
        MultiColumnRowView view1 = (MultiColumnRowView) bindings[5];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        MultiColumnRowView view2 = (MultiColumnRowView) bindings[3];
        MultiColumnRowView view3 = (MultiColumnRowView) bindings[4];
        TextView view4 = (TextView) bindings[2];
        TextView view5 = (TextView) bindings[6];
        TextView view6 = (TextView) bindings[7];
        TextView view7 = (TextView) bindings[8];
        ScrollView view8 = (ScrollView) bindings[0];
        // As in case 65, the constructor takes only the root view and the ScrollView from slot 0
        // after the leading null.
        PaymentTimingsBinding binding = new PaymentTimingsBinding(null, view, view8);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 72: {
        if (!"layout/fragment_hts_help_withdrawals_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_hts_help_withdrawals is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HelpWithdrawalsBinding.viewsWithIds;
        // Asking for 11 slots gives indices 0 to 10. The IconButton takes the highest slot, 10.
        Object[] bindings = DataBindingUtil.mapBindings(view, 11, null, HelpWithdrawalsBinding.viewsWithIds);
        LinearLayout layout1 = (LinearLayout) bindings[1];
        TextView view1 = (TextView) bindings[5];
        TextView view2 = (TextView) bindings[6];
        BoldTitleBodyView view3 = (BoldTitleBodyView) bindings[4];
        TextView view4 = (TextView) bindings[3];
        PrimaryCardView view5 = (PrimaryCardView) bindings[2];
        IconButton button = (IconButton) bindings[10];
        TextView view6 = (TextView) bindings[8];
        TextView view7 = (TextView) bindings[9];
        PrimaryCardView view8 = (PrimaryCardView) bindings[7];
        ScrollView view9 = (ScrollView) bindings[0];
        // HelpWithdrawalsBinding receives the IconButton from slot 10 and then the ScrollView from
        // slot 0.
        HelpWithdrawalsBinding binding = new HelpWithdrawalsBinding(null, view, button, view9);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 73:
        if (!"layout/fragment_in_app_navigator_webview_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_in_app_navigator_webview is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // fragment_in_app_navigator_webview here and fragment_in_app_webview in case 75 are
        // separate ids with separate classes, InAppWebViewBinding and InAppWebViewPageBinding.
        return new InAppWebViewBinding(view);
      case 74: {
        if (!"layout/fragment_in_app_pdf_view_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_in_app_pdf_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PdfViewerBinding.viewsWithIds;
        // Asking for 4 slots gives indices 0 to 3: a LinearLayout at 0, a ScrollView at 1, a
        // StatusView at 2 and the PDFView at 3. All four are passed on.
        Object[] bindings = DataBindingUtil.mapBindings(view, 4, null, PdfViewerBinding.viewsWithIds);
        LinearLayout layout1 = (LinearLayout) bindings[0];
        PDFView view1 = (PDFView) bindings[3];
        ScrollView view2 = (ScrollView) bindings[1];
        StatusView view3 = (StatusView) bindings[2];
        // The constructor takes the views in slot order 0, 3, 1, 2, so the PDFView comes before
        // the ScrollView and the StatusView.
        PdfViewerBinding binding = new PdfViewerBinding(null, view, layout1, view1, view2, view3);
        binding.dirtyFlags = -1L;
        // Slot 0 is a LinearLayout here rather than a ScrollView, and the tag is cleared through
        // the binding's rootLayout field instead of scrollView.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 75:
        if (!"layout/fragment_in_app_webview_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_in_app_webview is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // InAppWebViewPageBinding is built from the root view alone; its tag must end in
        // fragment_in_app_webview_0, without the navigator part used in case 73.
        return new InAppWebViewPageBinding(view);
      case 76: {
        if (!"layout/fragment_inbox_list_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_inbox_list is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = InboxMessagesBinding.viewsWithIds;
        // Asking for 5 slots gives a RelativeLayout at 0, StatusViews at 1 and 3, a ScrollView at
        // 2 and a RecyclerView at 4.
        Object[] bindings = DataBindingUtil.mapBindings(view, 5, null, InboxMessagesBinding.viewsWithIds);
        RelativeLayout layout1 = (RelativeLayout) bindings[0];
        StatusView view1 = (StatusView) bindings[1];
        RecyclerView view2 = (RecyclerView) bindings[4];
        ScrollView view3 = (ScrollView) bindings[2];
        StatusView view4 = (StatusView) bindings[3];
        // The two StatusViews, from slots 1 and 3, sit two argument positions apart with the
        // RecyclerView and ScrollView between them. Because both have the same type, swapping them
        // would still compile, so their order has to be checked against the constructor by hand.
        InboxMessagesBinding binding = new InboxMessagesBinding(null, view, layout1, view1, view2, view3, view4);
        binding.dirtyFlags = -1L;
        // As in case 74, slot 0 is a layout rather than a scroll view, so the tag is cleared
        // through rootLayout.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 77:
        if (!"layout/fragment_inbox_message_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_inbox_message is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Ids 77 to 81 are all one-line cases, each handing the root view to its own class once
        // the tag matches.
        return new InboxMessageBinding(view);
      case 78:
        if (!"layout/fragment_info_message_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_info_message is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new InfoMessagesBinding(view);
      case 79:
        if (!"layout/fragment_logged_out_full_screen_error_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_logged_out_full_screen_error is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // The logged-out full-screen error layout is built by ErrorBinding from the root view
        // alone.
        return new ErrorBinding(view);
      case 80:
        if (!"layout/fragment_login_web_browser_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_login_web_browser is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new LoginWebBrowserBinding(view);
      case 81:
        if (!"layout/fragment_money_navigation_menu_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_money_navigation_menu is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new BrineTraBinding(view);
      case 82: {
        if (!"layout/fragment_national_insurance_number_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_national_insurance_number is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = NationalInsuranceBindingImpl.viewsWithIds;
        // Asking for 21 slots gives indices 0 to 20. Slot 0 is a FrameLayout and slot 1 a
        // NestedScrollView, with a plain ScrollView further down at slot 18.
        Object[] bindings = DataBindingUtil.mapBindings(view, 21, null, NationalInsuranceBindingImpl.viewsWithIds);
        ImageButton button = (ImageButton) bindings[15];
        // The Barrier at slot 7 is the ConstraintLayout helper view; the cast keeps the same type
        // rule as every other slot.
        Barrier barrier = (Barrier) bindings[7];
        LinearLayout layout1 = (LinearLayout) bindings[2];
        SecondaryButton button1 = (SecondaryButton) bindings[5];
        // Casting to View accepts an entry of any view class, so this is the one slot in the case
        // whose type may change without a ClassCastException.
        View view1 = (View) bindings[6];
        LinearLayout layout2 = (LinearLayout) bindings[19];
        StatusView view2 = (StatusView) bindings[20];
        ScrollView view3 = (ScrollView) bindings[18];
        IconButtonCardView view4 = (IconButtonCardView) bindings[17];
        SecondaryButton button2 = (SecondaryButton) bindings[11];
        NestedScrollView view5 = (NestedScrollView) bindings[1];
        PrimaryCardView view6 = (PrimaryCardView) bindings[9];
        TextView view7 = (TextView) bindings[10];
        InsetTextView view8 = (InsetTextView) bindings[8];
        FrameLayout layout3 = (FrameLayout) bindings[0];
        PrimaryCardView view9 = (PrimaryCardView) bindings[3];
        SecondaryButton button3 = (SecondaryButton) bindings[16];
        TextView view10 = (TextView) bindings[4];
        TextView view11 = (TextView) bindings[13];
        TextView view12 = (TextView) bindings[14];
        PrimaryCardView view13 = (PrimaryCardView) bindings[12];
        // Twelve of the 21 mapped views are passed, from slots 15, 2, 6, 18, 17, 11, 1, 9, 0, 16,
        // 4 and 13, making 14 arguments with the leading null and root view. The FrameLayout from
        // slot 0 sits in the middle of the list.
        NationalInsuranceBindingImpl binding = new NationalInsuranceBindingImpl(null, view, button, layout1, view1, view3, view4,
            button2, view5, view6, layout3, button3, view10, view11);
        binding.dirtyFlags = -1L;
        // Slot 0 is a FrameLayout here, and the tag is cleared through rootLayout.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 83: {
        if (!"layout/fragment_navigation_onboarding_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_navigation_onboarding is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SlidesDialogBinding.viewsWithIds;
        // Asking for 4 slots gives a ScrollView at 0, an ImageButton at 1, a TextView at 2 and a
        // RecyclerView at 3.
        Object[] bindings = DataBindingUtil.mapBindings(view, 4, null, SlidesDialogBinding.viewsWithIds);
        ImageButton button = (ImageButton) bindings[1];
        TextView view1 = (TextView) bindings[2];
        ScrollView view2 = (ScrollView) bindings[0];
        RecyclerView view3 = (RecyclerView) bindings[3];
        // The constructor takes the ImageButton, the ScrollView and the RecyclerView, in slot
        // order 1, 0, 3.
        SlidesDialogBinding binding = new SlidesDialogBinding(null, view, button, view2, view3);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 84: {
        if (!"layout/fragment_news_feed_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_news_feed is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = NewsListBinding.viewsWithIds;
        // Asking for 4 slots gives a RelativeLayout at 0, a StatusView at 1, a ScrollView at 2 and
        // a SeparatedViewContainer at 3.
        Object[] bindings = DataBindingUtil.mapBindings(view, 4, null, NewsListBinding.viewsWithIds);
        RelativeLayout layout1 = (RelativeLayout) bindings[0];
        SeparatedViewContainer container = (SeparatedViewContainer) bindings[3];
        StatusView view1 = (StatusView) bindings[1];
        ScrollView view2 = (ScrollView) bindings[2];
        // All four mapped views are passed, in slot order 0, 3, 1, 2.
        NewsListBinding binding = new NewsListBinding(null, view, layout1, container, view1, view2);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 85:
        if (!"layout/fragment_overseas_payments_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_overseas_payments is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Ids 85 and 86 are one-line cases, so OverseasPaymentsBinding and
        // PaperlessSettingsBinding5 each receive only the checked root view.
        return new OverseasPaymentsBinding(view);
      case 86:
        if (!"layout/fragment_paperless_settings_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_paperless_settings is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new PaperlessSettingsBinding5(view);
      case 87: {
        if (!"layout/fragment_paperless_settings_email_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_paperless_settings_email is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = EmailEntryBindingImpl.viewsWithIds;
        // Asking for 7 slots gives indices 0 to 6, with the TextInputView at 5 and the
        // PrimaryButton in the last slot, 6.
        Object[] bindings = DataBindingUtil.mapBindings(view, 7, null, EmailEntryBindingImpl.viewsWithIds);
        LinearLayout layout1 = (LinearLayout) bindings[1];
        TextInputView view1 = (TextInputView) bindings[5];
        TextView view2 = (TextView) bindings[3];
        TextView view3 = (TextView) bindings[4];
        Heading5 heading = (Heading5) bindings[2];
        ScrollView view4 = (ScrollView) bindings[0];
        PrimaryButton button = (PrimaryButton) bindings[6];
        // EmailEntryBindingImpl receives the TextInputView from slot 5, the ScrollView from slot 0
        // and the PrimaryButton from slot 6.
        EmailEntryBindingImpl binding = new EmailEntryBindingImpl(null, view, view1, view4, button);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 88:
        if (!"layout/fragment_paperless_terms_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_paperless_terms is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Tag fragment_paperless_terms is paired with WebBrowserBinding5 and built from the root
        // view alone.
        return new WebBrowserBinding5(view);
      case 89: {
        if (!"layout/fragment_pay_different_amount_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_pay_different_amount is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HowMuchToPayBinding.viewsWithIds;
        // Asking for 9 slots gives indices 0 to 8. Slot 0 is a NestedScrollView here, and the
        // CurrencyInputView sits at slot 3.
        Object[] bindings = DataBindingUtil.mapBindings(view, 9, null, HowMuchToPayBinding.viewsWithIds);
        PrimaryCardView view1 = (PrimaryCardView) bindings[2];
        PrimaryButton button = (PrimaryButton) bindings[4];
        InsetTextView view2 = (InsetTextView) bindings[5];
        CurrencyInputView view3 = (CurrencyInputView) bindings[3];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        NestedScrollView view4 = (NestedScrollView) bindings[0];
        SecondaryButton button1 = (SecondaryButton) bindings[8];
        PrimaryCardView view5 = (PrimaryCardView) bindings[6];
        TextView view6 = (TextView) bindings[7];
        // The constructor takes the PrimaryButton from slot 4, the CurrencyInputView from 3, the
        // NestedScrollView from 0, the SecondaryButton from 8 and the card from 6.
        HowMuchToPayBinding binding = new HowMuchToPayBinding(null, view, button, view3, view4, button1, view5);
        binding.dirtyFlags = -1L;
        // Slot 0 is a NestedScrollView rather than a ScrollView, yet the tag is still cleared
        // through the field named scrollView.
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 90:
        if (!"layout/fragment_paye_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_paye is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Ids 90 to 93 are one-line cases covering the PAYE layouts, each with its own binding
        // class.
        return new PayeSummaryBinding(view);
      case 91:
        if (!"layout/fragment_paye_income_tax_history_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_paye_income_tax_history is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new IncomeTaxHistoryBinding(view);
      case 92:
        if (!"layout/fragment_paye_select_tax_year_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_paye_select_tax_year is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // fragment_paye_select_tax_year maps to IncomeTaxHistoryBindingImpl, while case 91's
        // fragment_paye_income_tax_history maps to IncomeTaxHistoryBinding. The two class names
        // differ only by the Impl suffix.
        return new IncomeTaxHistoryBindingImpl(view);
      case 93:
        if (!"layout/fragment_paye_your_employment_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_paye_your_employment is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new YourEmploymentBinding(view);
      case 94: {
        if (!"layout/fragment_payment_status_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_payment_status is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PaymentStatusBinding.viewsWithIds;
        // At 24 slots, indices 0 to 23, this is the largest mapping in the method. The root at
        // slot 0 is a NestedScrollView, and the FrameLayout in the highest slot, 23, is the first
        // view passed to the constructor.
        Object[] bindings = DataBindingUtil.mapBindings(view, 24, null, PaymentStatusBinding.viewsWithIds);
        FrameLayout layout1 = (FrameLayout) bindings[23];
        PrimaryButton button = (PrimaryButton) bindings[3];
        SecondaryButton button1 = (SecondaryButton) bindings[22];
        StatusCardView view1 = (StatusCardView) bindings[2];
        LinearLayout layout2 = (LinearLayout) bindings[1];
        MultiColumnRowView view2 = (MultiColumnRowView) bindings[11];
        MultiColumnRowView view3 = (MultiColumnRowView) bindings[12];
        NestedScrollView view4 = (NestedScrollView) bindings[0];
        MultiColumnRowView view5 = (MultiColumnRowView) bindings[14];
        MultiColumnRowView view6 = (MultiColumnRowView) bindings[13];
        MultiColumnRowView view7 = (MultiColumnRowView) bindings[10];
        PrimaryCardView view8 = (PrimaryCardView) bindings[9];
        TextView view9 = (TextView) bindings[19];
        SecondaryButton button2 = (SecondaryButton) bindings[21];
        InsetTextView view10 = (InsetTextView) bindings[20];
        WarningView view11 = (WarningView) bindings[17];
        TextView view12 = (TextView) bindings[7];
        TextView view13 = (TextView) bindings[8];
        TextView view14 = (TextView) bindings[15];
        InsetTextView view15 = (InsetTextView) bindings[16];
        ImageView view16 = (ImageView) bindings[5];
        TextView view17 = (TextView) bindings[6];
        LinearLayout layout3 = (LinearLayout) bindings[4];
        PrimaryCardView view18 = (PrimaryCardView) bindings[18];
        // Twenty of the 24 mapped views are passed, making 22 arguments with the leading null and
        // root view. Several share a type, such as the rows from slots 11, 12, 14, 13 and 10, so a
        // wrong order would still compile.
        PaymentStatusBinding binding = new PaymentStatusBinding(null, view, layout1, button, button1, view1, view2, view3, view4,
            view5, view6, view7, button2, view10, view11, view13, view14, view15, view16, view17, layout3, view18);
        binding.dirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 95:
        if (!"layout/fragment_pega_bottom_sheet_menu_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_pega_bottom_sheet_menu is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Ids 95 to 99 are one-line cases; each tag must match exactly before its class is given
        // the root view.
        return new PegaBottomSheetBinding(view);
      case 96:
        if (!"layout/fragment_previous_payments_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_previous_payments is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new DalreTraBinding(view);
      case 97:
        if (!"layout/fragment_previous_payments_share_menu_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_previous_payments_share_menu is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new StatementDownloadBinding(view);
      case 98:
        if (!"layout/fragment_public_home_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_public_home is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SignInBinding(view);
      case 99:
        if (!"layout/fragment_public_more_options_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_public_more_options is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // MoreOptionsBinding is the last one-line case. Id 100 below is the only case that
        // supplies an included-layout table.
        return new MoreOptionsBinding(view);
      case 100: {
        if (!"layout/fragment_push_message_access_code_0".equals(tag)) {
          String message = StringUtils.concat("The tag for fragment_push_message_access_code is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = AccessCodeBinding2.includedLayouts;
        // Here the third argument is the class's includedLayouts table instead of null, and slot 1
        // is read as a TransparentToolbarBinding rather than a View. Six slots give indices 0 to
        // 5.
        Object[] bindings = DataBindingUtil.mapBindings(view, 6, AccessCodeBinding2.includedLayouts,
            AccessCodeBinding2.viewsWithIds);
        StatusView view1 = (StatusView) bindings[3];
        SecondaryButton button = (SecondaryButton) bindings[5];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        // This cast expects the entry at slot 1 to be a binding object. If the included-layout
        // table and the layout disagree, it throws ClassCastException.
        TransparentToolbarBinding toolbarBinding = (TransparentToolbarBinding) bindings[1];
        TextView view2 = (TextView) bindings[4];
        // Both ConstraintLayouts are passed, slot 2 before slot 0, followed by the toolbar binding
        // from slot 1 and the TextView from slot 4.
        AccessCodeBinding2 binding = new AccessCodeBinding2(null, view, button, layout1, layout2, toolbarBinding, view2);
        binding.dirtyFlags = -1L;
        // Slot 0 is a ConstraintLayout, so the tag is cleared through rootLayout, as in the other
        // cases whose outer view is a layout.
        binding.rootLayout.setTag(null);
        // The included toolbar binding points back to the binding that contains it.
        DataBindingUtil includedBinding = binding.toolbarBinding;
        // The binding's toolbarBinding field, not the local from slot 1, is read and null-checked.
        // This runs before setRootTag and invalidateAll, so the included binding already has its
        // container set when the outer binding is first invalidated.
        if (includedBinding != null) {
          includedBinding.containingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Any id below 51 or above 100 reaches here and gets null instead of an exception, so
      // callers must test the result for null. A known id with a wrong tag throws instead.
      default:
        return null;
    }
  }
}
