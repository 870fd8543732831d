/*
 * Maps layouts to data-binding classes in both directions for the screens listed here.
 * getDataBinder takes a layout id and the inflated root(s), checks that the first root's tag is
 * exactly the "layout/<name>_0" string expected for that id, and builds the matching binding.
 * getLayoutId does the reverse, turning such a tag back into its layout id. Both methods consult
 * the renewal layouts first, then the long inline chain, then the PAYE helpers, whose null or 0 is
 * the final answer for anything unknown. Most bindings are built by their own constructors; a few
 * are assembled here from mapBindings slots, and the two methods must list the same tags.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.AccessCodesBinding;
import app.databinding.AccountNameBinding;
import app.databinding.ManualEntryBinding;
import app.databinding.AccessCodesBindingImpl;
import app.databinding.ActionSheetBinding;
import app.databinding.AuthenticatorScanBindingImpl;
import app.databinding.BrineTraBinding;
import app.databinding.SlidesDialogBinding;
import app.databinding.CardContentBinding;
import app.databinding.ContactBinding;
import app.databinding.LayoutPdfRowDividerBinding;
import app.databinding.MessageBindingImpl;
import app.databinding.LayoutPdfTwoColumnTableRowBinding;
import app.databinding.PinConfirmBinding2;
import app.databinding.PinConfirmBindingImpl;
import app.databinding.PinOptionsBindingImpl;
import app.databinding.NewsListBinding;
import app.databinding.PinEntryBindingImpl;
import app.databinding.SignInBinding;
import app.databinding.ToolbarOnlyBindingImpl;
import app.databinding.EnableBiometricsBinding;
import app.databinding.ErrorScreenBinding;
import app.databinding.LoginWebBrowserBinding;
import app.databinding.MainActivityBinding;
import app.databinding.SplashBinding;
import app.databinding.SettingsBinding;
import app.databinding.SupportInfoBinding;
import app.databinding.MissingAccessCodeHelpBinding;
import app.databinding.MoreOptionsBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PdfPaymentStatusBinding;
import app.databinding.TaxCreditsUpcomingPaymentsBinding;
import app.databinding.SalaryInputBinding;
import app.databinding.TabbedErrorBinding;
import app.databinding.TaxCalcResultBinding;
import app.databinding.TaxCodeErrorBindingImpl;
import app.databinding.ErrorBinding;
import app.databinding.UserDetailsFragmentBinding;
import app.databinding.ToolbarProgressBinding;
import app.databinding.WebBrowserBinding;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.FragmentAccessCodesScanAboutBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentAccessCodesOverlayBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentAccessCodesOverlayOptionsMenuBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentAcknowledgementsBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentAnalyticsConsentBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentForceUpdateBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentHowWeUseYourDataBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentTaldaVexMessageBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentErrorBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentInAppNavigatorWebviewBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentInAppWebviewBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.FragmentUserPanelBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.LayoutErrorWithCallInfoBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBindingImpl;
import uk.gov.ralvavo.ptcalc.databinding.LayoutNavigationOnboardingSlideBindingImpl;

/**
 * The mapper the data-binding generator writes into every app (DataBindingUtil looks it up by this
 * name): which binding class a layout inflated through DataBindingUtil gets. It names the layouts
 * of the program that are inflated that way and built so far.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Single-root form of the lookup. It wraps the view in a one-element array and defers to the
   * array form, so both entry points share the same tag check, the same search order and the same
   * exceptions.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return getDataBinder(component, new View[] {view}, layoutId);
  }

  /**
   * Array form. Only views[0] supplies the tag, and for nearly every layout it is also the only
   * root handed to the binding; the few bindings that take the whole array are marked where they
   * occur. The search runs in three stages: the renewal helper, the inline chain below, and then
   * payeBinding, whose null is returned as-is for a layout id no stage knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null rather than an exception. That is the same result an
    // unknown layout id produces at the end, so a caller cannot tell the two cases apart from the
    // return value.
    if (views == null || views.length == 0) {
      return null;
    }
    // The tag is read once, before any layout id is examined. Every branch below compares against
    // this one value, including the branches inside the two helpers it is passed to.
    Object tag = views[0].getTag();
    // An untagged root fails here with a RuntimeException whatever the layout id is. This includes
    // ids that no branch matches, which would otherwise have ended in null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // P10: the native tax credits renewal's screens and their rows.
    ViewDataBinding renewal = renewalBinding(component, views[0], layoutId, tag);
    // A non-null result means the id was a renewal layout and its tag matched. A renewal layout
    // with a wrong tag throws inside the helper and never reaches this point. Null only means the
    // id is not a renewal layout, so the search continues with the chain.
    if (renewal != null) {
      return renewal;
    }
    // The benefits, Self Assessment and payment screens (P10, P11).
    if (layoutId == R.layout.fragment_how_long_payments_take) {
      // Every branch has this shape. Once the id matches, the tag must equal the literal
      // "layout/<name>_0" under String.equals, so a tag of another type, or one with another
      // folder prefix, never matches. Example: fragment_how_long_payments_take with tag
      // "layout/fragment_how_long_payments_take_0" returns a HowLongPaymentsBinding over views[0],
      // with the component unused.
      if ("layout/fragment_how_long_payments_take_0".equals(tag)) {
        return new app.databinding.HowLongPaymentsBinding(views[0]);
      }
      // A matched id with a wrong tag throws instead of falling through, so no later branch and no
      // helper is tried for it. Example: the tag "layout-land/fragment_how_long_payments_take_0"
      // gives "The tag for fragment_how_long_payments_take is invalid. Received:
      // layout-land/fragment_how_long_payments_take_0".
      throw new IllegalArgumentException("The tag for fragment_how_long_payments_take is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_overseas_payments) {
      if ("layout/fragment_overseas_payments_0".equals(tag)) {
        return new app.databinding.OverseasPaymentsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_overseas_payments is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_previous_payments) {
      if ("layout/fragment_tax_credits_previous_payments_0".equals(tag)) {
        // The previous-payments layout is served by ListViewBinding. Many binding classes in this
        // table are not named after their layout, so this chain is the one place that ties each
        // layout to its class; a search by layout name alone will not find the class.
        return new app.databinding.ListViewBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_previous_payments is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_eligibility_info) {
      if ("layout/fragment_eligibility_info_0".equals(tag)) {
        // This constructor receives the caller's component along with the root. The bindings above
        // are built from views[0] alone and never see the component argument.
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentEligibilityInfoBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_eligibility_info is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_eligible_info) {
      if ("layout/layout_eligible_info_0".equals(tag)) {
        // The eligible and not-eligible layouts each get their own class. Both take the component,
        // as the eligibility screen's binding does.
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutEligibleInfoBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_eligible_info is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_not_eligible_info) {
      if ("layout/layout_not_eligible_info_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutNotEligibleInfoBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_not_eligible_info is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.view_generic_error) {
      if ("layout/view_generic_error_0".equals(tag)) {
        // The shared generic error view is built with the component, like the other classes in
        // this package taken here from the first root.
        return new uk.gov.ralvavo.ptcalc.databinding.ViewGenericErrorBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for view_generic_error is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_goals) {
      if ("layout/fragment_goals_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentGoalsBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_end_of_account_interrupt) {
      if ("layout/fragment_end_of_account_interrupt_0".equals(tag)) {
        // The end-of-account interrupt takes the root alone. Which constructor shape a class has
        // is fixed by that class, so the argument list must be copied from the class itself, not
        // from a neighbouring branch.
        return new app.databinding.AccountEndInterruptBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_end_of_account_interrupt is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_ixra_dex_shuttered) {
      if ("layout/fragment_ixra_dex_shuttered_0".equals(tag)) {
        // A shuttered screen built with the component; the tax credit shuttered screen just below
        // takes the root alone.
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentIxraDexShutteredBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_ixra_dex_shuttered is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credit_shuttered) {
      if ("layout/fragment_tax_credit_shuttered_0".equals(tag)) {
        return new app.databinding.TaxCreditShutteringBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credit_shuttered is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits) {
      if ("layout/fragment_tax_credits_0".equals(tag)) {
        // fragment_tax_credits is served by DashboardBinding2. The next several tax credit layouts
        // also map to bindings whose names differ from the layout: next payments, claimants,
        // links, report profit, renewal button and header.
        return new app.databinding.DashboardBinding2(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_next_payments) {
      if ("layout/fragment_tax_credits_next_payments_0".equals(tag)) {
        // The next-payments cards binding takes only the root, despite its Impl suffix.
        return new app.databinding.PaymentsCardsBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_next_payments is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_claimants) {
      if ("layout/fragment_tax_credits_claimants_0".equals(tag)) {
        return new app.databinding.ClaimantsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_claimants is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_links) {
      if ("layout/fragment_tax_credits_links_0".equals(tag)) {
        return new app.databinding.EditOptionsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_links is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_report_profit) {
      if ("layout/fragment_tax_credits_report_profit_0".equals(tag)) {
        return new app.databinding.ReportProfitBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_report_profit is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_renewal_button) {
      if ("layout/fragment_tax_credits_renewal_button_0".equals(tag)) {
        // The renewal button layout is served by NotificationCardsBinding, a class name unrelated
        // to the layout name; the id check is what selects it.
        return new app.databinding.NotificationCardsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_renewal_button is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_header) {
      if ("layout/fragment_tax_credits_header_0".equals(tag)) {
        // The header layout is served by TaxCreditsSpecialCircumstanceBinding. The separate
        // special-circumstance message layout further down gets MessageBindingImpl instead.
        return new app.databinding.TaxCreditsSpecialCircumstanceBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_header is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_child_benefit) {
      if ("layout/fragment_child_benefit_0".equals(tag)) {
        // The child benefit layout maps to TalviTecBinding, built from the root alone.
        return new app.databinding.TalviTecBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_child_benefit is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_general_digital_assistant_help) {
      if ("layout/fragment_general_digital_assistant_help_0".equals(tag)) {
        return new app.databinding.HelpSummaryBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_general_digital_assistant_help is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_in_app_navigator_webview) {
      if ("layout/fragment_in_app_navigator_webview_0".equals(tag)) {
        // Built with the component. The plain in-app webview just below takes the same two
        // arguments.
        return new FragmentInAppNavigatorWebviewBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_in_app_navigator_webview is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_in_app_webview) {
      if ("layout/fragment_in_app_webview_0".equals(tag)) {
        return new FragmentInAppWebviewBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_in_app_webview is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_error) {
      if ("layout/fragment_error_0".equals(tag)) {
        // fragment_error and fragment_error_screen are distinct layouts with distinct classes.
        // This one takes the component and the next takes the root alone, so the id check keeps
        // two similarly named screens apart.
        return new FragmentErrorBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_error_screen) {
      if ("layout/fragment_error_screen_0".equals(tag)) {
        return new ErrorScreenBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_error_screen is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_error_with_call_info) {
      if ("layout/layout_error_with_call_info_0".equals(tag)) {
        // The error layout with call details takes the component, unlike the plain error screen
        // above.
        return new LayoutErrorWithCallInfoBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_error_with_call_info is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_web_browser) {
      if ("layout/fragment_web_browser_0".equals(tag)) {
        // The in-app browser layout takes the root alone. The login browser further down has its
        // own layout and its own class.
        return new WebBrowserBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_web_browser is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_user_panel) {
      if ("layout/fragment_user_panel_0".equals(tag)) {
        // The user panel's binding receives the component.
        return new FragmentUserPanelBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_user_panel is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_service_unavailable_error) {
      if ("layout/fragment_service_unavailable_error_0".equals(tag)) {
        // The service-unavailable error screen is built with the component.
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentServiceUnavailableErrorBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_service_unavailable_error is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_onboarding_slide) {
      if ("layout/layout_onboarding_slide_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutOnboardingSlideBindingImpl(component, views[0]);
      }
      // This is the one layout in the chain with two accepted tags. The default folder's tag
      // builds the portrait class and the "layout-land/" tag builds a separate landscape class, so
      // which class a caller gets depends on which layout resource the root was inflated from. Any
      // third tag reaches the throw below.
      if ("layout-land/layout_onboarding_slide_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutOnboardingSlideBindingLandImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_onboarding_slide is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_profile_navigation_menu) {
      if ("layout/fragment_profile_navigation_menu_0".equals(tag)) {
        // The profile navigation menu takes the component; the money navigation menu further down
        // takes the root alone.
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentProfileNavigationMenuBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_navigation_menu is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_splash) {
      if ("layout/fragment_splash_0".equals(tag)) {
        // fragment_splash gets FragmentSplashBindingImpl. The start activity's layout,
        // activity_start, is a different layout served by SplashBinding further down.
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentSplashBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_acknowledgements) {
      if ("layout/fragment_acknowledgements_0".equals(tag)) {
        // The acknowledgements screen is one of the imported Impl classes that take the component.
        return new FragmentAcknowledgementsBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_acknowledgements is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_contact) {
      if ("layout/fragment_contact_0".equals(tag)) {
        // Contact, settings and support information all take the root alone.
        return new ContactBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_settings) {
      if ("layout/fragment_settings_0".equals(tag)) {
        // fragment_settings gets SettingsBinding. The savings settings layout gets the separate
        // SettingsBinding2, so the two must not be swapped when either screen changes.
        return new SettingsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_support_information) {
      if ("layout/fragment_support_information_0".equals(tag)) {
        return new SupportInfoBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_support_information is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_access_code) {
      if ("layout/item_access_code_0".equals(tag)) {
        // item_access_code gets CardContentBinding, and the options menu gets ActionSheetBinding.
        // Each access-code layout in this run has its own class, built from views[0] alone.
        return new CardContentBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for item_access_code is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_access_code_options_menu) {
      if ("layout/fragment_access_code_options_menu_0".equals(tag)) {
        return new ActionSheetBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_code_options_menu is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_access_codes_scan_about) {
      if ("layout/fragment_access_codes_scan_about_0".equals(tag)) {
        // Although its class carries the generated Impl name, this binding is built from the root
        // alone, as are the overlay and overlay-menu bindings that follow.
        return new FragmentAccessCodesScanAboutBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_codes_scan_about is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_access_codes_scan) {
      if ("layout/fragment_access_codes_scan_0".equals(tag)) {
        // The scan screen is served by AuthenticatorScanBindingImpl, built from the root alone.
        return new AuthenticatorScanBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_codes_scan is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_access_codes_overlay) {
      if ("layout/fragment_access_codes_overlay_0".equals(tag)) {
        // The overlay shown over the web sign-in gets its own class, distinct from the in-app
        // access codes screen's AccessCodesBinding.
        return new FragmentAccessCodesOverlayBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_codes_overlay is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_access_codes_overlay_options_menu) {
      if ("layout/fragment_access_codes_overlay_options_menu_0".equals(tag)) {
        return new FragmentAccessCodesOverlayOptionsMenuBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_codes_overlay_options_menu is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_access_code_manual_entry) {
      if ("layout/fragment_access_code_manual_entry_0".equals(tag)) {
        // The in-app manual entry layout gets ManualEntryBinding. The manual entry shown over the
        // sign-in is a different layout handled further down, with a class that takes the
        // component.
        return new ManualEntryBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_code_manual_entry is invalid. Received: " + tag);
    }
    // The push message's access code (P07, job 30).
    if (layoutId == R.layout.fragment_push_message_access_code) {
      if ("layout/fragment_push_message_access_code_0".equals(tag)) {
        // Built from the root alone, like most classes under the app.databinding package here.
        return new app.databinding.AccessCodeBinding2(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_push_message_access_code is invalid. Received: " + tag);
    }
    // The savings settings (P12, job 89).
    if (layoutId == R.layout.fragment_help_to_save_settings) {
      if ("layout/fragment_help_to_save_settings_0".equals(tag)) {
        // The savings settings layout takes SettingsBinding2, as noted at the general settings
        // branch.
        return new app.databinding.SettingsBinding2(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_help_to_save_settings is invalid. Received: " + tag);
    }
    // The access code key typed over the web sign-in (P07, job 24).
    if (layoutId == R.layout.fragment_access_codes_manual_entry_overlay) {
      if ("layout/fragment_access_codes_manual_entry_overlay_0".equals(tag)) {
        // Unlike the in-app manual entry, this overlay's binding is given the caller's component.
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentAccessCodesManualEntryOverlayBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_codes_manual_entry_overlay is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_access_code_edit) {
      if ("layout/fragment_access_code_edit_0".equals(tag)) {
        // The edit screen for an access code's name is served by AccountNameBinding.
        return new AccountNameBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_code_edit is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_access_codes_help_detail) {
      if ("layout/fragment_access_codes_help_detail_0".equals(tag)) {
        // The help detail screen gets MissingAccessCodeHelpBinding, a class named after its
        // content, not after the layout.
        return new MissingAccessCodeHelpBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_codes_help_detail is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_access_codes) {
      if ("layout/fragment_access_codes_0".equals(tag)) {
        // fragment_access_codes uses AccessCodesBinding, while the help layout just below uses
        // AccessCodesBindingImpl. The similar names belong to different layouts, so swapping them
        // would hand a screen a binding generated for another layout.
        return new AccessCodesBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_codes is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_access_codes_help) {
      if ("layout/fragment_access_codes_help_0".equals(tag)) {
        return new AccessCodesBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_access_codes_help is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_public_more_options) {
      if ("layout/fragment_public_more_options_0".equals(tag)) {
        // The public more-options menu and the tax calculator input screen both take the root
        // alone.
        return new MoreOptionsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_public_more_options is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_calculator_input) {
      if ("layout/fragment_tax_calculator_input_0".equals(tag)) {
        return new SalaryInputBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_calculator_input is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_payment_status) {
      if ("layout/fragment_payment_status_0".equals(tag)) {
        // The payment status screen and its PDF form are separate layouts with separate classes.
        // The PDF layouts resolve through this same table, so their tags must stay in step with
        // getLayoutId like any screen's.
        return new PaymentStatusBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.pdf_payment_status) {
      if ("layout/pdf_payment_status_0".equals(tag)) {
        return new PdfPaymentStatusBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for pdf_payment_status is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_pdf_row_divider) {
      if ("layout/layout_pdf_row_divider_0".equals(tag)) {
        // The PDF row divider and two-column row are row layouts, but they resolve here by id and
        // tag exactly as full screens do.
        return new LayoutPdfRowDividerBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_pdf_row_divider is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_pdf_two_column_table_row) {
      if ("layout/layout_pdf_two_column_table_row_0".equals(tag)) {
        return new LayoutPdfTwoColumnTableRowBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_pdf_two_column_table_row is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_upcoming_payments) {
      if ("layout/fragment_tax_credits_upcoming_payments_0".equals(tag)) {
        // The upcoming payments layout maps to TaxCreditsUpcomingPaymentsBinding, which is
        // imported by that name.
        return new TaxCreditsUpcomingPaymentsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_upcoming_payments is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_tax_credits_special_circumstance_message) {
      if ("layout/layout_tax_credits_special_circumstance_message_0".equals(tag)) {
        // The special-circumstance message layout is served by MessageBindingImpl, as mentioned at
        // the header branch.
        return new MessageBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_tax_credits_special_circumstance_message is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_calculator_result_overview) {
      if ("layout/fragment_tax_calculator_result_overview_0".equals(tag)) {
        // The result overview layout is served by TabbedErrorBinding and the result tab by
        // TaxCalcResultBinding. Both take the root alone.
        return new TabbedErrorBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_calculator_result_overview is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_calculator_result_tab) {
      if ("layout/fragment_tax_calculator_result_tab_0".equals(tag)) {
        return new TaxCalcResultBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_calculator_result_tab is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_force_update) {
      if ("layout/fragment_force_update_0".equals(tag)) {
        // The force update, blocking info message and how-we-use-your-data screens take the
        // component. The blocking message's class is FragmentTaldaVexMessageBindingImpl, whatever
        // the layout is called.
        return new FragmentForceUpdateBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_force_update is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_blocking_info_message) {
      if ("layout/fragment_blocking_info_message_0".equals(tag)) {
        return new FragmentTaldaVexMessageBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_blocking_info_message is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_how_we_use_your_data) {
      if ("layout/fragment_how_we_use_your_data_0".equals(tag)) {
        return new FragmentHowWeUseYourDataBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_how_we_use_your_data is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_toolbar) {
      if ("layout/layout_toolbar_0".equals(tag)) {
        // The shared toolbar layout's binding takes the component; the progress toolbar below
        // takes the whole views array.
        return new LayoutToolbarBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.view_toolbar_with_progress) {
      if ("layout/view_toolbar_with_progress_0".equals(tag)) {
        // This binding receives the whole views array instead of views[0], so it alone here sees
        // any roots after the first. The tag check above still read views[0] only.
        return new ToolbarProgressBinding(views);
      }
      throw new IllegalArgumentException("The tag for view_toolbar_with_progress is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_news_feed) {
      if ("layout/fragment_news_feed_0".equals(tag)) {
        // Four slots: the root layout, the status view, the scroll view and the list's container.
        Object[] bindings = ViewDataBinding.mapBindings(null, views[0], 4, null, NewsListBinding.viewIds);
        // The constructor takes the views in a different order from their slots: the root layout
        // from slot 0, then the container from slot 3, the status view from slot 1 and the scroll
        // view from slot 2. Null is passed as the component both here and to mapBindings, whatever
        // component the caller gave.
        NewsListBinding binding = new NewsListBinding(null, views[0], (android.widget.RelativeLayout) bindings[0],
            (uk.gov.ralvavo.components.container.SeparatedViewContainer) bindings[3],
            (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[1], (android.widget.ScrollView) bindings[2]);
        // Clears the plain tag on the root layout, which is slot 0 and so views[0] itself. This
        // removes the "layout/fragment_news_feed_0" string that the check above has already used.
        binding.rootLayout.setTag(null);
        // Stores the binding on views[0] under the library's keyed data-binding tag. That slot is
        // separate from the plain tag just cleared, so the two steps do not undo each other.
        binding.setRootTag(views[0]);
        // Marks all of the binding's expressions for evaluation and requests a rebind. This is the
        // last step before the hand-built binding is returned.
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_enter_pin) {
      if ("layout/fragment_enter_pin_0".equals(tag)) {
        // fragment_enter_pin gets PinConfirmBindingImpl and fragment_create_pin gets
        // PinConfirmBinding2. The names cross over between entering and creating, so each one
        // follows this table, not its name.
        return new PinConfirmBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_enter_pin is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_enter_pin_menu) {
      if ("layout/fragment_enter_pin_menu_0".equals(tag)) {
        return new PinOptionsBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_enter_pin_menu is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_create_pin) {
      if ("layout/fragment_create_pin_0".equals(tag)) {
        return new PinConfirmBinding2(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_create_pin is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_pin) {
      if ("layout/layout_pin_0".equals(tag)) {
        // The shared PIN pad layout gets PinEntryBindingImpl, separate from the screens that
        // include it.
        return new PinEntryBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_pin is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_public_home) {
      if ("layout/fragment_public_home_0".equals(tag)) {
        // The public home layout is served by SignInBinding, and the transparent toolbar by
        // ToolbarOnlyBindingImpl.
        return new SignInBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_public_home is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_transparent_toolbar) {
      if ("layout/layout_transparent_toolbar_0".equals(tag)) {
        return new ToolbarOnlyBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_transparent_toolbar is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_analytics_consent) {
      if ("layout/fragment_analytics_consent_0".equals(tag)) {
        // Built with the component; the money navigation menu and the onboarding dialog that
        // follow take the root alone.
        return new FragmentAnalyticsConsentBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_analytics_consent is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_money_navigation_menu) {
      if ("layout/fragment_money_navigation_menu_0".equals(tag)) {
        return new BrineTraBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_money_navigation_menu is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_navigation_onboarding) {
      if ("layout/fragment_navigation_onboarding_0".equals(tag)) {
        return new SlidesDialogBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_navigation_onboarding is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_navigation_onboarding_slide) {
      if ("layout/layout_navigation_onboarding_slide_0".equals(tag)) {
        // Each navigation onboarding slide takes the component, while the dialog that holds the
        // slides takes the root alone.
        return new LayoutNavigationOnboardingSlideBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_navigation_onboarding_slide is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_enable_biometrics) {
      if ("layout/fragment_enable_biometrics_0".equals(tag)) {
        return new EnableBiometricsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_enable_biometrics is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_login_web_browser) {
      if ("layout/fragment_login_web_browser_0".equals(tag)) {
        // The login browser's layout is separate from fragment_web_browser and gets
        // LoginWebBrowserBinding.
        return new LoginWebBrowserBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_login_web_browser is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_main) {
      if ("layout/activity_main_0".equals(tag)) {
        // Both activity layouts resolve here too. activity_main gets MainActivityBinding and
        // activity_start gets SplashBinding, each built from the first root alone.
        return new MainActivityBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_start) {
      if ("layout/activity_start_0".equals(tag)) {
        return new SplashBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_in_app_pdf_view) {
      if ("layout/fragment_in_app_pdf_view_0".equals(tag)) {
        // The in-app PDF view's binding takes the component, unlike the PDF page layouts above.
        return new app.databinding.PdfViewerBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_in_app_pdf_view is invalid. Received: " + tag);
    }
    // P13 change PIN, feedback and NI number
    if (layoutId == R.layout.fragment_confirm_pin) {
      if ("layout/fragment_confirm_pin_0".equals(tag)) {
        // This class sits in the same package as many component-taking bindings, but it is built
        // from the root alone.
        return new uk.gov.ralvavo.ptcalc.databinding.ConfirmPinBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_confirm_pin is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_contact_form) {
      if ("layout/fragment_contact_form_0".equals(tag)) {
        // Nine slots are mapped, and the constructor takes slots 3, 7, 5, 0, 8 and 2 in that
        // order. Slots 1, 4 and 6 are mapped but not handed over. Unlike the news feed, this
        // branch passes the caller's component to both mapBindings and the constructor.
        Object[] bound = ViewDataBinding.mapBindings(component, views[0], 9, null, app.databinding.ContactFormBinding.sViewsWithIds);
        app.databinding.ContactFormBinding binding = new app.databinding.ContactFormBinding(component, views[0],
            (android.widget.TextView) bound[3], (uk.gov.ralvavo.components.molecule.input.TextInputView) bound[7],
            (uk.gov.ralvavo.components.molecule.input.TextInputView) bound[5], (android.widget.ScrollView) bound[0],
            (uk.gov.ralvavo.components.atom.button.PrimaryButton) bound[8], (uk.gov.ralvavo.components.atom.heading.Heading5) bound[2]);
        // scrollContainer is the scroll view from slot 0, the root, so clearing its plain tag
        // removes the layout tag that was just matched.
        binding.scrollContainer.setTag(null);
        // Keys the binding onto views[0], then invalidates it, in the same order the news feed
        // branch uses.
        binding.setRootTag(views[0]);
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for fragment_contact_form is invalid. Received: " + tag);
    }
    // P13 form tracker, about paperless, paperless email
    if (layoutId == R.layout.fragment_form_tracker) {
      if ("layout/fragment_form_tracker_0".equals(tag)) {
        // The form tracker screen takes the component; its header layout below is built from the
        // root alone.
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentBelraVelBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_form_tracker is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_form_tracker_header) {
      if ("layout/layout_form_tracker_header_0".equals(tag)) {
        return new app.databinding.BelraVelHeaderBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_form_tracker_header is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_form_tracker_item) {
      if ("layout/layout_form_tracker_item_0".equals(tag)) {
        // The card's rows by slot: 1 reference, 2 form type, 3 date received, 4 status; the binding's rows one to four
        // are form type, status, date and reference (BelraVelAdapter fills them so).
        Object[] rows = ViewDataBinding.mapBindings(component, views[0], 5, null, app.databinding.SummaryCardBinding.viewIdIndexes);
        // Traced against the slot list above, the binding's rows one to four receive rows[2],
        // rows[4], rows[3] and rows[1]: form type, status, date received and reference. Reordering
        // these four arguments would put the adapter's text on the wrong row.
        app.databinding.SummaryCardBinding binding = new app.databinding.SummaryCardBinding(component, views[0],
            (uk.gov.ralvavo.components.organism.primary.PrimaryCardView) rows[0],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) rows[2],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) rows[4],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) rows[3],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) rows[1]);
        // The card from slot 0 is the root. Its plain tag is cleared before the binding is keyed
        // onto views[0] and invalidated.
        binding.card.setTag(null);
        binding.setRootTag(views[0]);
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for layout_form_tracker_item is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_about_paperless_settings) {
      if ("layout/fragment_about_paperless_settings_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentAboutPaperlessSettingsBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_about_paperless_settings is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_paperless_settings_email) {
      if ("layout/fragment_paperless_settings_email_0".equals(tag)) {
        // The slots the binding keeps: 5 the email field, 0 the root scroll view, 6 the submit button.
        Object[] views2 = ViewDataBinding.mapBindings(component, views[0], 7, null, app.databinding.EmailEntryBindingImpl.VIEW_IDS);
        // Of the seven slots, slots 1 to 4 are mapped but not passed; the binding keeps only the
        // three listed above.
        app.databinding.EmailEntryBindingImpl binding = new app.databinding.EmailEntryBindingImpl(component, views[0],
            (uk.gov.ralvavo.components.molecule.input.TextInputView) views2[5], (android.widget.ScrollView) views2[0],
            (uk.gov.ralvavo.components.atom.button.PrimaryButton) views2[6]);
        // contentScroll is the slot 0 root, so this clears the layout tag from views[0] itself.
        binding.contentScroll.setTag(null);
        binding.setRootTag(views[0]);
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for fragment_paperless_settings_email is invalid. Received: " + tag);
    }
    // P13 report a technical problem
    if (layoutId == R.layout.fragment_contact_form_sa_hts) {
      if ("layout/fragment_contact_form_sa_hts_0".equals(tag)) {
        // By slot: 1 the title card, 3 the cancel button, 2 the body, 4 the second body; the inputs as the binding's first
        // to fourth: 8 the email, 5 what you were doing, 6 what went wrong, 7 the name; 0 the scroll view, 9 the send button.
        Object[] bound = ViewDataBinding.mapBindings(component, views[0], 10, null, app.databinding.ContactFormBindingImpl.sViewsWithIds);
        // All ten slots are passed. The four text inputs receive slots 8, 5, 6 and 7 in that
        // order, which is not their slot order, so the email input comes first despite having the
        // highest slot of the four.
        app.databinding.ContactFormBindingImpl binding = new app.databinding.ContactFormBindingImpl(component, views[0],
            (uk.gov.ralvavo.components.organism.primary.PrimaryCardView) bound[1],
            (uk.gov.ralvavo.components.atom.button.SecondaryButton) bound[3], (android.widget.TextView) bound[2],
            (uk.gov.ralvavo.components.molecule.warning.WarningView) bound[4],
            (uk.gov.ralvavo.components.molecule.input.TextInputView) bound[8],
            (uk.gov.ralvavo.components.molecule.input.TextInputView) bound[5],
            (uk.gov.ralvavo.components.molecule.input.TextInputView) bound[6],
            (uk.gov.ralvavo.components.molecule.input.TextInputView) bound[7], (android.widget.ScrollView) bound[0],
            (uk.gov.ralvavo.components.atom.button.PrimaryButton) bound[9]);
        // Sets all 64 bits of the binding's dirty flags before invalidateAll, so every flag the
        // binding defines reads as dirty, whatever its constructor left there.
        binding.mDirtyFlags = -1L;
        // warningScroll is the binding's name for the slot 0 scroll view, the root. Its plain tag
        // is cleared like the other hand-built roots.
        binding.warningScroll.setTag(null);
        binding.setRootTag(views[0]);
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for fragment_contact_form_sa_hts is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_paperless_terms) {
      if ("layout/fragment_paperless_terms_0".equals(tag)) {
        // The paperless terms screen is built with the component, as are the inbox screens that
        // follow.
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentPaperlessTermsBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_paperless_terms is invalid. Received: " + tag);
    }
    // P13 inbox
    if (layoutId == R.layout.fragment_inbox_list) {
      if ("layout/fragment_inbox_list_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentInboxListBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_inbox_list is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_inbox_message) {
      if ("layout/fragment_inbox_message_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentInboxMessageBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_inbox_message is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_inbox_card) {
      if ("layout/layout_inbox_card_0".equals(tag)) {
        // Each inbox card row is built with the component, like the inbox list and message screens
        // above.
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutInboxCardBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_inbox_card is invalid. Received: " + tag);
    }
    // P13 communication menu and your details; P03 logged-out error screen
    if (layoutId == R.layout.fragment_communication_navigation_menu) {
      if ("layout/fragment_communication_navigation_menu_0".equals(tag)) {
        // The communication menu takes the component; the your-details screen right after it is
        // served by TaxCodeErrorBindingImpl, also with the component.
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentCommunicationNavigationMenuBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_communication_navigation_menu is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_your_details) {
      if ("layout/fragment_your_details_0".equals(tag)) {
        return new TaxCodeErrorBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_your_details is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_logged_out_full_screen_error) {
      if ("layout/fragment_logged_out_full_screen_error_0".equals(tag)) {
        // The logged-out full-screen error gets ErrorBinding from the root alone. It is separate
        // from both fragment_error and fragment_error_screen.
        return new ErrorBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_logged_out_full_screen_error is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.include_your_details_content) {
      if ("layout/include_your_details_content_0".equals(tag)) {
        // The included your-details content gets UserDetailsFragmentBinding with the component,
        // apart from the screen that includes it.
        return new UserDetailsFragmentBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for include_your_details_content is invalid. Received: " + tag);
    }
    // P11 screens
    if (layoutId == R.layout.fragment_self_assessment_submission_advice) {
      if ("layout/fragment_self_assessment_submission_advice_0".equals(tag)) {
        // Every Self Assessment layout from here through the liabilities breakdown card passes the
        // component along with the first root.
        return new app.databinding.SubmissionAdviceBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_submission_advice is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_pay_different_amount) {
      if ("layout/fragment_pay_different_amount_0".equals(tag)) {
        return new app.databinding.HowMuchToPayBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_pay_different_amount is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_choose_how_to_pay) {
      if ("layout/fragment_choose_how_to_pay_0".equals(tag)) {
        return new app.databinding.PayByBankBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_choose_how_to_pay is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_self_assessment_error) {
      if ("layout/layout_self_assessment_error_0".equals(tag)) {
        return new app.databinding.ErrorContentBinding2(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_self_assessment_error is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_self_assessment_get_help) {
      if ("layout/fragment_self_assessment_get_help_0".equals(tag)) {
        return new app.databinding.SaHelpBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_get_help is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_self_assessment_notification) {
      if ("layout/fragment_self_assessment_notification_0".equals(tag)) {
        // The notification layout gets SummaryBindingImpl and the deadline layout gets
        // DeadlineBinding; the set-notification layout further down gets yet another class,
        // DeadlineSwitchBinding.
        return new app.databinding.SummaryBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_notification is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_self_assessment_deadline) {
      if ("layout/fragment_self_assessment_deadline_0".equals(tag)) {
        return new app.databinding.DeadlineBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_deadline is invalid. Received: " + tag);
    }
    // P11 Self Assessment summary
    if (layoutId == R.layout.fragment_self_assessment_summary) {
      if ("layout/fragment_self_assessment_summary_0".equals(tag)) {
        // The summary screen and its parts (the latest payments include, the liability tab, the
        // breakdown screen and its card) each have their own class, all taking the component.
        return new app.databinding.SelfAssessmentBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_summary is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.include_latest_payments) {
      if ("layout/include_latest_payments_0".equals(tag)) {
        return new app.databinding.LatestPaymentsBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for include_latest_payments is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_self_assessment_liability_tab) {
      if ("layout/layout_self_assessment_liability_tab_0".equals(tag)) {
        return new app.databinding.InfoPageBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_self_assessment_liability_tab is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_view_breakdown) {
      if ("layout/fragment_view_breakdown_0".equals(tag)) {
        return new app.databinding.CurrentStatusBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_view_breakdown is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_liabilities_breakdown_card) {
      if ("layout/layout_liabilities_breakdown_card_0".equals(tag)) {
        return new app.databinding.LiabilityDetailsBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_liabilities_breakdown_card is invalid. Received: " + tag);
    }
    // P12 screens
    if (layoutId == R.layout.fragment_bonuses) {
      if ("layout/fragment_bonuses_0".equals(tag)) {
        // The savings screens from here to the payment-timings help take the root alone, except
        // the transaction footer, which is assembled by hand below.
        return new app.databinding.BonusesBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_bonuses is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_help_to_save_reminders_settings) {
      if ("layout/fragment_help_to_save_reminders_settings_0".equals(tag)) {
        return new app.databinding.MonthlyPreferenceBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_help_to_save_reminders_settings is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_transactions) {
      if ("layout/fragment_transactions_0".equals(tag)) {
        return new app.databinding.TransactionsBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_transaction_card) {
      if ("layout/layout_transaction_card_0".equals(tag)) {
        // The transaction list, its card, its header and its footer are four layouts with four
        // classes, each resolved by its own id and tag.
        return new app.databinding.BalanceRowBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_transaction_card is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_transaction_header) {
      if ("layout/layout_transaction_header_0".equals(tag)) {
        return new app.databinding.CurrentBalanceHeadlineBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_transaction_header is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_transaction_footer) {
      if ("layout/layout_transaction_footer_0".equals(tag)) {
        // The footer's one bound view is its root TextView.
        app.databinding.AboutPaperlessBinding binding = new app.databinding.AboutPaperlessBinding(component, views[0], (android.widget.TextView) views[0]);
        // textView and the root are the same view, so clearing textView's plain tag clears the
        // layout tag on views[0].
        binding.textView.setTag(null);
        // Stores the binding under the library's data-binding id on the root directly. This is the
        // same keyed tag that setRootTag sets for the other hand-built bindings.
        binding.getRoot().setTag(androidx.databinding.library.R.id.dataBinding, binding);
        // Requests the first full evaluation of the footer's expressions before the binding is
        // returned.
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for layout_transaction_footer is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_hts_help_payment_timings) {
      if ("layout/fragment_hts_help_payment_timings_0".equals(tag)) {
        return new app.databinding.PaymentTimingsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_hts_help_payment_timings is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_hts_help_if_you_stop_clamining_benefits) {
      if ("layout/fragment_hts_help_if_you_stop_clamining_benefits_0".equals(tag)) {
        return new app.databinding.BenefitsHelpBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_hts_help_if_you_stop_clamining_benefits is invalid. Received: " + tag);
    }
    // P11 pay by bank.
    if (layoutId == R.layout.fragment_choose_your_bank) {
      if ("layout/fragment_choose_your_bank_0".equals(tag)) {
        // The bank chooser takes the component; each bank row in the list below takes the root
        // alone.
        return new app.databinding.ChooseYourBankBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_choose_your_bank is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_bank) {
      if ("layout/layout_bank_0".equals(tag)) {
        return new app.databinding.IconNameBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for layout_bank is invalid. Received: " + tag);
    }
    // P04: the info messages of a screen and the expanded message (job 14).
    if (layoutId == R.layout.fragment_info_message) {
      if ("layout/fragment_info_message_0".equals(tag)) {
        // The info messages list takes the root alone, while the expanded message screen takes the
        // component.
        return new app.databinding.InfoMessagesBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_info_message is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_expanded_info_message) {
      if ("layout/fragment_expanded_info_message_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentExpandedInfoMessageBindingImpl(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_expanded_info_message is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_bank_account_menu) {
      if ("layout/fragment_bank_account_menu_0".equals(tag)) {
        // The bank account menu, the email confirmation and the payment confirmation all take the
        // component.
        return new app.databinding.BankAccountMenuBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_bank_account_menu is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_email_confirmation) {
      if ("layout/fragment_email_confirmation_0".equals(tag)) {
        return new app.databinding.EmailConfirmationBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_email_confirmation is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_confirm_payment) {
      if ("layout/fragment_confirm_payment_0".equals(tag)) {
        return new app.databinding.ConfirmPaymentBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_confirm_payment is invalid. Received: " + tag);
    }
    // P11 payment date and set reminder.
    if (layoutId == R.layout.fragment_select_payment_date) {
      if ("layout/fragment_select_payment_date_0".equals(tag)) {
        return new app.databinding.SelectPaymentDateBinding(component, views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_select_payment_date is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_self_assessment_set_notification) {
      if ("layout/fragment_self_assessment_set_notification_0".equals(tag)) {
        // Built from the root alone, unlike the payment date screen just above, which takes the
        // component.
        return new app.databinding.DeadlineSwitchBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_set_notification is invalid. Received: " + tag);
    }
    // P11 bank transfer.
    if (layoutId == R.layout.fragment_bank_transfer) {
      if ("layout/fragment_bank_transfer_0".equals(tag)) {
        // The bank transfer layout gets SelfAssessmentPaymentDetailsBinding; the
        // payment-not-showing help below gets its own class.
        return new app.databinding.SelfAssessmentPaymentDetailsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_bank_transfer is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_self_assessment_payments_help_payment_not_showing) {
      if ("layout/fragment_self_assessment_payments_help_payment_not_showing_0".equals(tag)) {
        return new app.databinding.HelpPaymentNotShowingBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_payments_help_payment_not_showing is invalid. Received: " + tag);
    }
    // P11 the Self Assessment help's pages.
    if (layoutId == R.layout.fragment_self_assessment_payments_help_activation_codes) {
      if ("layout/fragment_self_assessment_payments_help_activation_codes_0".equals(tag)) {
        // Each Self Assessment help page has its own class, and all four take the root alone.
        return new app.databinding.ActivationCodesHelpBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_payments_help_activation_codes is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_self_assessment_payments_help_tax_returns) {
      if ("layout/fragment_self_assessment_payments_help_tax_returns_0".equals(tag)) {
        return new app.databinding.SaPaymentsHelpBindingImpl(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_payments_help_tax_returns is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_self_assessment_payments_help_refunds) {
      if ("layout/fragment_self_assessment_payments_help_refunds_0".equals(tag)) {
        return new app.databinding.SaPaymentsHelpRefundsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_payments_help_refunds is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_self_assessment_payments_help_penalties_charges) {
      if ("layout/fragment_self_assessment_payments_help_penalties_charges_0".equals(tag)) {
        return new app.databinding.PenaltiesHelpBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_self_assessment_payments_help_penalties_charges is invalid. Received: " + tag);
    }
    // P12 savings update: the screen, its pies and its icon rows.
    if (layoutId == R.layout.fragment_savings_update) {
      if ("layout/fragment_savings_update_0".equals(tag)) {
        // The savings update screen gets TordaToBinding2, and its onboarding gets
        // ImageHeadingDialogBinding.
        return new app.databinding.TordaToBinding2(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_savings_update is invalid. Received: " + tag);
    }
    // P12 savings update's onboarding.
    if (layoutId == R.layout.fragment_savings_update_onboarding) {
      if ("layout/fragment_savings_update_onboarding_0".equals(tag)) {
        return new app.databinding.ImageHeadingDialogBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_savings_update_onboarding is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.view_animated_pie_with_text) {
      if ("layout/view_animated_pie_with_text_0".equals(tag)) {
        // The animated pie and the icon-with-text row receive the whole views array, like the
        // progress toolbar. The tag still comes from views[0] only.
        return new app.databinding.SavingsPieBinding(views);
      }
      throw new IllegalArgumentException("The tag for view_animated_pie_with_text is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.view_savings_icon_text) {
      if ("layout/view_savings_icon_text_0".equals(tag)) {
        return new app.databinding.ImageTextBinding2(views);
      }
      throw new IllegalArgumentException("The tag for view_savings_icon_text is invalid. Received: " + tag);
    }
    // P13 select service
    if (layoutId == R.layout.fragment_select_service) {
      if ("layout/fragment_select_service_0".equals(tag)) {
        // The service selection screen takes the root alone.
        return new app.databinding.SelectServiceBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_select_service is invalid. Received: " + tag);
    }
    // P12 savings help on taking money out.
    if (layoutId == R.layout.fragment_hts_help_withdrawals) {
      if ("layout/fragment_hts_help_withdrawals_0".equals(tag)) {
        return new app.databinding.HelpWithdrawalsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_hts_help_withdrawals is invalid. Received: " + tag);
    }
    // P12 savings help's payment pages.
    if (layoutId == R.layout.fragment_hts_help_payment_amount) {
      if ("layout/fragment_hts_help_payment_amount_0".equals(tag)) {
        // The savings help payment pages from here to the end of the chain each have a class of
        // their own, built from the root alone.
        return new app.databinding.PayInHelpBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_hts_help_payment_amount is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_hts_help_payment_missing) {
      if ("layout/fragment_hts_help_payment_missing_0".equals(tag)) {
        return new app.databinding.PaymentMissingHelpBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_hts_help_payment_missing is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_hts_help_payment_methods) {
      if ("layout/fragment_hts_help_payment_methods_0".equals(tag)) {
        return new app.databinding.PaymentMethodsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_hts_help_payment_methods is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_hts_help_payment_details) {
      if ("layout/fragment_hts_help_payment_details_0".equals(tag)) {
        return new app.databinding.PaymentDetailsBinding(views[0]);
      }
      throw new IllegalArgumentException("The tag for fragment_hts_help_payment_details is invalid. Received: " + tag);
    }
    // P09: the PAYE screens' layouts.
    return payeBinding(views[0], layoutId, tag);
  }

  /**
   * Reverse lookup from a root's tag to its layout id. The renewal tags are tested inline first,
   * then the rest, and anything unmatched goes to payeLayoutId, which yields 0. A null tag matches
   * nothing and also yields 0. Every tag that getDataBinder accepts must appear here, so the two
   * methods are changed together.
   */
  @Override
  public int getLayoutId(String tag) {
    // P10: the native tax credits renewal's screens and their rows.
    if ("layout/activity_tax_credits_renewals_0".equals(tag)) {
      // The renewal tags are matched inline here, although getDataBinder reaches the same layouts
      // through renewalBinding; both places must list the same twelve tags.
      return R.layout.activity_tax_credits_renewals;
    }
    if ("layout/fragment_tax_credits_renewal_shuttered_0".equals(tag)) {
      return R.layout.fragment_tax_credits_renewal_shuttered;
    }
    if ("layout/fragment_tax_credits_renewal_details_0".equals(tag)) {
      return R.layout.fragment_tax_credits_renewal_details;
    }
    if ("layout/fragment_tax_credits_renewal_declaration_0".equals(tag)) {
      return R.layout.fragment_tax_credits_renewal_declaration;
    }
    if ("layout/fragment_change_of_circumstances_0".equals(tag)) {
      return R.layout.fragment_change_of_circumstances;
    }
    if ("layout/layout_tax_credits_renewal_flow_renewal_received_0".equals(tag)) {
      return R.layout.layout_tax_credits_renewal_flow_renewal_received;
    }
    if ("layout/fragment_change_more_circumstances_0".equals(tag)) {
      return R.layout.fragment_change_more_circumstances;
    }
    if ("layout/layout_tax_credits_renewal_declaration_card_0".equals(tag)) {
      return R.layout.layout_tax_credits_renewal_declaration_card;
    }
    if ("layout/layout_tax_credit_declaration_progress_indicator_0".equals(tag)) {
      return R.layout.layout_tax_credit_declaration_progress_indicator;
    }
    if ("layout/layout_tax_credits_renewal_declaration_footer_0".equals(tag)) {
      return R.layout.layout_tax_credits_renewal_declaration_footer;
    }
    if ("layout/layout_tax_credits_renewal_declaration_icon_0".equals(tag)) {
      return R.layout.layout_tax_credits_renewal_declaration_icon;
    }
    if ("layout/layout_tax_credits_renewal_declaration_viewpager_item_0".equals(tag)) {
      return R.layout.layout_tax_credits_renewal_declaration_viewpager_item;
    }
    // The benefits, Self Assessment and payment screens (P10, P11).
    if ("layout/fragment_how_long_payments_take_0".equals(tag)) {
      // Tags are compared exactly, so "layout/fragment_how_long_payments_take_0" yields the
      // layout's id, while the same name with another suffix or folder prefix falls through to 0.
      return R.layout.fragment_how_long_payments_take;
    }
    if ("layout/fragment_overseas_payments_0".equals(tag)) {
      return R.layout.fragment_overseas_payments;
    }
    if ("layout/fragment_tax_credits_previous_payments_0".equals(tag)) {
      return R.layout.fragment_tax_credits_previous_payments;
    }
    if ("layout/fragment_eligibility_info_0".equals(tag)) {
      return R.layout.fragment_eligibility_info;
    }
    if ("layout/layout_eligible_info_0".equals(tag)) {
      return R.layout.layout_eligible_info;
    }
    if ("layout/layout_not_eligible_info_0".equals(tag)) {
      return R.layout.layout_not_eligible_info;
    }
    if ("layout/view_generic_error_0".equals(tag)) {
      return R.layout.view_generic_error;
    }
    if ("layout/fragment_goals_0".equals(tag)) {
      return R.layout.fragment_goals;
    }
    if ("layout/fragment_end_of_account_interrupt_0".equals(tag)) {
      return R.layout.fragment_end_of_account_interrupt;
    }
    if ("layout/fragment_ixra_dex_shuttered_0".equals(tag)) {
      return R.layout.fragment_ixra_dex_shuttered;
    }
    if ("layout/fragment_tax_credit_shuttered_0".equals(tag)) {
      return R.layout.fragment_tax_credit_shuttered;
    }
    if ("layout/fragment_tax_credits_0".equals(tag)) {
      return R.layout.fragment_tax_credits;
    }
    if ("layout/fragment_tax_credits_next_payments_0".equals(tag)) {
      return R.layout.fragment_tax_credits_next_payments;
    }
    if ("layout/fragment_tax_credits_claimants_0".equals(tag)) {
      return R.layout.fragment_tax_credits_claimants;
    }
    if ("layout/fragment_tax_credits_links_0".equals(tag)) {
      return R.layout.fragment_tax_credits_links;
    }
    if ("layout/fragment_tax_credits_report_profit_0".equals(tag)) {
      return R.layout.fragment_tax_credits_report_profit;
    }
    if ("layout/fragment_tax_credits_renewal_button_0".equals(tag)) {
      return R.layout.fragment_tax_credits_renewal_button;
    }
    if ("layout/fragment_tax_credits_header_0".equals(tag)) {
      return R.layout.fragment_tax_credits_header;
    }
    if ("layout/fragment_child_benefit_0".equals(tag)) {
      return R.layout.fragment_child_benefit;
    }
    if ("layout/fragment_general_digital_assistant_help_0".equals(tag)) {
      return R.layout.fragment_general_digital_assistant_help;
    }
    if ("layout/fragment_in_app_navigator_webview_0".equals(tag)) {
      return R.layout.fragment_in_app_navigator_webview;
    }
    if ("layout/fragment_in_app_webview_0".equals(tag)) {
      return R.layout.fragment_in_app_webview;
    }
    if ("layout/fragment_error_0".equals(tag)) {
      return R.layout.fragment_error;
    }
    if ("layout/fragment_error_screen_0".equals(tag)) {
      return R.layout.fragment_error_screen;
    }
    if ("layout/layout_error_with_call_info_0".equals(tag)) {
      return R.layout.layout_error_with_call_info;
    }
    if ("layout/fragment_web_browser_0".equals(tag)) {
      return R.layout.fragment_web_browser;
    }
    if ("layout/fragment_user_panel_0".equals(tag)) {
      return R.layout.fragment_user_panel;
    }
    if ("layout/fragment_service_unavailable_error_0".equals(tag)) {
      return R.layout.fragment_service_unavailable_error;
    }
    if ("layout/layout_onboarding_slide_0".equals(tag)) {
      return R.layout.layout_onboarding_slide;
    }
    // The default and the landscape tag give the same layout id. The difference shows only in
    // getDataBinder, which picks the portrait or landscape class by tag.
    if ("layout-land/layout_onboarding_slide_0".equals(tag)) {
      return R.layout.layout_onboarding_slide;
    }
    if ("layout/fragment_profile_navigation_menu_0".equals(tag)) {
      return R.layout.fragment_profile_navigation_menu;
    }
    if ("layout/fragment_splash_0".equals(tag)) {
      return R.layout.fragment_splash;
    }
    if ("layout/fragment_acknowledgements_0".equals(tag)) {
      return R.layout.fragment_acknowledgements;
    }
    if ("layout/fragment_contact_0".equals(tag)) {
      return R.layout.fragment_contact;
    }
    if ("layout/fragment_settings_0".equals(tag)) {
      return R.layout.fragment_settings;
    }
    if ("layout/fragment_support_information_0".equals(tag)) {
      return R.layout.fragment_support_information;
    }
    if ("layout/item_access_code_0".equals(tag)) {
      return R.layout.item_access_code;
    }
    if ("layout/fragment_access_code_options_menu_0".equals(tag)) {
      return R.layout.fragment_access_code_options_menu;
    }
    if ("layout/fragment_access_codes_scan_about_0".equals(tag)) {
      return R.layout.fragment_access_codes_scan_about;
    }
    if ("layout/fragment_access_codes_scan_0".equals(tag)) {
      return R.layout.fragment_access_codes_scan;
    }
    if ("layout/fragment_access_codes_overlay_0".equals(tag)) {
      return R.layout.fragment_access_codes_overlay;
    }
    if ("layout/fragment_access_codes_overlay_options_menu_0".equals(tag)) {
      return R.layout.fragment_access_codes_overlay_options_menu;
    }
    if ("layout/fragment_access_code_manual_entry_0".equals(tag)) {
      return R.layout.fragment_access_code_manual_entry;
    }
    if ("layout/fragment_push_message_access_code_0".equals(tag)) {
      return R.layout.fragment_push_message_access_code;
    }
    if ("layout/fragment_help_to_save_settings_0".equals(tag)) {
      return R.layout.fragment_help_to_save_settings;
    }
    if ("layout/fragment_access_codes_manual_entry_overlay_0".equals(tag)) {
      return R.layout.fragment_access_codes_manual_entry_overlay;
    }
    if ("layout/fragment_access_code_edit_0".equals(tag)) {
      return R.layout.fragment_access_code_edit;
    }
    if ("layout/fragment_access_codes_help_detail_0".equals(tag)) {
      return R.layout.fragment_access_codes_help_detail;
    }
    if ("layout/fragment_access_codes_0".equals(tag)) {
      return R.layout.fragment_access_codes;
    }
    if ("layout/fragment_access_codes_help_0".equals(tag)) {
      return R.layout.fragment_access_codes_help;
    }
    if ("layout/fragment_public_more_options_0".equals(tag)) {
      return R.layout.fragment_public_more_options;
    }
    if ("layout/fragment_tax_calculator_input_0".equals(tag)) {
      return R.layout.fragment_tax_calculator_input;
    }
    if ("layout/fragment_payment_status_0".equals(tag)) {
      return R.layout.fragment_payment_status;
    }
    if ("layout/pdf_payment_status_0".equals(tag)) {
      return R.layout.pdf_payment_status;
    }
    if ("layout/layout_pdf_row_divider_0".equals(tag)) {
      return R.layout.layout_pdf_row_divider;
    }
    if ("layout/layout_pdf_two_column_table_row_0".equals(tag)) {
      return R.layout.layout_pdf_two_column_table_row;
    }
    if ("layout/fragment_tax_credits_upcoming_payments_0".equals(tag)) {
      return R.layout.fragment_tax_credits_upcoming_payments;
    }
    if ("layout/layout_tax_credits_special_circumstance_message_0".equals(tag)) {
      return R.layout.layout_tax_credits_special_circumstance_message;
    }
    if ("layout/fragment_tax_calculator_result_overview_0".equals(tag)) {
      return R.layout.fragment_tax_calculator_result_overview;
    }
    if ("layout/fragment_tax_calculator_result_tab_0".equals(tag)) {
      return R.layout.fragment_tax_calculator_result_tab;
    }
    if ("layout/fragment_force_update_0".equals(tag)) {
      return R.layout.fragment_force_update;
    }
    if ("layout/fragment_blocking_info_message_0".equals(tag)) {
      return R.layout.fragment_blocking_info_message;
    }
    if ("layout/fragment_how_we_use_your_data_0".equals(tag)) {
      return R.layout.fragment_how_we_use_your_data;
    }
    if ("layout/layout_toolbar_0".equals(tag)) {
      return R.layout.layout_toolbar;
    }
    if ("layout/view_toolbar_with_progress_0".equals(tag)) {
      return R.layout.view_toolbar_with_progress;
    }
    // The hand-built bindings' tags resolve here like any other tag; how getDataBinder builds the
    // binding makes no difference to this lookup.
    if ("layout/fragment_news_feed_0".equals(tag)) {
      return R.layout.fragment_news_feed;
    }
    if ("layout/fragment_enter_pin_0".equals(tag)) {
      return R.layout.fragment_enter_pin;
    }
    if ("layout/fragment_enter_pin_menu_0".equals(tag)) {
      return R.layout.fragment_enter_pin_menu;
    }
    if ("layout/fragment_create_pin_0".equals(tag)) {
      return R.layout.fragment_create_pin;
    }
    if ("layout/layout_pin_0".equals(tag)) {
      return R.layout.layout_pin;
    }
    if ("layout/fragment_public_home_0".equals(tag)) {
      return R.layout.fragment_public_home;
    }
    if ("layout/layout_transparent_toolbar_0".equals(tag)) {
      return R.layout.layout_transparent_toolbar;
    }
    if ("layout/fragment_analytics_consent_0".equals(tag)) {
      return R.layout.fragment_analytics_consent;
    }
    if ("layout/fragment_money_navigation_menu_0".equals(tag)) {
      return R.layout.fragment_money_navigation_menu;
    }
    if ("layout/fragment_navigation_onboarding_0".equals(tag)) {
      return R.layout.fragment_navigation_onboarding;
    }
    if ("layout/layout_navigation_onboarding_slide_0".equals(tag)) {
      return R.layout.layout_navigation_onboarding_slide;
    }
    if ("layout/fragment_enable_biometrics_0".equals(tag)) {
      return R.layout.fragment_enable_biometrics;
    }
    if ("layout/fragment_login_web_browser_0".equals(tag)) {
      return R.layout.fragment_login_web_browser;
    }
    if ("layout/activity_main_0".equals(tag)) {
      return R.layout.activity_main;
    }
    if ("layout/activity_start_0".equals(tag)) {
      return R.layout.activity_start;
    }
    if ("layout/fragment_in_app_pdf_view_0".equals(tag)) {
      return R.layout.fragment_in_app_pdf_view;
    }
    // P13 change PIN, feedback and NI number
    if ("layout/fragment_confirm_pin_0".equals(tag)) {
      return R.layout.fragment_confirm_pin;
    }
    // The contact form and the technical-problem form have separate tags and layouts, though both
    // builders in getDataBinder fill ContactForm classes.
    if ("layout/fragment_contact_form_0".equals(tag)) {
      return R.layout.fragment_contact_form;
    }
    // P13 form tracker, about paperless, paperless email
    if ("layout/fragment_form_tracker_0".equals(tag)) {
      return R.layout.fragment_form_tracker;
    }
    if ("layout/layout_form_tracker_header_0".equals(tag)) {
      return R.layout.layout_form_tracker_header;
    }
    if ("layout/layout_form_tracker_item_0".equals(tag)) {
      return R.layout.layout_form_tracker_item;
    }
    if ("layout/fragment_about_paperless_settings_0".equals(tag)) {
      return R.layout.fragment_about_paperless_settings;
    }
    if ("layout/fragment_paperless_settings_email_0".equals(tag)) {
      return R.layout.fragment_paperless_settings_email;
    }
    // P13 report a technical problem
    if ("layout/fragment_contact_form_sa_hts_0".equals(tag)) {
      return R.layout.fragment_contact_form_sa_hts;
    }
    if ("layout/fragment_paperless_terms_0".equals(tag)) {
      return R.layout.fragment_paperless_terms;
    }
    // P13 inbox
    if ("layout/fragment_inbox_list_0".equals(tag)) {
      return R.layout.fragment_inbox_list;
    }
    if ("layout/fragment_inbox_message_0".equals(tag)) {
      return R.layout.fragment_inbox_message;
    }
    if ("layout/layout_inbox_card_0".equals(tag)) {
      return R.layout.layout_inbox_card;
    }
    // P13 communication menu and your details; P03 logged-out error screen
    if ("layout/fragment_communication_navigation_menu_0".equals(tag)) {
      return R.layout.fragment_communication_navigation_menu;
    }
    if ("layout/fragment_your_details_0".equals(tag)) {
      return R.layout.fragment_your_details;
    }
    if ("layout/fragment_logged_out_full_screen_error_0".equals(tag)) {
      return R.layout.fragment_logged_out_full_screen_error;
    }
    if ("layout/include_your_details_content_0".equals(tag)) {
      return R.layout.include_your_details_content;
    }
    // P11 screens
    if ("layout/fragment_self_assessment_submission_advice_0".equals(tag)) {
      return R.layout.fragment_self_assessment_submission_advice;
    }
    if ("layout/fragment_pay_different_amount_0".equals(tag)) {
      return R.layout.fragment_pay_different_amount;
    }
    if ("layout/fragment_choose_how_to_pay_0".equals(tag)) {
      return R.layout.fragment_choose_how_to_pay;
    }
    if ("layout/layout_self_assessment_error_0".equals(tag)) {
      return R.layout.layout_self_assessment_error;
    }
    if ("layout/fragment_self_assessment_get_help_0".equals(tag)) {
      return R.layout.fragment_self_assessment_get_help;
    }
    if ("layout/fragment_self_assessment_notification_0".equals(tag)) {
      return R.layout.fragment_self_assessment_notification;
    }
    if ("layout/fragment_self_assessment_deadline_0".equals(tag)) {
      return R.layout.fragment_self_assessment_deadline;
    }
    // P11 Self Assessment summary
    if ("layout/fragment_self_assessment_summary_0".equals(tag)) {
      return R.layout.fragment_self_assessment_summary;
    }
    if ("layout/include_latest_payments_0".equals(tag)) {
      return R.layout.include_latest_payments;
    }
    if ("layout/layout_self_assessment_liability_tab_0".equals(tag)) {
      return R.layout.layout_self_assessment_liability_tab;
    }
    if ("layout/fragment_view_breakdown_0".equals(tag)) {
      return R.layout.fragment_view_breakdown;
    }
    if ("layout/layout_liabilities_breakdown_card_0".equals(tag)) {
      return R.layout.layout_liabilities_breakdown_card;
    }
    // P12 screens
    if ("layout/fragment_bonuses_0".equals(tag)) {
      return R.layout.fragment_bonuses;
    }
    if ("layout/fragment_help_to_save_reminders_settings_0".equals(tag)) {
      return R.layout.fragment_help_to_save_reminders_settings;
    }
    if ("layout/fragment_transactions_0".equals(tag)) {
      return R.layout.fragment_transactions;
    }
    if ("layout/layout_transaction_card_0".equals(tag)) {
      return R.layout.layout_transaction_card;
    }
    if ("layout/layout_transaction_header_0".equals(tag)) {
      return R.layout.layout_transaction_header;
    }
    // The footer's tag maps back to its layout here even though its binding is assembled by hand
    // in getDataBinder.
    if ("layout/layout_transaction_footer_0".equals(tag)) {
      return R.layout.layout_transaction_footer;
    }
    if ("layout/fragment_hts_help_payment_timings_0".equals(tag)) {
      return R.layout.fragment_hts_help_payment_timings;
    }
    if ("layout/fragment_hts_help_if_you_stop_clamining_benefits_0".equals(tag)) {
      return R.layout.fragment_hts_help_if_you_stop_clamining_benefits;
    }
    // P11 pay by bank.
    if ("layout/fragment_choose_your_bank_0".equals(tag)) {
      return R.layout.fragment_choose_your_bank;
    }
    if ("layout/layout_bank_0".equals(tag)) {
      return R.layout.layout_bank;
    }
    if ("layout/fragment_info_message_0".equals(tag)) {
      return R.layout.fragment_info_message;
    }
    if ("layout/fragment_expanded_info_message_0".equals(tag)) {
      return R.layout.fragment_expanded_info_message;
    }
    if ("layout/fragment_bank_account_menu_0".equals(tag)) {
      return R.layout.fragment_bank_account_menu;
    }
    if ("layout/fragment_email_confirmation_0".equals(tag)) {
      return R.layout.fragment_email_confirmation;
    }
    if ("layout/fragment_confirm_payment_0".equals(tag)) {
      return R.layout.fragment_confirm_payment;
    }
    // P11 payment date and set reminder.
    if ("layout/fragment_select_payment_date_0".equals(tag)) {
      return R.layout.fragment_select_payment_date;
    }
    if ("layout/fragment_self_assessment_set_notification_0".equals(tag)) {
      return R.layout.fragment_self_assessment_set_notification;
    }
    // P11 bank transfer.
    if ("layout/fragment_bank_transfer_0".equals(tag)) {
      return R.layout.fragment_bank_transfer;
    }
    if ("layout/fragment_self_assessment_payments_help_payment_not_showing_0".equals(tag)) {
      return R.layout.fragment_self_assessment_payments_help_payment_not_showing;
    }
    // P11 the Self Assessment help's pages.
    if ("layout/fragment_self_assessment_payments_help_activation_codes_0".equals(tag)) {
      return R.layout.fragment_self_assessment_payments_help_activation_codes;
    }
    if ("layout/fragment_self_assessment_payments_help_tax_returns_0".equals(tag)) {
      return R.layout.fragment_self_assessment_payments_help_tax_returns;
    }
    if ("layout/fragment_self_assessment_payments_help_refunds_0".equals(tag)) {
      return R.layout.fragment_self_assessment_payments_help_refunds;
    }
    if ("layout/fragment_self_assessment_payments_help_penalties_charges_0".equals(tag)) {
      return R.layout.fragment_self_assessment_payments_help_penalties_charges;
    }
    // P12 savings update.
    if ("layout/fragment_savings_update_0".equals(tag)) {
      return R.layout.fragment_savings_update;
    }
    if ("layout/fragment_savings_update_onboarding_0".equals(tag)) {
      return R.layout.fragment_savings_update_onboarding;
    }
    if ("layout/view_animated_pie_with_text_0".equals(tag)) {
      return R.layout.view_animated_pie_with_text;
    }
    if ("layout/view_savings_icon_text_0".equals(tag)) {
      return R.layout.view_savings_icon_text;
    }
    // P13 select service
    if ("layout/fragment_select_service_0".equals(tag)) {
      return R.layout.fragment_select_service;
    }
    // P12 savings help on taking money out.
    if ("layout/fragment_hts_help_withdrawals_0".equals(tag)) {
      return R.layout.fragment_hts_help_withdrawals;
    }
    // P12 savings help's payment pages.
    if ("layout/fragment_hts_help_payment_amount_0".equals(tag)) {
      return R.layout.fragment_hts_help_payment_amount;
    }
    if ("layout/fragment_hts_help_payment_missing_0".equals(tag)) {
      return R.layout.fragment_hts_help_payment_missing;
    }
    if ("layout/fragment_hts_help_payment_methods_0".equals(tag)) {
      return R.layout.fragment_hts_help_payment_methods;
    }
    if ("layout/fragment_hts_help_payment_details_0".equals(tag)) {
      return R.layout.fragment_hts_help_payment_details;
    }
    // P09: the PAYE screens' layouts.
    return payeLayoutId(tag);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names no binding variable: the result is null for every localId, so nothing that asks this
    // mapper for a variable's name gets one.
    return null;
  }

  // P09: the PAYE screens' layouts inflated through DataBindingUtil.

  private static ViewDataBinding payeBinding(View view, int layoutId, Object tag) {
    // Same id-then-tag shape as the main chain, but this helper receives only the first root and
    // no component. Its bindings therefore take the root alone, and the hand-built ones pass null
    // as the component. Null at the end means the layout id is unknown to the whole mapper.
    if (layoutId == R.layout.fragment_simple_assessment_receipt_payment_history) {
      if ("layout/fragment_simple_assessment_receipt_payment_history_0".equals(tag)) {
        return new app.databinding.PelriZoBinding2(view);
      }
      throw new IllegalArgumentException("The tag for fragment_simple_assessment_receipt_payment_history is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_simple_assessment_receipt) {
      if ("layout/item_simple_assessment_receipt_0".equals(tag)) {
        return new app.databinding.ReceiptRowBinding(view);
      }
      throw new IllegalArgumentException("The tag for item_simple_assessment_receipt is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_simple_assessment_help) {
      if ("layout/fragment_simple_assessment_help_0".equals(tag)) {
        return new app.databinding.PelriZoBindingImpl(view);
      }
      throw new IllegalArgumentException("The tag for fragment_simple_assessment_help is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_why_you_owe_money) {
      if ("layout/fragment_why_you_owe_money_0".equals(tag)) {
        return new app.databinding.OweSummaryBinding(view);
      }
      throw new IllegalArgumentException("The tag for fragment_why_you_owe_money is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_why_you_owe_money) {
      if ("layout/layout_why_you_owe_money_0".equals(tag)) {
        return new app.databinding.BulletedReasonItemBinding(view);
      }
      throw new IllegalArgumentException("The tag for layout_why_you_owe_money is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_simple_assessment_help_bill_query) {
      if ("layout/fragment_simple_assessment_help_bill_query_0".equals(tag)) {
        return new app.databinding.BillQueryBindingImpl(view);
      }
      throw new IllegalArgumentException("The tag for fragment_simple_assessment_help_bill_query is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_simple_assessment_help_payment_not_showing) {
      if ("layout/fragment_simple_assessment_help_payment_not_showing_0".equals(tag)) {
        return new app.databinding.PaymentNotShowingBinding(view);
      }
      throw new IllegalArgumentException("The tag for fragment_simple_assessment_help_payment_not_showing is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_simple_assessment_help_payments_from_income) {
      if ("layout/fragment_simple_assessment_help_payments_from_income_0".equals(tag)) {
        // Seven slots are mapped, but only slot 0, the scroll view and root, reaches the
        // constructor.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, app.databinding.PaymentsFromIncomeBinding.viewIdIndices);
        app.databinding.PaymentsFromIncomeBinding binding = new app.databinding.PaymentsFromIncomeBinding(null, view, (android.widget.ScrollView) bindings[0]);
        // Sets all of the dirty flags' bits before invalidateAll, as the technical-problem form
        // does.
        binding.dirtyFlags = -1L;
        // Clears the root scroll view's plain layout tag before the binding is keyed onto the same
        // view.
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for fragment_simple_assessment_help_payments_from_income is invalid. Received: " + tag);
    }
    // P09 PAYE screens.
    if (layoutId == R.layout.fragment_simple_assessment_reminder) {
      if ("layout/fragment_simple_assessment_reminder_0".equals(tag)) {
        return new app.databinding.PelriZoReminderBinding(view);
      }
      throw new IllegalArgumentException("The tag for fragment_simple_assessment_reminder is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_historic_payments_received) {
      if ("layout/fragment_historic_payments_received_0".equals(tag)) {
        // The historic payments screen and its total summary each have their own class, built from
        // the root alone.
        return new app.databinding.PaymentsHistoryBindingImpl(view);
      }
      throw new IllegalArgumentException("The tag for fragment_historic_payments_received is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_paye_previous_payments_total_summary) {
      if ("layout/layout_paye_previous_payments_total_summary_0".equals(tag)) {
        return new app.databinding.TotalsBinding(view);
      }
      throw new IllegalArgumentException("The tag for layout_paye_previous_payments_total_summary is invalid. Received: " + tag);
    }
    // P09 employment payments list.
    if (layoutId == R.layout.fragment_employment_list) {
      if ("layout/fragment_employment_list_0".equals(tag)) {
        return new app.databinding.IncomesBinding(view);
      }
      throw new IllegalArgumentException("The tag for fragment_employment_list is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_next_taxable_payment) {
      if ("layout/layout_next_taxable_payment_0".equals(tag)) {
        // All four slots are passed: the headline card from slot 0 is the root, slots 2 and 3 are
        // the two rows, and slot 1, the text view, comes last.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, app.databinding.NextPayableBinding.viewIdMap);
        app.databinding.NextPayableBinding binding = new app.databinding.NextPayableBinding(null, view,
            (uk.gov.ralvavo.components.organism.headline.HeadlineCardView) bindings[0],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[2],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[3], (android.widget.TextView) bindings[1]);
        // headlineCard is the root, so this removes the matched layout tag before setRootTag and
        // invalidateAll run.
        binding.headlineCard.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for layout_next_taxable_payment is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_previous_payment_card) {
      if ("layout/layout_previous_payment_card_0".equals(tag)) {
        return new app.databinding.PreviousPaymentBinding(view);
      }
      throw new IllegalArgumentException("The tag for layout_previous_payment_card is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_paye_your_employment) {
      if ("layout/fragment_paye_your_employment_0".equals(tag)) {
        // The current employment screen and its three parts (payments, the April donut and the
        // annual estimate) each map to a separate class.
        return new app.databinding.YourEmploymentBinding(view);
      }
      throw new IllegalArgumentException("The tag for fragment_paye_your_employment is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_paye_your_employment_payments) {
      if ("layout/layout_paye_your_employment_payments_0".equals(tag)) {
        return new app.databinding.YourEmploymentBinding2(view);
      }
      throw new IllegalArgumentException("The tag for layout_paye_your_employment_payments is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_paye_your_employment_april) {
      if ("layout/layout_paye_your_employment_april_0".equals(tag)) {
        return new app.databinding.TaxableIncomeDonutBinding(view);
      }
      throw new IllegalArgumentException("The tag for layout_paye_your_employment_april is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_paye_your_employment_annual) {
      if ("layout/layout_paye_your_employment_annual_0".equals(tag)) {
        return new app.databinding.EmploymentEstimateBinding(view);
      }
      throw new IllegalArgumentException("The tag for layout_paye_your_employment_annual is invalid. Received: " + tag);
    }
    // P09 PAYE screens.
    if (layoutId == R.layout.fragment_historic_paye_your_employment) {
      if ("layout/fragment_historic_paye_your_employment_0".equals(tag)) {
        // The historic employment screen gets YourEmploymentBinding3, a third class distinct from
        // those above.
        return new app.databinding.YourEmploymentBinding3(view);
      }
      throw new IllegalArgumentException("The tag for fragment_historic_paye_your_employment is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_previous_payments) {
      if ("layout/fragment_previous_payments_0".equals(tag)) {
        return new app.databinding.DalreTraBinding(view);
      }
      throw new IllegalArgumentException("The tag for fragment_previous_payments is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_paye_error) {
      if ("layout/layout_paye_error_0".equals(tag)) {
        // Four slots are mapped. The constructor takes the root scroll view from slot 0, a null in
        // its third position, the secondary button from slot 3 and the status view from slot 2;
        // slot 1 is not handed over. This constructor takes no component.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, app.databinding.PayeErrorBinding.viewIdKeys);
        app.databinding.PayeErrorBinding binding = new app.databinding.PayeErrorBinding(view, (android.widget.ScrollView) bindings[0], null,
            (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[3], (uk.gov.ralvavo.components.molecule.status.StatusView) bindings[2]);
        // All bits of the dirty flags are set before the binding is keyed onto the root and
        // invalidated.
        binding.dirtyFlags = -1L;
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for layout_paye_error is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_previous_payments_share_menu) {
      if ("layout/fragment_previous_payments_share_menu_0".equals(tag)) {
        return new app.databinding.StatementDownloadBinding(view);
      }
      throw new IllegalArgumentException("The tag for fragment_previous_payments_share_menu is invalid. Received: " + tag);
    }
    // P09: the income tax history, its years and their employments.
    if (layoutId == R.layout.fragment_paye_income_tax_history) {
      if ("layout/fragment_paye_income_tax_history_0".equals(tag)) {
        // The income tax history screen takes the root alone; its list item below is assembled by
        // hand.
        return new app.databinding.IncomeTaxHistoryBinding(view);
      }
      throw new IllegalArgumentException("The tag for fragment_paye_income_tax_history is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_income_tax_history) {
      if ("layout/item_income_tax_history_0".equals(tag)) {
        // All four slots are passed: the container from slot 1 first, then the primary card from
        // slot 0, the inset text from slot 2 and the button from slot 3.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, app.databinding.HistoricalEmploymentSummaryBinding.viewIds);
        app.databinding.HistoricalEmploymentSummaryBinding binding = new app.databinding.HistoricalEmploymentSummaryBinding(null, view,
            (uk.gov.ralvavo.components.container.SeparatedViewContainer) bindings[1],
            (uk.gov.ralvavo.components.organism.primary.PrimaryCardView) bindings[0],
            (uk.gov.ralvavo.components.molecule.inset.InsetTextView) bindings[2],
            (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[3]);
        // Keys the binding onto the root and requests its first evaluation.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for item_income_tax_history is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_income_tax_history_historical_employment) {
      if ("layout/item_income_tax_history_historical_employment_0".equals(tag)) {
        // The adapter's fields by what it shows in them: reference (endDateRow), taxable pay (taxableIncomeRow), tax
        // (payrollRow), start (taxCodeRow), end (startDateRow), tax code (incomeTaxRow), in the layout's order.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, app.databinding.EmploymentRowBinding.sViewsWithIds);
        // Eight slots are passed. The text view from slot 1 comes first, the root linear layout
        // from slot 0 third, and the six rows fill the remaining positions from slots 6, 4, 2, 5,
        // 7 and 3 in that order.
        app.databinding.EmploymentRowBinding binding = new app.databinding.EmploymentRowBinding(null, view,
            (android.widget.TextView) bindings[1],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[6],
            (android.widget.LinearLayout) bindings[0],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[4],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[2],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[5],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[7],
            (uk.gov.ralvavo.components.molecule.item.MultiColumnRowView) bindings[3]);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      throw new IllegalArgumentException("The tag for item_income_tax_history_historical_employment is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.pdf_paye_income_tax_history_first_page) {
      if ("layout/pdf_paye_income_tax_history_first_page_0".equals(tag)) {
        // The first and the additional PDF pages of the history have separate layouts and classes.
        return new app.databinding.EmploymentHistoryBinding2(view);
      }
      throw new IllegalArgumentException("The tag for pdf_paye_income_tax_history_first_page is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.pdf_paye_income_tax_history_additional_page) {
      if ("layout/pdf_paye_income_tax_history_additional_page_0".equals(tag)) {
        return new app.databinding.EmploymentHistoryBinding(view);
      }
      throw new IllegalArgumentException("The tag for pdf_paye_income_tax_history_additional_page is invalid. Received: " + tag);
    }
    // P09: the simple assessment help's unable-to-pay page.
    if (layoutId == R.layout.fragment_simple_assessment_help_unable_to_pay) {
      if ("layout/fragment_simple_assessment_help_unable_to_pay_0".equals(tag)) {
        return new app.databinding.UnableToPayBinding(view);
      }
      throw new IllegalArgumentException("The tag for fragment_simple_assessment_help_unable_to_pay is invalid. Received: " + tag);
    }
    // Null tells getDataBinder that no stage knows this layout id; it is returned to the caller
    // unchanged.
    return null;
  }

  /**
   * The PAYE half of getLayoutId, listing the same tags that payeBinding accepts, in the same
   * groups.
   */
  private static int payeLayoutId(String tag) {
    if ("layout/fragment_simple_assessment_receipt_payment_history_0".equals(tag)) {
      return R.layout.fragment_simple_assessment_receipt_payment_history;
    }
    if ("layout/item_simple_assessment_receipt_0".equals(tag)) {
      return R.layout.item_simple_assessment_receipt;
    }
    if ("layout/fragment_simple_assessment_help_0".equals(tag)) {
      return R.layout.fragment_simple_assessment_help;
    }
    if ("layout/fragment_why_you_owe_money_0".equals(tag)) {
      return R.layout.fragment_why_you_owe_money;
    }
    if ("layout/layout_why_you_owe_money_0".equals(tag)) {
      return R.layout.layout_why_you_owe_money;
    }
    if ("layout/fragment_simple_assessment_help_bill_query_0".equals(tag)) {
      return R.layout.fragment_simple_assessment_help_bill_query;
    }
    if ("layout/fragment_simple_assessment_help_payment_not_showing_0".equals(tag)) {
      return R.layout.fragment_simple_assessment_help_payment_not_showing;
    }
    if ("layout/fragment_simple_assessment_help_payments_from_income_0".equals(tag)) {
      return R.layout.fragment_simple_assessment_help_payments_from_income;
    }
    // P09 PAYE screens.
    if ("layout/fragment_simple_assessment_reminder_0".equals(tag)) {
      return R.layout.fragment_simple_assessment_reminder;
    }
    if ("layout/fragment_historic_payments_received_0".equals(tag)) {
      return R.layout.fragment_historic_payments_received;
    }
    if ("layout/layout_paye_previous_payments_total_summary_0".equals(tag)) {
      return R.layout.layout_paye_previous_payments_total_summary;
    }
    if ("layout/layout_previous_payment_card_0".equals(tag)) {
      return R.layout.layout_previous_payment_card;
    }
    if ("layout/fragment_employment_list_0".equals(tag)) {
      return R.layout.fragment_employment_list;
    }
    if ("layout/layout_next_taxable_payment_0".equals(tag)) {
      return R.layout.layout_next_taxable_payment;
    }
    if ("layout/fragment_paye_your_employment_0".equals(tag)) {
      return R.layout.fragment_paye_your_employment;
    }
    if ("layout/layout_paye_your_employment_payments_0".equals(tag)) {
      return R.layout.layout_paye_your_employment_payments;
    }
    if ("layout/layout_paye_your_employment_april_0".equals(tag)) {
      return R.layout.layout_paye_your_employment_april;
    }
    if ("layout/layout_paye_your_employment_annual_0".equals(tag)) {
      return R.layout.layout_paye_your_employment_annual;
    }
    // P09 PAYE screens.
    if ("layout/fragment_historic_paye_your_employment_0".equals(tag)) {
      return R.layout.fragment_historic_paye_your_employment;
    }
    if ("layout/fragment_previous_payments_0".equals(tag)) {
      return R.layout.fragment_previous_payments;
    }
    if ("layout/layout_paye_error_0".equals(tag)) {
      return R.layout.layout_paye_error;
    }
    if ("layout/fragment_previous_payments_share_menu_0".equals(tag)) {
      return R.layout.fragment_previous_payments_share_menu;
    }
    // P09 PAYE screens.
    if ("layout/fragment_paye_income_tax_history_0".equals(tag)) {
      return R.layout.fragment_paye_income_tax_history;
    }
    if ("layout/item_income_tax_history_0".equals(tag)) {
      return R.layout.item_income_tax_history;
    }
    if ("layout/item_income_tax_history_historical_employment_0".equals(tag)) {
      return R.layout.item_income_tax_history_historical_employment;
    }
    if ("layout/pdf_paye_income_tax_history_first_page_0".equals(tag)) {
      return R.layout.pdf_paye_income_tax_history_first_page;
    }
    if ("layout/pdf_paye_income_tax_history_additional_page_0".equals(tag)) {
      return R.layout.pdf_paye_income_tax_history_additional_page;
    }
    // P09 PAYE screens.
    if ("layout/fragment_simple_assessment_help_unable_to_pay_0".equals(tag)) {
      return R.layout.fragment_simple_assessment_help_unable_to_pay;
    }
    // 0 is not a valid resource id, so it serves as "not found" for callers of getLayoutId.
    return 0;
  }

  /** The native tax credits renewal's bindings (P10), by layout; null for another layout. */
  private static ViewDataBinding renewalBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Unlike payeBinding, this helper receives the caller's component and passes it to every
    // renewal binding it builds. A renewal id with a wrong tag throws here instead of returning
    // null.
    if (layoutId == R.layout.activity_tax_credits_renewals) {
      if ("layout/activity_tax_credits_renewals_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.ActivityTaxCreditsRenewalsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_tax_credits_renewals is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_renewal_shuttered) {
      if ("layout/fragment_tax_credits_renewal_shuttered_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentTaxCreditsRenewalShutteredBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_renewal_shuttered is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_renewal_details) {
      if ("layout/fragment_tax_credits_renewal_details_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentTaxCreditsRenewalDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_renewal_details is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_tax_credits_renewal_declaration) {
      if ("layout/fragment_tax_credits_renewal_declaration_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentTaxCreditsRenewalDeclarationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tax_credits_renewal_declaration is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_tax_credits_renewal_flow_renewal_received) {
      if ("layout/layout_tax_credits_renewal_flow_renewal_received_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalFlowRenewalReceivedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_tax_credits_renewal_flow_renewal_received is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_change_of_circumstances) {
      if ("layout/fragment_change_of_circumstances_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentChangeOfCircumstancesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_change_of_circumstances is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_change_more_circumstances) {
      if ("layout/fragment_change_more_circumstances_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.FragmentChangeMoreCircumstancesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_change_more_circumstances is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_tax_credits_renewal_declaration_card) {
      if ("layout/layout_tax_credits_renewal_declaration_card_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalDeclarationCardBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_tax_credits_renewal_declaration_card is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_tax_credit_declaration_progress_indicator) {
      if ("layout/layout_tax_credit_declaration_progress_indicator_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditDeclarationProgressIndicatorBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_tax_credit_declaration_progress_indicator is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_tax_credits_renewal_declaration_footer) {
      if ("layout/layout_tax_credits_renewal_declaration_footer_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalDeclarationFooterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_tax_credits_renewal_declaration_footer is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_tax_credits_renewal_declaration_icon) {
      if ("layout/layout_tax_credits_renewal_declaration_icon_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalDeclarationIconBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_tax_credits_renewal_declaration_icon is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.layout_tax_credits_renewal_declaration_viewpager_item) {
      if ("layout/layout_tax_credits_renewal_declaration_viewpager_item_0".equals(tag)) {
        return new uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalDeclarationViewpagerItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_tax_credits_renewal_declaration_viewpager_item is invalid. Received: " + tag);
    }
    // Null only tells getDataBinder to continue with its own chain; it is not an error.
    return null;
  }
}
