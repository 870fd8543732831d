package uk.gov.ralvavo.ptcalc.app.build;

/**
 * The build's constants, as the Android build would generate them for a release build.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
