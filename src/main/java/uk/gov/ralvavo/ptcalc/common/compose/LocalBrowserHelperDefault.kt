/*
 * Returns a new DefaultUrlLauncher on every call, for use as a zero-argument factory.
 */
package uk.gov.ralvavo.ptcalc.common.compose

import browser.DefaultUrlLauncher

internal object LocalBrowserHelperDefault : Function0<DefaultUrlLauncher> {

    override operator fun invoke(): DefaultUrlLauncher {
        return DefaultUrlLauncher()
    }
}
