package auth;

import app.api.config.ValueSupplier;
import app.settings.SettingsProvider;
import app.storage.JourneyIdRepository;

import R8.s_2;

/**
 * Builds the sign-in stub URL whose continue parameter is the authorize URL carrying the journey
 * id, so the user lands back on the token proxy after signing in.
 */
public final class StubSignInUrl implements ValueSupplier {

    public final SettingsProvider environmentRepository;
    public final JourneyIdRepository journeyIdRepository;

    public StubSignInUrl(
            SettingsProvider environmentRepository,
            JourneyIdRepository journeyIdRepository) {

        this.environmentRepository = environmentRepository;
        this.journeyIdRepository = journeyIdRepository;
    }

    @Override
    public String getValue() {
        // load the environment settings
        environmentRepository.getDefaultSettings();

        // start from the tax service base url
        s_2 baseUrl = u8.g_2.k("https://www.tax.service.gov.uk/").f();

        // add gg sign in stub endpoint
        baseUrl.c("/auth-login-stub/gg-sign-in");

        // load the environment settings for the continue url
        environmentRepository.getDefaultSettings();

        // start the continue url from the tax service base url
        s_2 continueUrlBuilder = u8.g_2.k("https://www.tax.service.gov.uk/").f();

        // add mobile token proxy oauth authorize endpoint
        continueUrlBuilder.c("/mobile-token-proxy/oauth/authorize");

        // get journey id
        String journeyId = journeyIdRepository.getJourneyId();

        // add journey id to continue url
        continueUrlBuilder.a("journeyId", journeyId);

        // add continue url query to the base url
        baseUrl.a("continue", continueUrlBuilder.b().i);

        return baseUrl.b().i;
    }

}
