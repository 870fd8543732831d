/*
 * Creates an AccessCodesOverlayFragment and attaches its three boolean flags as its argument
 * Bundle, under fixed string keys.
 */
package app.accesscodes;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayFragment;

public final class AccessCodesOverlayFactory {
    public static AccessCodesOverlayFragment newInstance(boolean isRegistration, boolean shouldAnnounceClose, boolean shouldAllowBack) {
        AccessCodesOverlayFragment fragment = new AccessCodesOverlayFragment();
        // The arguments are set before the fragment is returned, so they are already present at
        // its first lifecycle call; each Pair maps one key to one flag.
        fragment.setArguments(BundleKt.bundleOf(
                new Pair("ARG_IS_REGISTRATION", isRegistration),
                new Pair("ARG_SHOULD_ANNOUNCE_CLOSE", shouldAnnounceClose),
                new Pair("ARG_SHOULD_ALLOW_BACK", shouldAllowBack)
        ));
        return fragment;
    }
}
