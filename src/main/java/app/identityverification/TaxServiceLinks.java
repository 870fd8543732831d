package app.identityverification;

import base.BaseScreenTracker;
import checks.NullChecks;
import app.settings.SettingsProvider;
import url.ParsedUrl;
import urls.UrlParsing;

/**
 * Holds the parsed base address of the public tax service site for screens that link out to it.
 */
public final class TaxServiceLinks extends BaseScreenTracker {

    public final ParsedUrl taxServiceUri;

    public TaxServiceLinks(SettingsProvider environmentRepository) {
        NullChecks.checkParameterNotNull(environmentRepository, "environmentRepository");
        // The returned settings are not used here.
        environmentRepository.getDefaultSettings();
        // reads a static field of ParsedUrl, which loads the class before parsing
        char[] chars = ParsedUrl.chars;
        // Parsed once per instance when it is built.
        this.taxServiceUri = UrlParsing.parse("https://www.tax.service.gov.uk/");
    }
}
