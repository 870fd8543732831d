/*
 * Builds an immutable request saying whether paperless was accepted, on which opt-in page version
 * and cohort, with an optional email and a language. The generic part holds an opt-in page, which
 * holds a major and minor version. Each level checks its object arguments for null before storing
 * them. The five-argument constructor fills left-out arguments from mask bits and then runs the
 * same checks as the three-argument one.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paperless;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class UpdatePaperlessSettingsDto {
    public static final int $stable = 0;

    private final UpdatePaperlessSettingsGenericDto generic;
    private final String email;
    private final String language;

    /**
     * Bit 2 sets email to null and bit 4 sets language to "en", whatever was passed. For example,
     * mask 6 gives a null email and "en", while mask 0 keeps both arguments.
     */
    public UpdatePaperlessSettingsDto(UpdatePaperlessSettingsGenericDto generic, String email, String language, int mask, DefaultConstructorMarker marker) {
        if ((mask & 2) != 0) {
            email = null;
        }

        if ((mask & 4) != 0) {
            language = "en";
        }

        // Runs after the defaults, so a null language gets through only when bit 4 has replaced
        // it. Email has no check and may stay null.
        Intrinsics.checkNotNullParameter(generic, "generic");
        Intrinsics.checkNotNullParameter(language, "language");
        this.generic = generic;
        this.email = email;
        this.language = language;
    }

    public UpdatePaperlessSettingsDto(uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.UpdatePaperlessSettingsDto.UpdatePaperlessSettingsGenericDto generic, String email, String language) {
        Intrinsics.checkNotNullParameter(generic, "generic");
        Intrinsics.checkNotNullParameter(language, "language");
        this.generic = generic;
        this.email = email;
        this.language = language;
    }

    public final String getEmail() {
        return this.email;
    }

    public final UpdatePaperlessSettingsGenericDto getGeneric() {
        return this.generic;
    }

    public final String getLanguage() {
        return this.language;
    }

    @Keep
    public static final class MajorMinorVersionDto {
        public static final int $stable = 0;
        /**
         * Plain ints with no range check, so negatives are stored as given.
         */
        private final int major;
        private final int minor;

        public MajorMinorVersionDto(int major, int minor) {
            this.major = major;
            this.minor = minor;
        }

        public final int getMajor() {
            return this.major;
        }

        public final int getMinor() {
            return this.minor;
        }
    }

    @Keep
    public static final class OptInPageDto {
        public static final int $stable = 0;

        private final MajorMinorVersionDto version;
        /**
         * Unlike version and pageType, cohort is a primitive and cannot be null, so it needs no
         * check.
         */
        private final int cohort;
        private final String pageType;

        public OptInPageDto(MajorMinorVersionDto version, int cohort, String pageType) {
            Intrinsics.checkNotNullParameter(version, "version");
            Intrinsics.checkNotNullParameter(pageType, "pageType");
            this.version = version;
            this.cohort = cohort;
            this.pageType = pageType;
        }

        public final int getCohort() {
            return this.cohort;
        }

        public final String getPageType() {
            return this.pageType;
        }

        public final MajorMinorVersionDto getVersion() {
            return this.version;
        }
    }

    @Keep
    public static final class UpdatePaperlessSettingsGenericDto {
        public static final int $stable = 0;
        /**
         * A primitive, so Gson always writes it, even when it is false.
         */
        private final boolean accepted;

        private final OptInPageDto optInPage;

        public UpdatePaperlessSettingsGenericDto(boolean accepted, OptInPageDto optInPage) {
            Intrinsics.checkNotNullParameter(optInPage, "optInPage");
            this.accepted = accepted;
            this.optInPage = optInPage;
        }

        public final boolean getAccepted() {
            return this.accepted;
        }

        public final OptInPageDto getOptInPage() {
            return this.optInPage;
        }
    }
}
