/*
 * Produces default settings mappers. The constructor rejects a null environment mapper or a null
 * build type checker and keeps only the checker. getDefaultSettings then makes a fresh DtoMappers
 * on every call.
 */
package app.settings;

import android.content.SharedPreferences;

import app.mapper.DtoMappers;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker;

public final class SettingsProvider {
    public final BuildTypeChecker buildTypeChecker;

    public SettingsProvider(SharedPreferences preferences, EnvironmentMapper environmentMapper, BuildTypeChecker buildTypeChecker) {
        super();
        Intrinsics.checkNotNullParameter(environmentMapper, "environmentMapper");
        Intrinsics.checkNotNullParameter(buildTypeChecker, "buildTypeChecker");
        this.buildTypeChecker = buildTypeChecker;
    }

    public final DtoMappers getDefaultSettings() {
        // null check on the build type checker
        this.buildTypeChecker.getClass();
        // Each call returns a new DtoMappers built with 0; the build type does not change the
        // result.
        return new DtoMappers(0);
    }
}
