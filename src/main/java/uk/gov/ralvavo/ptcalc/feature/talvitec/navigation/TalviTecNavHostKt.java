/*
 * Builds the navigation host for this feature. It first calls setCustomScreenTitle with null, then
 * takes a graph builder that wraps both deep link callbacks, reusing the earlier one unless a
 * callback changed. It hands that builder, the controller and the modifier to
 * androidx.navigation.compose.c_2.d. Last, it stores an object holding every argument and changed
 * on the non-null scope returned by t.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec.navigation;

import T.h_2;
import T.i_2;
import T.k0_2;

import U1.v_2;

import Y6.d_2;

import androidx.compose.runtime.ComposerImpl;

import e0.m_2;

import i8.c_2;

public abstract class TalviTecNavHostKt {
   public static final void TalviTecNavHost(m_2 modifier, v_2 navController, c_2 navigateToHmrcModulePegaDeepLink, c_2 navigateToHmrcModuleDeepLink, c_2 setCustomScreenTitle, i_2 composer, int changed) {
      d_2.v(modifier, "modifier");
      d_2.v(navController, "navController");
      d_2.v(navigateToHmrcModulePegaDeepLink, "navigateToHmrcModulePegaDeepLink");
      d_2.v(navigateToHmrcModuleDeepLink, "navigateToHmrcModuleDeepLink");
      d_2.v(setCustomScreenTitle, "setCustomScreenTitle");
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.W(808006853);
      setCustomScreenTitle.invoke(null);
      composerImpl.U(1985487776);
      // the remembered graph builder is rebuilt when either deep link callback changes
      int invalid = ((changed & 896 ^ 384) > 256 && composerImpl.g(navigateToHmrcModulePegaDeepLink) || (changed & 384) == 256 ? 1 : 0)
            | (((changed & 7168 ^ 3072) <= 2048 || !composerImpl.g(navigateToHmrcModuleDeepLink)) && (changed & 3072) != 2048 ? 0 : 1);

      Object remembered = composerImpl.K();
      // For the Pega callback, invalid is 1 when its slot (mask 896) reads 256, or when the slot
      // is 0 and g returns true. For example, changed = 256 gives (256 & 384) == 256, so invalid =
      // 1. A slot of 128 gives 128 ^ 384 = 256, which is not above 256, and 128 & 384 = 128, so it
      // adds 0. The second callback does the same with mask 7168 and 2048.
      if (invalid != 0 || remembered == h_2.y) {
         remembered = new TalviTecNavHostKt$TalviTecNavHost$1$1(navigateToHmrcModulePegaDeepLink, navigateToHmrcModuleDeepLink);
         composerImpl.e0(remembered);
      }

      c_2 graphBuilder = (c_2) remembered;
      composerImpl.r(false);
      // The start destination is "TalviTecScreen". The modifier's change bits move from the
      // caller's first slot (mask 14) to the third argument's slot (mask 896), because the
      // modifier is passed third here.
      androidx.navigation.compose.c_2.d(navController, "TalviTecScreen", modifier, null, null, null, null, null, null, graphBuilder, composerImpl, changed << 6 & 896 | 8, 504);
      k0_2 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new TalviTecNavHostKt$TalviTecNavHost$2(modifier, navController, navigateToHmrcModulePegaDeepLink, navigateToHmrcModuleDeepLink, setCustomScreenTitle, changed);
      }

   }
}
