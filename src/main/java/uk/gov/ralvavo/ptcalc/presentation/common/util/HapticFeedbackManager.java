/*
 * Holds the Context it is given and defines no other behaviour.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util;

import android.content.Context;

public class HapticFeedbackManager {

    public Context context;

    public HapticFeedbackManager(Context context) {
        this.context = context;
    }
}
