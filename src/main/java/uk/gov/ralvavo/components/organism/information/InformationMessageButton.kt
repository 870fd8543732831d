package uk.gov.ralvavo.components.organism.information

import android.view.View

/**
 * A button of an information message: the main action, or an outlined secondary one.
 */
sealed class InformationMessageButton(val view: View) {
    class ActionButton(view: View) : InformationMessageButton(view)

    class OutlineButton(view: View) : InformationMessageButton(view)
}
