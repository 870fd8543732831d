/*
 * Builds the tax service base URL once, at construction, from the environment's web base URL. load
 * must run before getEnvironment. HttpUrl.get throws IllegalArgumentException when that string is
 * not a valid http or https URL.
 */
package app.identityverification;

import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;
import okhttp3.HttpUrl;

public final class TaxServiceLinks {

    public final HttpUrl taxServiceUri;

    public TaxServiceLinks(EnvironmentRepository environmentRepository) {
        Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
        environmentRepository.load();
        this.taxServiceUri = HttpUrl.get(environmentRepository.getEnvironment().getWebBaseUrl());
    }
}
