package auth;

import app.api.config.ValueSupplier;
import app.storage.JourneyIdRepository;

import okhttp3.HttpUrl;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;

/**
 * Builds the sign-in stub URL whose continue parameter is the authorize URL carrying the journey
 * id, so the user lands back on the token proxy after signing in.
 */
public final class StubSignInUrl implements ValueSupplier {

    public final EnvironmentRepository environmentRepository;
    public final JourneyIdRepository journeyIdRepository;

    public StubSignInUrl(
            EnvironmentRepository environmentRepository,
            JourneyIdRepository journeyIdRepository) {

        this.environmentRepository = environmentRepository;
        this.journeyIdRepository = journeyIdRepository;
    }

    @Override
    public String getValue() {
        // load the environment settings: the web service's base url
        String webBaseUrl = environmentRepository.load().getWebBaseUrl();

        // start from the web service's base url
        HttpUrl.Builder baseUrl = HttpUrl.get(webBaseUrl).newBuilder();

        // add gg sign in stub endpoint
        baseUrl.encodedPath("/auth-login-stub/gg-sign-in");

        // load the environment settings for the continue url
        webBaseUrl = environmentRepository.load().getWebBaseUrl();

        // start the continue url from the web service's base url
        HttpUrl.Builder continueUrlBuilder = HttpUrl.get(webBaseUrl).newBuilder();

        // add mobile token proxy oauth authorize endpoint
        continueUrlBuilder.encodedPath("/mobile-token-proxy/oauth/authorize");

        // get journey id
        String journeyId = journeyIdRepository.getJourneyId();

        // add journey id to continue url
        continueUrlBuilder.addQueryParameter("journeyId", journeyId);

        // add continue url query to the base url
        baseUrl.addQueryParameter("continue", continueUrlBuilder.build().toString());

        return baseUrl.build().toString();
    }

}
