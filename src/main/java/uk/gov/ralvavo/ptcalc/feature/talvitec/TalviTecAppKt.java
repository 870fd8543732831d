/*
 * Root composable of the feature. It resolves a navigation controller, creating one when the
 * caller omits it, and watches that controller's current back stack entry. It maps the entry's
 * route to a TalviTecScreens constant to get a navigation id. It also remembers one state object,
 * initially null, and passes it with the id and the callbacks into two lambdas given to y_2.b, so
 * both lambdas read and write the same state across recompositions.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec;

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

import b0.b_2;

import c5.r_2;

import app.util3.AppHelper;

import i8.c_2;

import java.util.Iterator;

import uk.gov.ralvavo.ptcalc.feature.talvitec.navigation.TalviTecScreens;

public abstract class TalviTecAppKt {
    public static final void TalviTecApp(v_2 navController, c_2 navigateUp, c_2 navigateToHmrcModulePegaDeepLink, c_2 navigateToHmrcModuleDeepLink, i_2 composer, int changed, int defaults) {
        int dirty;
        v_2 currentNavController;
        d_2.v(navigateUp, "navigateUp");
        d_2.v(navigateToHmrcModulePegaDeepLink, "navigateToHmrcModulePegaDeepLink");
        d_2.v(navigateToHmrcModuleDeepLink, "navigateToHmrcModuleDeepLink");
        androidx.compose.runtime.c_2 composerImpl = (androidx.compose.runtime.c_2) composer;
        composerImpl.W(-1291949414);
        // Bit 1 of defaults means navController was omitted. An explicit controller is never
        // compared, so its slot gets the unchanged mark 2 only when it is omitted.
        int defaultNavController = defaults & 1;
        if (defaultNavController != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(navigateUp) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(navigateToHmrcModulePegaDeepLink) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(navigateToHmrcModuleDeepLink) ? 2048 : 1024;
        }
        // The body is skipped only when navController was omitted, the three callbacks are
        // unchanged (1170 is their unchanged marks 16, 128 and 1024 plus navController's 2) and
        // the composer allows skipping; passing a controller always runs the body.
        if (defaultNavController != 1 || (dirty & 5851) != 1170 || !composerImpl.A()) {
            composerImpl.R();
            if ((changed & 1) == 0 || composerImpl.z()) {
                if (defaultNavController != 0) {
                    currentNavController = androidx.navigation.compose.c_2.h(new g_2[0], composerImpl);
                } else {
                    currentNavController = navController;
                }
            } else {
                composerImpl.P();
                currentNavController = navController;
            }
            composerImpl.s();
            composerImpl.V(-120375203);
            // Wraps currentNavController.E in a state object whose getValue gives the current
            // entry, which may be null.
            J0_2 backStackEntryState = androidx.compose.runtime.d_2.c(currentNavController.E, null, null, composerImpl, 56, 2);
            composerImpl.r(false);
            AppHelper appHelper = TalviTecScreens.screenLock;
            androidx.navigation.a_2 backStackEntry = (androidx.navigation.a_2) backStackEntryState.getValue();
            f_2 destination;
            String route;
            // A missing entry, destination or route falls back to "TalviTecScreen".
            if (backStackEntry == null || (destination = backStackEntry.z) == null || (route = destination.G) == null) {
                route = "TalviTecScreen";
            }
            appHelper.getClass();
            // Linear search by enum name; a route that matches no constant, say "Other", leaves
            // match null and so navigationId null.
            Iterable iterable = TalviTecScreens.allScreens;
            Iterator iterator = ((Y7.c_2) iterable).iterator();
            Object match = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (d_2.l(((TalviTecScreens) next).name(), route)) {
                    match = next;
                    break;
                }
            }
            TalviTecScreens talviTecScreens = (TalviTecScreens) match;
            Integer navigationId = talviTecScreens != null ? Integer.valueOf(talviTecScreens.navigationId) : null;
            composerImpl.U(694732202);
            // h_2.y marks an empty slot, so the state is created on the first composition only and
            // the same object is returned afterwards.
            Object remembered = composerImpl.K();
            if (remembered == h_2.y) {
                remembered = r_2.D(null, M0_2.a);
                composerImpl.e0(remembered);
            }
            Z_2 mutableState = (Z_2) remembered;
            composerImpl.r(false);
            // Both lambdas capture mutableState and currentNavController; the first also takes
            // navigationId and navigateUp, and the second takes the two deep link callbacks, so
            // they act on the same state.
            y_2.b(s_2.c, b_2.c(-1545981098, new TalviTecAppKt$TalviTecApp$1(navigationId, mutableState, navigateUp, currentNavController), composerImpl), null, null, null, 0, 0L, 0L, null, b_2.c(1817622443, new TalviTecAppKt$TalviTecApp$2(currentNavController, navigateToHmrcModulePegaDeepLink, navigateToHmrcModuleDeepLink, mutableState), composerImpl), composerImpl, 805306422, 508);
        } else {
            composerImpl.P();
            currentNavController = navController;
        }
        // The restart lambda passes the resolved controller with the original changed and defaults
        // masks.
        k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TalviTecAppKt$TalviTecApp$3(currentNavController, navigateUp, navigateToHmrcModulePegaDeepLink, navigateToHmrcModuleDeepLink, changed, defaults);
        }
    }
}
