/*
 * Holds a fixed height of 200 and one composable-style function that passes it, with the empty
 * modifier, through s_2.c to b_2.d. The function skips that work when changed is zero and the
 * composer reports it may skip.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.common;

import compose.ComposeScope;
import compose.RestartScope;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.c_2;

import ui.EmptyModifier;

public abstract class BottomSheetSpacers {

    public static final float spacerHeight = 200;

    public static final void BottomSheetTextInputViewSpacer(ComposeScope composer, int changed) {
        c_2 composerImpl = (c_2) composer;
        composerImpl.W(2106638702);
        // Nothing changed and recomposition may be skipped
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P();
        } else {
            b_2.d(s_2.c(EmptyModifier.instance, spacerHeight), composerImpl);
        }
        RestartScope scope = composerImpl.t();
        if (scope != null) {
            // Re-registers the function with the same changed value, so a restart repeats this
            // call.
            scope.block = new ComposeHelpersKt$BottomSheetTextInputViewSpacer$1(changed);
        }
    }
}
