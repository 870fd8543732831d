/*
 * Composable that resets the custom screen title to null and then builds the calculator's
 * navigation host, starting at "InputScreen". The destinations come from a lambda that holds the
 * controller and both callbacks. A restart lambda re-runs it with the same arguments.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.navigation;

import T.i_2;
import T.k0_2;

import U1.v_2;

import Y6.d_2;

import e0.m_2;

import i8.c_2;

public abstract class TaxCalculatorNavHostKt {

    public static final void TaxCalculatorNavHost(m_2 modifier, v_2 navController,
                                                  c_2 navigateToHmrcModuleDeepLink,
                                                  c_2 setCustomScreenTitle, i_2 composeScope, int changed) {
        d_2.v(modifier, "modifier");
        d_2.v(navController, "navController");
        d_2.v(navigateToHmrcModuleDeepLink, "navigateToHmrcModuleDeepLink");
        d_2.v(setCustomScreenTitle, "setCustomScreenTitle");
        androidx.compose.runtime.c_2 composer = (androidx.compose.runtime.c_2) composeScope;
        composer.W(-413778112);

        // Runs on every composition of this function, clearing any title a screen set before.
        setCustomScreenTitle.invoke(null);

        // (changed << 6) & 896 moves the modifier's slot bits into the third slot, where the
        // callee takes modifier; for example, changed 2 becomes 128, and | 8 gives 136.
        androidx.navigation.compose.c_2.d(navController, "InputScreen", modifier, null, null, null, null, null, null, new TaxCalculatorNavHostKt$TaxCalculatorNavHost$1(navController, navigateToHmrcModuleDeepLink, setCustomScreenTitle), composer, (changed << 6) & 896 | 8, 504);
        k0_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda repeats the call with the same modifier, controller, callbacks
            // and changed bits.
            restartScope.d = new TaxCalculatorNavHostKt$TaxCalculatorNavHost$2(modifier, navController, navigateToHmrcModuleDeepLink, setCustomScreenTitle, changed);
        }
    }
}
