/*
 * Draws the feature's home screen and its cards. TalviTecRoute fills in a default modifier and
 * calls TalviTecScreen. TalviTecScreen always calls TalviTecHomeScreen with a null view model and
 * defaults 4, so that function obtains a BaseViewModel from the current ViewModelStoreOwner and
 * passes it, with both callbacks, into ScreenScrollViewColumn. Each card draws a Heading5 title
 * over rows built by TalviTecLinksSection (from ChildBenefitLink items) or LinksSection (from
 * strings). Every function ends by storing an object with its arguments, or only changed for the
 * argument-free cards, on scope.d.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation;

import K0.v_2;

import T.i_2;
import T.k0_2;

import Y6.d_2;

import androidx.compose.runtime.ComposerImpl;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import e0.m_2;

import i8.c_2;

import java.util.ArrayList;
import java.util.List;

import n7.g_2;

import uk.gov.ralvavo.components.compose.atom.heading.HeadingKt;
import uk.gov.ralvavo.components.compose.organism.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.common.compose.core.ComposeComponentsKt;

import viewmodel.BaseViewModel;
import viewmodel.ChildBenefitLink;

public abstract class TalviTecScreenKt {
   /**
    * Each parameter owns a slot in changed: 14, 112, 896 and 7168 for the Pega callback, the help
    * callback, the view model and the modifier. A slot left at 0 is filled from i or g as 4 or 2,
    * 32 or 16, 256 or 128, and 2048 or 1024. Defaults bits 1, 2 and 8 fill their slot with 6, 48
    * or 3072 instead, while defaults bit 4 gives an empty view model slot only 128.
    */
   public static final void TalviTecHomeScreen(c_2 onTalviTecPegaDeepLink, c_2 onTalviTecHelpDeepLink, BaseViewModel viewModel, m_2 modifier, i_2 composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.W(-2098523273);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (composerImpl.i(onTalviTecPegaDeepLink) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composerImpl.i(onTalviTecHelpDeepLink) ? 32 : 16;
      }

      BaseViewModel screenViewModel;
      if ((changed & 896) == 0) {
         int viewModelChanged;
         if ((defaults & 4) == 0) {
            screenViewModel = viewModel;
            if (composerImpl.g(viewModel)) {
               viewModelChanged = 256;
            } else {
               viewModelChanged = 128;
            }
         } else {
            screenViewModel = viewModel;
            viewModelChanged = 128;
         }

         dirty |= viewModelChanged;
      } else {
         screenViewModel = viewModel;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= composerImpl.g(modifier) ? 2048 : 1024;
      }

      // The mask 5851 keeps bit 0 plus the low and high bit of every slot, and 1170 requires each
      // low bit set and each high bit clear. With every slot compared equal, 2|16|128|1024 = 1170,
      // so when A also returns true, P is called instead of the body. A changed Pega callback puts
      // 4 in its slot, leaving 1168, so the body runs.
      if ((dirty & 5851) == 1170 && composerImpl.A()) {
         composerImpl.P();
      } else {
         composerImpl.R();
         // When bit 0 of changed is set and z returns false, no view model is fetched; P is called
         // and, for a defaulted view model, its slot is cleared from dirty.
         if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
            if ((defaults & 4) != 0) {
               dirty &= ~896;
            }
         } else if ((defaults & 4) != 0) {
            // no view model was passed in, so obtain one from the current ViewModelStoreOwner
            composerImpl.V(1890788296);
            ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
            if (owner == null) {
               // A missing owner is an error with no fallback, so this screen can only be composed
               // where a ViewModelStoreOwner is provided.
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            g_2 factory = v_2.m(owner, composerImpl);
            composerImpl.V(1729797275);
            Q1.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : Q1.a_2.b;
            ViewModel created = v_2.S(BaseViewModel.class, owner, factory, extras, composerImpl);
            composerImpl.r(false);
            composerImpl.r(false);
            screenViewModel = (BaseViewModel) created;
            dirty &= ~896;
         }

         composerImpl.s();
         // dirty >> 9 & 14 moves the modifier slot down to the first slot, where
         // ScreenScrollViewColumn takes its modifier; for example, 2048 >> 9 = 4.
         ComposeComponentsKt.ScreenScrollViewColumn(modifier, b0.b_2.c(896908037, new TalviTecScreenKt$TalviTecHomeScreen$1(screenViewModel, onTalviTecPegaDeepLink, onTalviTecHelpDeepLink), composerImpl), composerImpl, dirty >> 9 & 14 | 48, 0);
      }

      k0_2 scope = composerImpl.t();
      if (scope != null) {
         // This captures screenViewModel, which is the fetched instance when one was obtained
         // above, together with the caller's unmodified changed and defaults.
         scope.d = new TalviTecScreenKt$TalviTecHomeScreen$2(onTalviTecPegaDeepLink, onTalviTecHelpDeepLink, screenViewModel, modifier, changed, defaults);
      }

   }

   /**
    * Builds one row per link in list order, each wrapping that link in
    * TalviTecScreenKt$TalviTecLinksSection$summaryRowViews$1$1. The rows go to
    * SeparatedViewContainer with SHOW_DIVIDER_MIDDLE and the theme's hmrcSpacing16 value. No
    * change check is made, so the body runs on every call, and an empty list hands the container
    * no rows.
    */
   public static final void TalviTecLinksSection(List<ChildBenefitLink> links, i_2 composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.W(1267955610);
      composerImpl.U(-229338783);
      Iterable iterable = (Iterable) links;
      ArrayList summaryRowViews = new ArrayList<>(l8.a_2.o1(iterable, 10));
      for (ChildBenefitLink link : (Iterable<ChildBenefitLink>) iterable) {
         summaryRowViews.add(b0.b_2.c(-1141943077, new TalviTecScreenKt$TalviTecLinksSection$summaryRowViews$1$1(link), composerImpl));
      }

      composerImpl.r(false);
      float verticalSpacing = HmrcTheme.INSTANCE.getDimensions(composerImpl, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM();
      SeparatedViewContainer.INSTANCE.invoke_942rkJo(null, SeparatedViewContainer.DividerMode.SHOW_DIVIDER_MIDDLE, verticalSpacing, summaryRowViews, composerImpl, SeparatedViewContainer.$stable << 12 | 4144, 1);
      k0_2 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new TalviTecScreenKt$TalviTecLinksSection$1(changed, links);
      }

   }

   /**
    * Slots 14, 112 and 896 hold the two callbacks and the modifier, and defaulted slots are set to
    * 6, 48 or 384.
    */
   public static final void TalviTecRoute(c_2 onTalviTecPegaDeepLink, c_2 onTalviTecHelpDeepLink, m_2 modifier, i_2 composer, int changed, int defaults) {
      d_2.v(onTalviTecPegaDeepLink, "onTalviTecPegaDeepLink");
      d_2.v(onTalviTecHelpDeepLink, "onTalviTecHelpDeepLink");
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.W(-1150493754);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (composerImpl.i(onTalviTecPegaDeepLink) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composerImpl.i(onTalviTecHelpDeepLink) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composerImpl.g(modifier) ? 256 : 128;
      }

      // 731 keeps bit 0 and the low and high bit of each slot, and 146 is 2|16|128, the value when
      // all three compare equal. For example, a defaulted modifier slot of 384 still has bit 128
      // set and bit 512 clear, so it does not force the body to run.
      if ((dirty & 731) == 146 && composerImpl.A()) {
         composerImpl.P();
      } else {
         if (modifierDefault != 0) {
            // The default is applied only when the body runs, so the object later stored on
            // scope.d holds this replaced modifier alongside the original defaults.
            modifier = e0.k_2.b;
         }

         // The three slots keep their positions because TalviTecScreen takes the same parameters
         // in the same order.
         TalviTecScreen(onTalviTecPegaDeepLink, onTalviTecHelpDeepLink, modifier, composerImpl, dirty & 896 | (dirty & 14 | dirty & 112));
      }

      k0_2 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new TalviTecScreenKt$TalviTecRoute$1(onTalviTecPegaDeepLink, onTalviTecHelpDeepLink, modifier, changed, defaults);
      }

   }

   /**
    * Has no defaults parameter and never supplies a view model, so TalviTecHomeScreen always
    * receives null with defaults 4 and obtains its own BaseViewModel whenever its body runs
    * outside the bit 0 case.
    */
   public static final void TalviTecScreen(c_2 onTalviTecPegaDeepLink, c_2 onTalviTecHelpDeepLink, m_2 modifier, i_2 composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.W(-457595109);
      int dirty;
      if ((changed & 14) == 0) {
         dirty = (composerImpl.i(onTalviTecPegaDeepLink) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composerImpl.i(onTalviTecHelpDeepLink) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composerImpl.g(modifier) ? 256 : 128;
      }

      if ((dirty & 731) == 146 && composerImpl.A()) {
         composerImpl.P();
      } else {
         // dirty << 3 & 7168 shifts the modifier slot from 896 to the fourth slot (for example,
         // 256 << 3 = 2048). The view model slot is left at 0, so the callee sets it itself.
         TalviTecHomeScreen(onTalviTecPegaDeepLink, onTalviTecHelpDeepLink, null, modifier, composerImpl, dirty & 14 | dirty & 112 | dirty << 3 & 7168, 4);
      }

      k0_2 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new TalviTecScreenKt$TalviTecScreen$1(onTalviTecPegaDeepLink, onTalviTecHelpDeepLink, modifier, changed);
      }

   }

   /**
    * This works like TalviTecLinksSection, but each row is built from a plain string rather
    * than a ChildBenefitLink.
    */
   public static final void LinksSection(List<String> links, i_2 composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.W(-1251136929);
      composerImpl.U(-93841504);
      Iterable iterable = (Iterable) links;
      ArrayList summaryRowViews = new ArrayList<>(l8.a_2.o1(iterable, 10));
      for (String url : (Iterable<String>) iterable) {
         summaryRowViews.add(b0.b_2.c(-867089067, new TalviTecScreenKt$LinksSection$summaryRowViews$1$1(url), composerImpl));
      }

      composerImpl.r(false);
      float verticalSpacing = HmrcTheme.INSTANCE.getDimensions(composerImpl, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM();
      SeparatedViewContainer.INSTANCE.invoke_942rkJo(null, SeparatedViewContainer.DividerMode.SHOW_DIVIDER_MIDDLE, verticalSpacing, summaryRowViews, composerImpl, SeparatedViewContainer.$stable << 12 | 4144, 1);
      k0_2 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new TalviTecScreenKt$LinksSection$1(changed, links);
      }

   }

   /**
    * With no parameters, the only skip test is changed == 0 together with A; otherwise it draws a
    * Heading5 title and a LinksSection with one string row.
    */
   public static final void HighIncomeTalviTecCard(i_2 composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.W(954591751);
      if (changed == 0 && composerImpl.A()) {
         composerImpl.P();
      } else {
         m_2 modifier = androidx.compose.foundation.layout.b_2.p(e0.k_2.b, HmrcTheme.INSTANCE.getDimensions(composerImpl, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM());
         HeadingKt.Heading5(j8.g_2.q(R$string.child_benefit_cb_high_income_child_benefit_card_header_title, composerImpl), modifier, composerImpl, 0, 0);
         LinksSection(I4.b_2.s0(j8.g_2.q(R$string.child_benefit_cb_if_you_or_your_partner_earn_more_than_60k_a_year_button, composerImpl)), composerImpl, 0);
      }

      k0_2 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new TalviTecScreenKt$HighIncomeTalviTecCard$1(changed);
      }

   }

   /**
    * Unlike the other two cards, it has no skip test, so the heading and the rows from
    * TalviTecLinksSection are drawn on every call, with links passed through unchanged.
    */
   public static final void MakeAClaimCard(List<ChildBenefitLink> links, i_2 composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.W(-2127637556);
      m_2 modifier = androidx.compose.foundation.layout.b_2.p(e0.k_2.b, HmrcTheme.INSTANCE.getDimensions(composerImpl, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM());
      HeadingKt.Heading5(j8.g_2.q(R$string.child_benefit_cb_make_a_claim_card_header_title, composerImpl), modifier, composerImpl, 0, 0);
      TalviTecLinksSection(links, composerImpl, 8);
      k0_2 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new TalviTecScreenKt$MakeAClaimCard$1(changed, links);
      }

   }

   public static final void ManageYourTalviTecClaimCard(i_2 composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.W(680864654);
      if (changed == 0 && composerImpl.A()) {
         composerImpl.P();
      } else {
         m_2 modifier = androidx.compose.foundation.layout.b_2.p(e0.k_2.b, HmrcTheme.INSTANCE.getDimensions(composerImpl, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM());
         HeadingKt.Heading5(j8.g_2.q(R$string.child_benefit_cb_manage_your_child_benefit_claim_card_header_title, composerImpl), modifier, composerImpl, 0, 0);
         // Six strings become six rows, kept in this fixed order by LinksSection.
         LinksSection(I4.b_2.t0(new String[]{j8.g_2.q(R$string.child_benefit_cb_report_a_change_in_your_living_situation_button, composerImpl), j8.g_2.q(R$string.child_benefit_cb_when_your_child_turns_16_button, composerImpl), j8.g_2.q(R$string.child_benefit_cb_change_your_bank_details_button, composerImpl), j8.g_2.q(R$string.child_benefit_cb_if_your_child_stays_in_education_button, composerImpl), j8.g_2.q(R$string.child_benefit_cb_view_your_payment_history_button, composerImpl), j8.g_2.q(R$string.child_benefit_cb_view_your_proof_of_entitlement_button, composerImpl)}), composerImpl, 0);
      }

      k0_2 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new TalviTecScreenKt$ManageYourTalviTecClaimCard$1(changed);
      }

   }
}
