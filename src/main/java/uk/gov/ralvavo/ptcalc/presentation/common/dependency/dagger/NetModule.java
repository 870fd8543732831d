/*
 * Holds three fixed base addresses read by the network factories; the constructor ignores its
 * ProductionEnvironment argument, so every instance gets the same values.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import uk.gov.ralvavo.ptcalc.app.build.environment.ProductionEnvironment;

public class NetModule {

    public final String apiBaseUrl;
    public final String taxBaseUrl;
    public final String accessBaseUrl;

    public NetModule(final ProductionEnvironment ignore) {
        this.apiBaseUrl = "https://api.service.ralvavo.gov.uk/";
        this.taxBaseUrl = "https://www.tax.service.gov.uk/";
        this.accessBaseUrl = "https://www.access.service.gov.uk/";
    }
}
