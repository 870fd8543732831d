package auth;

import app.api.config.ValueSupplier;
import app.storage.JourneyIdRepository;

import okhttp3.HttpUrl;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the token proxy authorize URL for the current journey, read fresh on every call.
 */
public final class MobileTokenAuthorizeUrl implements ValueSupplier {

    public final EnvironmentRepository environmentRepository;
    public final JourneyIdRepository journeyIdRepository;

    public MobileTokenAuthorizeUrl(
            EnvironmentRepository environmentRepository,
            JourneyIdRepository journeyIdRepository) {

        Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
        Intrinsics.checkNotNullParameter(journeyIdRepository, "journeyIdRepository");

        this.environmentRepository = environmentRepository;
        this.journeyIdRepository = journeyIdRepository;
    }

    @Override
    public String getValue() {
        // load the environment settings: the web service's base url
        String webBaseUrl = environmentRepository.load().getWebBaseUrl();

        // start from the web service's base url
        HttpUrl.Builder urlBuilder = HttpUrl.get(webBaseUrl).newBuilder();

        // add mobile token proxy oauth authorize endpoint
        urlBuilder.encodedPath("/mobile-token-proxy/oauth/authorize");

        // get journey id
        String journeyId = journeyIdRepository.getJourneyId();

        // add journey id query parameter
        urlBuilder.addQueryParameter("journeyId", journeyId);

        return urlBuilder.build().toString();
    }
}
