/*
 * Turns an inflated layout's root view into its data-binding object, choosing by a small integer
 * layout id and checking the view's tag string before building anything. Each case of
 * createBindingForView compares the tag with the one string expected for that id (two strings for
 * case 39), then either returns a binding or throws IllegalArgumentException naming the layout.
 * Simple cases pass the root view straight to a binding constructor. The others cast child views
 * out of the array returned by ViewDataBinding.s by fixed position, construct the binding, clear
 * some view tags, set every dirty bit, attach the root tag and invalidate, in that order. Ids with
 * no case give null.
 */
package uk.gov.ralvavo.ptcalc;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.analytics4.StringUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import app.databinding.AccessCodeBinding;
import app.databinding.AccessCodesBinding;
import app.databinding.AccessCodesBinding2;
import app.databinding.AccessCodesBindingImpl;
import app.databinding.AccountEndBinding;
import app.databinding.AccountEndInterruptBinding;
import app.databinding.AccountNameBinding;
import app.databinding.AcknowledgementsBinding;
import app.databinding.ActionSheetBinding;
import app.databinding.AnalyticsConsentBinding;
import app.databinding.AuthenticatorScanBindingImpl;
import app.databinding.BankAccountMenuBinding;
import app.databinding.BonusesBinding;
import app.databinding.TalviTecBinding;
import app.databinding.ChooseYourBankBinding;
import app.databinding.CoinsBinding;
import app.databinding.CommunicationMenuBinding;
import app.databinding.ConfirmPaymentBinding;
import app.databinding.ConsentBindingImpl;
import app.databinding.ContactBinding;
import app.databinding.ContactFormBinding;
import app.databinding.ContactFormBindingImpl;
import app.databinding.EligibilityBinding;
import app.databinding.EmailConfirmationBinding;
import app.databinding.EnableBiometricsBinding;
import app.databinding.ErrorScreenBinding;
import app.databinding.ForceUpdateBinding;
import databinding.HeaderBarBinding;
import app.databinding.HelpPageBinding;
import app.databinding.HelpSummaryBinding;
import app.databinding.IxraDexAccountBinding;
import app.databinding.IncomesBinding;
import app.databinding.JourneyIdBinding;
import app.databinding.LogoHeadingBinding;
import app.databinding.MainActivityBinding;
import app.databinding.ManualEntryBinding;
import app.databinding.ManualEntryBinding2;
import app.databinding.MissingAccessCodeHelpBinding;
import app.databinding.NativeWebViewBinding;
import app.databinding.PayByBankBinding;
import app.databinding.PaymentErrorContentBinding;
import app.databinding.PinConfirmBinding2;
import app.databinding.PinConfirmBindingImpl;
import app.databinding.PinConfirmationBinding;
import app.databinding.PinOptionsBindingImpl;
import app.databinding.SavingsCalculatorBinding;
import app.databinding.SavingsCalculatorBindingImpl;
import app.databinding.SavingsGoalBinding;
import app.databinding.ScanCodeIntroBindingImpl;
import app.databinding.SelfAssessmentPaymentDetailsBinding;
import app.databinding.SplashBinding;
import app.databinding.StatusListBinding2;
import databinding.ToolbarBinding;
import databinding.TopBarBinding;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

/**
 * Holds no fields; all mapping lives in the static createBindingForView, so callers need no
 * instance to turn a view into a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Three outcomes. It returns a binding when tag matches the layout expected for
   * localizedLayoutId. It throws IllegalArgumentException when the id has a case but the tag
   * differs. It returns null for any id outside 1 to 50. Each check calls equals on the string
   * literal, so a null tag never causes a NullPointerException; it counts as a mismatch and
   * reaches the throw.
   */
  public static ViewDataBinding createBindingForView(View view,
      int localizedLayoutId, Object tag) {
    // Ids 1 to 50 each map to one layout name. Each expected tag is that name with a
    // resource-folder prefix and a _0 suffix; for example, id 2 expects "layout/activity_start_0".
    switch(localizedLayoutId) {
      case  1: {
        // The match is exact and case-sensitive, so any other string, including the same name
        // under a different folder prefix, falls through to the throw below.
        if ("layout/activity_main_0".equals(tag)) {
          // Only the root view is passed here. Cases such as 3 instead cast child views and pass
          // them in.
          return new MainActivityBinding(view);
        }
        // The message carries the received tag, so a log shows what actually reached id 1 instead
        // of the expected layout.
        throw new IllegalArgumentException(StringUtils.format("The tag for activity_main is invalid. Received: ", tag));
      }
      case  2: {
        if ("layout/activity_start_0".equals(tag)) {
          return new SplashBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for activity_start is invalid. Received: ", tag));
      }
      case  3: {
        if ("layout/dialog_hts_milestone_0".equals(tag)) {
          // From here on, each cast takes a fixed position in the array returned by s. Here those
          // positions are 0 to 3, one less than the count 4 passed in.
          Object viewsWithIds = CoinsBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.s(view, 4, null, CoinsBinding.sViewsWithIds);
          // A cast throws ClassCastException if the view at that position is not of the stated
          // type. Reordering views in the layout therefore means updating these indices.
          ImageView image = (ImageView) views[1];
          TextView messageText = (TextView) views[3];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          TextView titleText = (TextView) views[2];
          // Arguments follow constructor order, not index order. messageText (index 3) is passed
          // before titleText (index 2), so matching on names rather than positions matters when
          // editing.
          CoinsBinding binding = new CoinsBinding(null, view, messageText, rootLayout, titleText);
          // -1L has all 64 bits set, so every tracked binding field starts out marked as changed
          // and the first evaluation covers all of them.
          binding.mDirtyFlags = -1L;
          // Runs after construction because it reads the rootLayout field that the constructor
          // assigned.
          binding.rootLayout.setTag(null);
          // Associates this binding with the root view so it can later be looked up from that
          // view.
          binding.setRootTag(view);
          // Called last so the full refresh is requested only after the fields, tags and root link
          // above are in place.
          binding.invalidateAll();
          return binding;
        }
        // Reached for id 3 whenever the tag is null or names anything other than the expected
        // layout string.
        throw new IllegalArgumentException(StringUtils.format("The tag for dialog_hts_milestone is invalid. Received: ", tag));
      }
      case  4: {
        if ("layout/extended_browser_0".equals(tag)) {
          Object viewsWithIds = NativeWebViewBinding.sViewsWithIds;
          // Seven positions, 0 to 6. webView sits at the highest index but is passed third to the
          // constructor.
          Object[] views = ViewDataBinding.s(view, 7, null, NativeWebViewBinding.sViewsWithIds);
          EditText addressInput = (EditText) views[1];
          RelativeLayout rootLayout = (RelativeLayout) views[0];
          WebView webView = (WebView) views[6];
          LinearLayout buttonBar = (LinearLayout) views[2];
          ImageButton startButton = (ImageButton) views[3];
          ImageButton endButton = (ImageButton) views[5];
          ImageButton centerButton = (ImageButton) views[4];
          // Argument order is addressInput, rootLayout, webView, buttonBar, then the start, end
          // and center buttons (indices 3, 5, 4). Any change to the layout has to keep these casts
          // aligned with it.
          NativeWebViewBinding binding = new NativeWebViewBinding(null, view, addressInput, rootLayout, webView,
              buttonBar, startButton, endButton, centerButton);
          binding.mDirtyFlags = -1L;
          // Every child passed in except webView gets its tag set to null here. webView's tag is
          // left as it is.
          binding.addressInput.setTag(null);
          binding.rootLayout.setTag(null);
          binding.buttonBar.setTag(null);
          binding.startButton.setTag(null);
          binding.endButton.setTag(null);
          binding.centerButton.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // As with every case, a mismatch throws rather than returning null. Only an unknown id
        // yields null.
        throw new IllegalArgumentException(StringUtils.format("The tag for extended_browser is invalid. Received: ", tag));
      }
      case  5: {
        if ("layout/fragment_about_paperless_settings_0".equals(tag)) {
          // Case 5 builds its binding from the root view alone. Which binding is chosen depends
          // only on id and tag, not on class names.
          return new ConsentBindingImpl(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_about_paperless_settings is invalid. Received: ", tag));
      }
      case  6: {
        if ("layout/fragment_access_code_edit_0".equals(tag)) {
          // Id 6 returns AccountNameBinding for this tag. The class-to-id pairing is fixed by this
          // switch alone.
          return new AccountNameBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_code_edit is invalid. Received: ", tag));
      }
      case  7: {
        if ("layout/fragment_access_code_manual_entry_0".equals(tag)) {
          // Ids 7 and 12 use separate tags and separate binding classes.
          return new ManualEntryBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_code_manual_entry is invalid. Received: ", tag));
      }
      case  8: {
        if ("layout/fragment_access_code_options_menu_0".equals(tag)) {
          Object viewsWithIds = ActionSheetBinding.sViewsWithIds;
          // Five positions. The three IconButtons occupy indices 1 to 3 and the SecondaryButton
          // index 4.
          Object[] views = ViewDataBinding.s(view, 5, null, ActionSheetBinding.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) views[0];
          SecondaryButton secondaryButton = (SecondaryButton) views[4];
          IconButton secondIconButton = (IconButton) views[2];
          IconButton firstIconButton = (IconButton) views[1];
          IconButton thirdIconButton = (IconButton) views[3];
          // The icon buttons are passed in the order of indices 2, 1, 3, after rootLayout (0) and
          // secondaryButton (4).
          ActionSheetBinding binding = new ActionSheetBinding(null, view, rootLayout, secondaryButton,
              secondIconButton, firstIconButton, thirdIconButton);
          binding.mDirtyFlags = -1L;
          // Only rootLayout has its tag cleared in this case. The buttons keep whatever tags they
          // carry.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_code_options_menu is invalid. Received: ", tag));
      }
      case  9: {
        if ("layout/fragment_access_codes_0".equals(tag)) {
          // Id 9 constructs AccessCodesBinding from the root view alone. Ids 10 and 13 build
          // related classes through the longer path.
          return new AccessCodesBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_codes is invalid. Received: ", tag));
      }
      case  10: {
        if ("layout/fragment_access_codes_help_0".equals(tag)) {
          Object includes = AccessCodesBindingImpl.sIncludes;
          // This case passes sIncludes rather than null. Every case here that does so (10, 13, 16,
          // 36, 38) also reads an included binding, not a View, at index 1 of the result.
          Object[] views = ViewDataBinding.s(view, 12, AccessCodesBindingImpl.sIncludes,
              AccessCodesBindingImpl.sViewsWithIds);
          ScrollView scrollView = (ScrollView) views[2];
          RelativeLayout rootLayout = (RelativeLayout) views[0];
          // Index 1 is cast to a binding type, ToolbarBinding, rather than a widget. It is then
          // linked to the parent binding below.
          ToolbarBinding toolbar = (ToolbarBinding) views[1];
          SecondaryButton thirdButton = (SecondaryButton) views[8];
          SecondaryButton fifthButton = (SecondaryButton) views[11];
          LinearLayout contentLayout = (LinearLayout) views[3];
          SecondaryButton firstButton = (SecondaryButton) views[5];
          SecondaryButton secondButton = (SecondaryButton) views[6];
          SecondaryButton fourthButton = (SecondaryButton) views[9];
          PrimaryCardView secondCard = (PrimaryCardView) views[7];
          PrimaryCardView firstCard = (PrimaryCardView) views[4];
          PrimaryCardView thirdCard = (PrimaryCardView) views[10];
          // The constructor receives eleven arguments after the null and the root view. Of the
          // twelve positions read, contentLayout (3) and scrollView (2) are not among them.
          AccessCodesBindingImpl binding = new AccessCodesBindingImpl(null, view, rootLayout, toolbar, thirdButton,
              fifthButton, firstButton, secondButton, fourthButton, secondCard, thirdCard);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Links the included toolbar back to this binding as its container. The null check means
          // a null entry at index 1 skips the link instead of throwing.
          ViewDataBinding includedBinding = binding.toolbar;
          if (includedBinding != null) {
            includedBinding.mContainingBinding = binding;
          }
          // The link to the included binding is set before the root tag and invalidation, keeping
          // the same order as the cases without includes.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_codes_help is invalid. Received: ", tag));
      }
      case  11: {
        if ("layout/fragment_access_codes_help_detail_0".equals(tag)) {
          // Id 11 goes straight to the constructor with the root view.
          return new MissingAccessCodeHelpBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_codes_help_detail is invalid. Received: ", tag));
      }
      case  12: {
        if ("layout/fragment_access_codes_manual_entry_overlay_0".equals(tag)) {
          // Id 12 returns ManualEntryBinding2, distinct from ManualEntryBinding returned for id 7.
          return new ManualEntryBinding2(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_codes_manual_entry_overlay is invalid. Received: ", tag));
      }
      case  13: {
        if ("layout/fragment_access_codes_overlay_0".equals(tag)) {
          Object includes = AccessCodesBinding2.sIncludes;
          // Seven positions. The included toolbar binding is again at index 1, and the
          // ConstraintLayout root at index 0.
          Object[] views = ViewDataBinding.s(view, 7, AccessCodesBinding2.sIncludes, AccessCodesBinding2.sViewsWithIds);
          ProgressBar progressBar = (ProgressBar) views[3];
          SecondaryButton secondaryButton = (SecondaryButton) views[6];
          MaterialCardView cardView = (MaterialCardView) views[5];
          // separatorView is cast only to plain View, so any view type at index 2 passes the cast.
          View separatorView = (View) views[2];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[4];
          ToolbarBinding toolbar = (ToolbarBinding) views[1];
          // The constructor takes the progress bar (3), button (6), card (5), separator (2), root
          // (0), list (4) and toolbar (1), in that order.
          AccessCodesBinding2 binding = new AccessCodesBinding2(null, view, progressBar, secondaryButton, cardView,
              separatorView, rootLayout, recyclerView, toolbar);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // The same parent link as in case 10. Without it, the toolbar binding would not refer
          // back to the binding that contains it.
          ViewDataBinding includedBinding = binding.toolbar;
          if (includedBinding != null) {
            includedBinding.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_codes_overlay is invalid. Received: ", tag));
      }
      case  14: {
        if ("layout/fragment_access_codes_overlay_options_menu_0".equals(tag)) {
          // Id 14 returns AccessCodeBinding using only the root view.
          return new AccessCodeBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_codes_overlay_options_menu is invalid. Received: ", tag));
      }
      case  15: {
        if ("layout/fragment_access_codes_scan_0".equals(tag)) {
          // Id 15 returns AuthenticatorScanBindingImpl using only the root view.
          return new AuthenticatorScanBindingImpl(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_codes_scan is invalid. Received: ", tag));
      }
      case  16: {
        if ("layout/fragment_access_codes_scan_about_0".equals(tag)) {
          Object includes = ScanCodeIntroBindingImpl.sIncludes;
          // Nine positions, 0 to 8. The included toolbar is at 1, the two buttons at 7 and 8.
          Object[] views = ViewDataBinding.s(view, 9, ScanCodeIntroBindingImpl.sIncludes,
              ScanCodeIntroBindingImpl.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) views[0];
          ToolbarBinding toolbar = (ToolbarBinding) views[1];
          TextView bodyText = (TextView) views[4];
          BulletedTextView firstBullet = (BulletedTextView) views[5];
          BulletedTextView secondBullet = (BulletedTextView) views[6];
          Heading5 heading = (Heading5) views[3];
          ImageView image = (ImageView) views[2];
          SecondaryButton secondaryButton = (SecondaryButton) views[8];
          PrimaryButton primaryButton = (PrimaryButton) views[7];
          // Only rootLayout, toolbar and the two buttons, passed secondaryButton first (index 8)
          // then primaryButton (index 7), go to the constructor.
          ScanCodeIntroBindingImpl binding = new ScanCodeIntroBindingImpl(null, view, rootLayout, toolbar,
              secondaryButton, primaryButton);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Links the included toolbar to this binding, skipping the link when index 1 held null.
          ViewDataBinding includedBinding = binding.toolbar;
          if (includedBinding != null) {
            includedBinding.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_access_codes_scan_about is invalid. Received: ", tag));
      }
      case  17: {
        if ("layout/fragment_acknowledgements_0".equals(tag)) {
          // Id 17 goes straight to its constructor.
          return new AcknowledgementsBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_acknowledgements is invalid. Received: ", tag));
      }
      case  18: {
        if ("layout/fragment_analytics_consent_0".equals(tag)) {
          // Id 18 goes straight to its constructor.
          return new AnalyticsConsentBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_analytics_consent is invalid. Received: ", tag));
      }
      case  19: {
        if ("layout/fragment_bank_account_menu_0".equals(tag)) {
          // Id 19 goes straight to its constructor.
          return new BankAccountMenuBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_bank_account_menu is invalid. Received: ", tag));
      }
      case  20: {
        if ("layout/fragment_bank_transfer_0".equals(tag)) {
          // Id 20 returns SelfAssessmentPaymentDetailsBinding for this tag.
          return new SelfAssessmentPaymentDetailsBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_bank_transfer is invalid. Received: ", tag));
      }
      case  21: {
        if ("layout/fragment_blocking_info_message_0".equals(tag)) {
          Object viewsWithIds = LogoHeadingBinding.sViewsWithIds;
          // Five positions, with a ScrollView rather than a layout at index 0.
          Object[] views = ViewDataBinding.s(view, 5, null, LogoHeadingBinding.sViewsWithIds);
          LinearLayout buttonLayout = (LinearLayout) views[4];
          ImageView logo = (ImageView) views[3];
          TextView messageText = (TextView) views[2];
          ScrollView scrollView = (ScrollView) views[0];
          Heading5 heading = (Heading5) views[1];
          // buttonLayout (4), messageText (2), scrollView (0) and heading (1) are passed in that
          // order.
          LogoHeadingBinding binding = new LogoHeadingBinding(null, view, buttonLayout, messageText, scrollView,
              heading);
          binding.mDirtyFlags = -1L;
          // Three views have their tags cleared: messageText, scrollView and heading. buttonLayout
          // keeps its tag.
          binding.messageText.setTag(null);
          binding.scrollView.setTag(null);
          binding.heading.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_blocking_info_message is invalid. Received: ", tag));
      }
      case  22: {
        if ("layout/fragment_bonuses_0".equals(tag)) {
          // Ids 22 to 29 all take the short path: root view straight into the constructor.
          return new BonusesBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_bonuses is invalid. Received: ", tag));
      }
      case  23: {
        if ("layout/fragment_child_benefit_0".equals(tag)) {
          // Id 23 returns TalviTecBinding when the tag matches.
          return new TalviTecBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_child_benefit is invalid. Received: ", tag));
      }
      case  24: {
        if ("layout/fragment_choose_how_to_pay_0".equals(tag)) {
          // Id 24 returns PayByBankBinding when the tag matches.
          return new PayByBankBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_choose_how_to_pay is invalid. Received: ", tag));
      }
      case  25: {
        if ("layout/fragment_choose_your_bank_0".equals(tag)) {
          // Id 25 returns ChooseYourBankBinding when the tag matches.
          return new ChooseYourBankBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_choose_your_bank is invalid. Received: ", tag));
      }
      case  26: {
        if ("layout/fragment_communication_navigation_menu_0".equals(tag)) {
          // Id 26 returns CommunicationMenuBinding when the tag matches.
          return new CommunicationMenuBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_communication_navigation_menu is invalid. Received: ", tag));
      }
      case  27: {
        if ("layout/fragment_confirm_payment_0".equals(tag)) {
          // Id 27 returns ConfirmPaymentBinding when the tag matches.
          return new ConfirmPaymentBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_confirm_payment is invalid. Received: ", tag));
      }
      case  28: {
        if ("layout/fragment_confirm_pin_0".equals(tag)) {
          // Id 28 returns PinConfirmationBinding; ids 32 and 40 return other PIN-related classes.
          return new PinConfirmationBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_confirm_pin is invalid. Received: ", tag));
      }
      case  29: {
        if ("layout/fragment_contact_0".equals(tag)) {
          // Id 29 returns ContactBinding, unrelated to the form bindings of ids 30 and 31.
          return new ContactBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_contact is invalid. Received: ", tag));
      }
      case  30: {
        if ("layout/fragment_contact_form_0".equals(tag)) {
          Object viewsWithIds = ContactFormBinding.sViewsWithIds;
          // Nine positions with the ScrollView root at 0. The three text inputs sit at 5, 6 and 7.
          Object[] views = ViewDataBinding.s(view, 9, null, ContactFormBinding.sViewsWithIds);
          TextView introText = (TextView) views[3];
          TextInputView thirdInput = (TextInputView) views[7];
          InsetTextView insetText = (InsetTextView) views[4];
          TextInputView firstInput = (TextInputView) views[5];
          TextInputView secondInput = (TextInputView) views[6];
          ScrollView scrollView = (ScrollView) views[0];
          PrimaryButton primaryButton = (PrimaryButton) views[8];
          Heading5 heading = (Heading5) views[2];
          LinearLayout contentLayout = (LinearLayout) views[1];
          // The constructor takes introText (3), the input at 7, the input at 5, scrollView (0),
          // primaryButton (8) and heading (2), in that order.
          ContactFormBinding binding = new ContactFormBinding(null, view, introText, thirdInput, firstInput,
              scrollView, primaryButton, heading);
          binding.mDirtyFlags = -1L;
          // Only the ScrollView root at index 0 has its tag cleared here.
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_contact_form is invalid. Received: ", tag));
      }
      case  31: {
        if ("layout/fragment_contact_form_sa_hts_0".equals(tag)) {
          Object viewsWithIds = ContactFormBindingImpl.sViewsWithIds;
          // Ten positions, 0 to 9. The four text inputs run from 5 to 8.
          Object[] views = ViewDataBinding.s(view, 10, null, ContactFormBindingImpl.sViewsWithIds);
          PrimaryCardView card = (PrimaryCardView) views[1];
          SecondaryButton secondaryButton = (SecondaryButton) views[3];
          TextView bodyText = (TextView) views[2];
          WarningView warning = (WarningView) views[4];
          TextInputView fourthInput = (TextInputView) views[8];
          TextInputView firstInput = (TextInputView) views[5];
          TextInputView secondInput = (TextInputView) views[6];
          TextInputView thirdInput = (TextInputView) views[7];
          ScrollView scrollView = (ScrollView) views[0];
          PrimaryButton primaryButton = (PrimaryButton) views[9];
          // All ten positions except scrollView's order are passed with the inputs as 8, 5, 6, 7.
          // The fourth input (index 8) comes before the first.
          ContactFormBindingImpl binding = new ContactFormBindingImpl(null, view, card, secondaryButton, bodyText,
              warning, fourthInput, firstInput, secondInput, thirdInput, scrollView, primaryButton);
          binding.mDirtyFlags = -1L;
          // Tag clearing is limited to the ScrollView at index 0.
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_contact_form_sa_hts is invalid. Received: ", tag));
      }
      case  32: {
        if ("layout/fragment_create_pin_0".equals(tag)) {
          // Id 32 returns PinConfirmBinding2 for this tag.
          return new PinConfirmBinding2(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_create_pin is invalid. Received: ", tag));
      }
      case  33: {
        if ("layout/fragment_customer_savings_calculator_0".equals(tag)) {
          // Ids 33 and 35 use separate tags and separate calculator bindings.
          return new SavingsCalculatorBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_customer_savings_calculator is invalid. Received: ", tag));
      }
      case  34: {
        if ("layout/fragment_eligibility_info_0".equals(tag)) {
          // Id 34 returns EligibilityBinding from the root view alone.
          return new EligibilityBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_eligibility_info is invalid. Received: ", tag));
      }
      case  35: {
        if ("layout/fragment_eligible_savings_calculator_0".equals(tag)) {
          // Id 35 returns SavingsCalculatorBindingImpl; id 33 returns SavingsCalculatorBinding.
          return new SavingsCalculatorBindingImpl(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_eligible_savings_calculator is invalid. Received: ", tag));
      }
      case  36: {
        if ("layout/fragment_email_confirmation_0".equals(tag)) {
          Object includes = EmailConfirmationBinding.sIncludes;
          // Seven positions. Index 1 holds the included TopBarBinding, and index 0 a FrameLayout
          // root.
          Object[] views = ViewDataBinding.s(view, 7, EmailConfirmationBinding.sIncludes,
              EmailConfirmationBinding.sViewsWithIds);
          PrimaryButton primaryButton = (PrimaryButton) views[6];
          TextView bodyText = (TextView) views[4];
          FrameLayout rootLayout = (FrameLayout) views[0];
          PrimaryCardView card = (PrimaryCardView) views[3];
          TextInputView emailInput = (TextInputView) views[5];
          TopBarBinding toolbar = (TopBarBinding) views[1];
          ScrollView scrollView = (ScrollView) views[2];
          // Passes primaryButton (6), rootLayout (0), emailInput (5) and toolbar (1).
          EmailConfirmationBinding binding = new EmailConfirmationBinding(null, view, primaryButton, rootLayout,
              emailInput, toolbar);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // The included top bar gets this binding as its container when it is not null.
          ViewDataBinding includedBinding = binding.toolbar;
          if (includedBinding != null) {
            includedBinding.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_email_confirmation is invalid. Received: ", tag));
      }
      case  37: {
        if ("layout/fragment_employment_list_0".equals(tag)) {
          // Id 37 returns IncomesBinding using only the root view.
          return new IncomesBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_employment_list is invalid. Received: ", tag));
      }
      case  38: {
        if ("layout/fragment_enable_biometrics_0".equals(tag)) {
          Object includes = EnableBiometricsBinding.sIncludes;
          // Seven positions. An included HeaderBarBinding is at index 1, and a LinearLayout root
          // at 0.
          Object[] views = ViewDataBinding.s(view, 7, EnableBiometricsBinding.sIncludes,
              EnableBiometricsBinding.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) views[0];
          LinearLayout contentLayout = (LinearLayout) views[3];
          SecondaryButton secondaryButton = (SecondaryButton) views[6];
          HeaderBarBinding toolbar = (HeaderBarBinding) views[1];
          PrimaryButton primaryButton = (PrimaryButton) views[5];
          ScrollView scrollView = (ScrollView) views[2];
          Heading4 heading = (Heading4) views[4];
          // Passes rootLayout (0), secondaryButton (6), toolbar (1), primaryButton (5) and heading
          // (4). The scroll and content layouts at 2 and 3 are not passed.
          EnableBiometricsBinding binding = new EnableBiometricsBinding(null, view, rootLayout, secondaryButton,
              toolbar, primaryButton, heading);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // The header bar is linked to this binding, and a null entry at index 1 is skipped.
          ViewDataBinding includedBinding = binding.toolbar;
          if (includedBinding != null) {
            includedBinding.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_enable_biometrics is invalid. Received: ", tag));
      }
      case  39: {
        // The landscape-folder tag is checked first, and each folder gives a different binding
        // class for the same id 39.
        if ("layout-land/fragment_end_of_account_interrupt_0".equals(tag)) {
          return new AccountEndBinding(view);
        }
        // The default-folder tag yields AccountEndInterruptBinding. A tag from any third folder
        // still reaches the throw.
        if ("layout/fragment_end_of_account_interrupt_0".equals(tag)) {
          return new AccountEndInterruptBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_end_of_account_interrupt is invalid. Received: ", tag));
      }
      case  40: {
        if ("layout/fragment_enter_pin_0".equals(tag)) {
          // Id 40 returns PinConfirmBindingImpl when the tag matches.
          return new PinConfirmBindingImpl(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_enter_pin is invalid. Received: ", tag));
      }
      case  41: {
        if ("layout/fragment_enter_pin_menu_0".equals(tag)) {
          // Id 41 returns PinOptionsBindingImpl when the tag matches.
          return new PinOptionsBindingImpl(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_enter_pin_menu is invalid. Received: ", tag));
      }
      case  42: {
        if ("layout/fragment_error_0".equals(tag)) {
          // Ids 42 and 43 have different tags and different binding classes.
          return new JourneyIdBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_error is invalid. Received: ", tag));
      }
      case  43: {
        if ("layout/fragment_error_screen_0".equals(tag)) {
          // Id 43 returns ErrorScreenBinding using only the root view.
          return new ErrorScreenBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_error_screen is invalid. Received: ", tag));
      }
      case  44: {
        if ("layout/fragment_expanded_info_message_0".equals(tag)) {
          // Id 44 returns PaymentErrorContentBinding for this tag.
          return new PaymentErrorContentBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_expanded_info_message is invalid. Received: ", tag));
      }
      case  45: {
        if ("layout/fragment_force_update_0".equals(tag)) {
          // Id 45 returns ForceUpdateBinding for this tag.
          return new ForceUpdateBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_force_update is invalid. Received: ", tag));
      }
      case  46: {
        if ("layout/fragment_form_tracker_0".equals(tag)) {
          Object viewsWithIds = StatusListBinding2.sViewsWithIds;
          // Four positions. The RelativeLayout root is at 0 and the RecyclerView at the highest
          // index, 3.
          Object[] views = ViewDataBinding.s(view, 4, null, StatusListBinding2.sViewsWithIds);
          RelativeLayout rootLayout = (RelativeLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[3];
          StatusView statusView = (StatusView) views[2];
          ScrollView scrollView = (ScrollView) views[1];
          // Passes rootLayout (0), recyclerView (3), statusView (2) and scrollView (1), in reverse
          // of their indices after the root.
          StatusListBinding2 binding = new StatusListBinding2(null, view, rootLayout, recyclerView, statusView,
              scrollView);
          binding.mDirtyFlags = -1L;
          // Only the root at index 0 has its tag cleared.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_form_tracker is invalid. Received: ", tag));
      }
      case  47: {
        if ("layout/fragment_general_digital_assistant_help_0".equals(tag)) {
          // Id 47 returns HelpSummaryBinding when the tag matches.
          return new HelpSummaryBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_general_digital_assistant_help is invalid. Received: ", tag));
      }
      case  48: {
        if ("layout/fragment_goals_0".equals(tag)) {
          Object viewsWithIds = SavingsGoalBinding.sViewsWithIds;
          // Ten positions with the ScrollView root at 0. The currency input is at 8 and the
          // primary button at 9.
          Object[] views = ViewDataBinding.s(view, 10, null, SavingsGoalBinding.sViewsWithIds);
          CurrencyInputView amountInput = (CurrencyInputView) views[8];
          TextInputView textInput = (TextInputView) views[4];
          PrimaryButton primaryButton = (PrimaryButton) views[9];
          LinearLayout contentLayout = (LinearLayout) views[1];
          ScrollView scrollView = (ScrollView) views[0];
          TextView middleText = (TextView) views[6];
          TextView lowerText = (TextView) views[7];
          Heading5 secondHeading = (Heading5) views[5];
          TextView upperText = (TextView) views[3];
          Heading5 topHeading = (Heading5) views[2];
          // Only four views reach the constructor: amountInput (8), textInput (4), primaryButton
          // (9) and scrollView (0).
          SavingsGoalBinding binding = new SavingsGoalBinding(null, view, amountInput, textInput, primaryButton,
              scrollView);
          binding.mDirtyFlags = -1L;
          // As in the other ScrollView-rooted cases, only index 0 has its tag cleared.
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_goals is invalid. Received: ", tag));
      }
      case  49: {
        if ("layout/fragment_help_0".equals(tag)) {
          Object viewsWithIds = HelpPageBinding.sViewsWithIds;
          // Twenty positions, 0 to 19, the largest count in this method.
          Object[] views = ViewDataBinding.s(view, 20, null, HelpPageBinding.sViewsWithIds);
          TextView textView11 = (TextView) views[11];
          PrimaryCardView cardView17 = (PrimaryCardView) views[17];
          TextView textView14 = (TextView) views[14];
          PrimaryCardView cardView2 = (PrimaryCardView) views[2];
          SummaryRowView summaryRow18 = (SummaryRowView) views[18];
          SummaryRowView summaryRow19 = (SummaryRowView) views[19];
          SummaryRowView summaryRow16 = (SummaryRowView) views[16];
          SummaryRowView summaryRow15 = (SummaryRowView) views[15];
          SummaryRowView summaryRow12 = (SummaryRowView) views[12];
          LinearLayout contentLayout = (LinearLayout) views[1];
          SummaryRowView summaryRow9 = (SummaryRowView) views[9];
          SummaryRowView summaryRow13 = (SummaryRowView) views[13];
          SummaryRowView summaryRow4 = (SummaryRowView) views[4];
          SummaryRowView summaryRow5 = (SummaryRowView) views[5];
          SummaryRowView summaryRow7 = (SummaryRowView) views[7];
          SummaryRowView summaryRow6 = (SummaryRowView) views[6];
          SummaryRowView summaryRow10 = (SummaryRowView) views[10];
          SummaryRowView summaryRow8 = (SummaryRowView) views[8];
          ScrollView scrollView = (ScrollView) views[0];
          TextView textView3 = (TextView) views[3];
          // Eighteen of the twenty positions are passed, in an order that follows neither index
          // nor name. The two PrimaryCardViews at 2 and 17 are cast but not passed. Any change to
          // the layout has to keep each cast index and argument slot aligned.
          HelpPageBinding binding = new HelpPageBinding(null, view, textView11, textView14, summaryRow18,
              summaryRow19, summaryRow16, summaryRow15, summaryRow12, contentLayout, summaryRow9, summaryRow13,
              summaryRow4, summaryRow5, summaryRow7, summaryRow6, summaryRow10, summaryRow8, scrollView, textView3);
          binding.mDirtyFlags = -1L;
          // Tag clearing touches only the ScrollView root at index 0.
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_help is invalid. Received: ", tag));
      }
      case  50: {
        if ("layout/fragment_help_to_save_account_0".equals(tag)) {
          // Id 50 is the highest id with a case.
          return new IxraDexAccountBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.format("The tag for fragment_help_to_save_account is invalid. Received: ", tag));
      }
    }
    // Reached for any id without a case, such as 0, a negative number or 51. The caller gets null
    // here, whereas a known id with a wrong tag throws.
    return null;
  }

}
