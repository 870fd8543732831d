package auth;

import app.api.config.ValueSupplier;
import app.settings.SettingsProvider;
import app.storage.JourneyIdRepository;

import R8.s_2;

import Y6.Intrinsics;

/**
 * Supplies the token proxy authorize URL for the current journey, read fresh on every call.
 */
public final class MobileTokenAuthorizeUrl implements ValueSupplier {

    public final SettingsProvider environmentRepository;
    public final JourneyIdRepository journeyIdRepository;

    public MobileTokenAuthorizeUrl(
            SettingsProvider environmentRepository,
            JourneyIdRepository journeyIdRepository) {

        Intrinsics.v(environmentRepository, "environmentRepository");
        Intrinsics.v(journeyIdRepository, "journeyIdRepository");

        this.environmentRepository = environmentRepository;
        this.journeyIdRepository = journeyIdRepository;
    }

    @Override
    public String getValue() {
        // load the environment settings
        environmentRepository.getDefaultSettings();

        // start from the tax service base url
        s_2 urlBuilder = u8.g_2.k("https://www.tax.service.gov.uk/").f();

        // add mobile token proxy oauth authorize endpoint
        urlBuilder.c("/mobile-token-proxy/oauth/authorize");

        // get journey id
        String journeyId = journeyIdRepository.getJourneyId();

        // add journey id query parameter
        urlBuilder.a("journeyId", journeyId);

        return urlBuilder.b().i;
    }
}
