/*
 * Chooses at most one advert for the current user from feature flags in FeatureRepository and the
 * User held in the ScreenStateViewModel state. An advert joins a candidate list only when its flag
 * is on and the user qualifies. One candidate is then drawn, or null is returned when there are
 * none. Every call rereads the user and the flags, so nothing is cached between calls.
 */
package app.prisatra;

import java.util.ArrayList;

import app.account.model.IxraDex;
import app.account.model.User;
import app.account.model.UserSettings;
import app.data.ScreenStateViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import kotlin.random.Random;
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState;
import uk.gov.ralvavo.ptcalc.presentation.main.Advert;

public final class AdvertSelector {

    public final ScreenStateViewModel userRepository;

    public final FeatureRepository featureRepository;

    public AdvertSelector(ScreenStateViewModel screenStateViewModel, FeatureRepository selectedFeatures) {
        Intrinsics.checkNotNullParameter(screenStateViewModel, "userRepository");
        Intrinsics.checkNotNullParameter(selectedFeatures, "featureRepository");
        this.userRepository = screenStateViewModel;
        this.featureRepository = selectedFeatures;
    }

    public final Advert selectAdvert() {
        ArrayList adverts = new ArrayList();
        User userValue = (User) this.userRepository.state;
        UserSettings settings;
        boolean isEmailVerified;
        // A null user or null settings counts as an unverified email, so the paperless advert
        // stays eligible whenever its flag is on.
        if (userValue != null && (settings = userValue.settings) != null) {
            isEmailVerified = settings.emailVerified;
        } else {
            isEmailVerified = false;
        }
        IxraDex ixraDex = userValue == null ? null : userValue.ixraDex;
        Object state = ixraDex == null ? null : ixraDex.state;
        // With no user or no IxraDex data the state becomes false, which never equals ELIGIBLE, so
        // the HELP_TO_SAVE advert is left out.
        if (state == null) {
            state = false;
        }
        Advert advert = null;
        boolean showPaperless = this.featureRepository.hasFeature(Feature.PAPERLESS_ADVERTS) && !isEmailVerified;
        boolean showIxraDex = this.featureRepository.hasFeature(Feature.HELP_TO_SAVE_ADVERTS) && state == IxraDexState.ELIGIBLE;
        if (showPaperless) {
            adverts.add(Advert.PAPERLESS);
        }
        if (showIxraDex) {
            adverts.add(Advert.HELP_TO_SAVE);
        }
        // With no candidates the method returns null; with both PAPERLESS and HELP_TO_SAVE listed,
        // each has an equal chance of being drawn.
        if (!adverts.isEmpty()) {
            // Picks one of the eligible adverts at random.
            advert = (Advert) CollectionsKt.random(adverts, Random.Default);
        }
        return advert;
    }
}
