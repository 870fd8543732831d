/*
 * Composable entry point for the calculator. It picks or creates a navigation controller, reads
 * its current back stack entry, and maps that entry's route to a TaxCalculatorScreens value whose
 * title resource id is passed to the first lambda given to y_2.b. One remembered state object is
 * shared by both lambdas, and the callbacks and controller are handed down to them. When the
 * tracked inputs match the unchanged pattern the body is skipped, and a restart lambda re-runs the
 * function with the same arguments.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator;

import T.J0_2;
import T.M0_2;
import T.Z_2;
import T.h_2;
import T.i_2;
import T.k0_2;

import U1.v_2;

import Y6.d_2;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.material3.y_2;
import androidx.navigation.f_2;
import androidx.navigation.g_2;

import c5.r_2;

import i8.c_2;

import java.util.Iterator;

import uk.gov.ralvavo.ptcalc.feature.taxcalculator.navigation.TaxCalculatorScreens;

public abstract class TaxCalculatorAppKt {

    public static final void TaxCalculatorApp(v_2 navController,
                                              c_2 navigateUp,
                                              c_2 navigateToHmrcModuleDeepLink, i_2 composeScope,
                                              int changed, int defaultMask) {
        int dirty;
        d_2.v(navigateUp, "navigateUp");
        d_2.v(navigateToHmrcModuleDeepLink, "navigateToHmrcModuleDeepLink");
        androidx.compose.runtime.c_2 composer = (androidx.compose.runtime.c_2) composeScope;
        composer.W(824350787);
        // Work out which parameters are defaulted or changed since the last composition.
        int navControllerDefault = defaultMask & 1;
        if (navControllerDefault != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.i(navigateUp) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.i(navigateToHmrcModuleDeepLink) ? 256 : 128;
        }
        v_2 resolvedNavController;
        // The body is skipped only when navController was defaulted, dirty & 731 equals 146 (2 +
        // 16 + 128, the values set above when composer.i was false for both callbacks), and
        // composer.A() is true; any other case runs the body.
        if (navControllerDefault != 1 || (dirty & 731) != 146 || !composer.A()) {
            composer.R();
            // With bit 0 of changed set and composer.z() false, the passed controller is used as
            // is; otherwise a defaulted controller comes from androidx.navigation.compose.c_2.h
            // with no navigators.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                resolvedNavController = navController;
            } else if (navControllerDefault != 0) {
                resolvedNavController = androidx.navigation.compose.c_2.h(new g_2[0], composer);
            } else {
                resolvedNavController = navController;
            }
            composer.s();
            composer.V(-120375203);
            // Turns the controller's E into state whose value is read just below as the current
            // entry.
            J0_2 backStackEntryState = androidx.compose.runtime.d_2.c(resolvedNavController.E, null, null, composer, 56, 2);
            composer.r(false);

            String screenName;
            f_2 destination;
            androidx.navigation.a_2 currentDestinationEntry = (androidx.navigation.a_2) backStackEntryState.getValue();
            // A missing entry, destination or G all fall back to "InputScreen", the same start
            // route the nav host uses.
            if (currentDestinationEntry == null || (destination = currentDestinationEntry.z) == null || (screenName = destination.G) == null) {
                screenName = "InputScreen";
            }
            TaxCalculatorScreens.Companion.getClass();
            // Find the screen whose name matches the current route.
            Iterator iterator = ((Y7.c_2) TaxCalculatorScreens.$ENTRIES).iterator();
            Object candidate;
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                } else {
                    candidate = iterator.next();
                    if (d_2.l(((TaxCalculatorScreens) candidate).name(), screenName)) {
                        break;
                    }
                }
            }
            TaxCalculatorScreens screenToSend = (TaxCalculatorScreens) candidate;

            Integer transferObjectId = screenToSend != null ? Integer.valueOf(screenToSend.titleResId) : null;

            composer.U(-1288270836);
            Object backNavigationToTransferState = composer.K();

            Object emptyValue = h_2.y;
            // A slot equal to h_2.y means nothing was stored yet; the state is then created once
            // and written back with e0, so later compositions reuse the same object.
            if (backNavigationToTransferState == emptyValue) {
                backNavigationToTransferState = r_2.D(null, M0_2.a);
                composer.e0(backNavigationToTransferState);
            }

            Z_2 backNavigationToTransferState2 = (Z_2) backNavigationToTransferState;
            composer.r(false);

            // Both lambdas get backNavigationToTransferState2; the first also gets the title id
            // and navigateUp, and the second gets the deep link callback.
            y_2.b(
                    s_2.c, b0.b_2.c(902621959, new TaxCalculatorAppKt$TaxCalculatorApp$1(transferObjectId, backNavigationToTransferState2, navigateUp, resolvedNavController), composer), null, null, null, 0, 0L, 0L, null, b0.b_2.c(686124114, new TaxCalculatorAppKt$TaxCalculatorApp$2(resolvedNavController, navigateToHmrcModuleDeepLink, backNavigationToTransferState2), composer), composer, 805306422, 508);
        } else {
            composer.P();
            resolvedNavController = navController;
        }

        // When a restart scope exists, its lambda calls this function again with
        // resolvedNavController and the original changed and defaultMask.
        k0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TaxCalculatorAppKt$TaxCalculatorApp$3(resolvedNavController, navigateUp, navigateToHmrcModuleDeepLink, changed, defaultMask);
        }
    }
}
