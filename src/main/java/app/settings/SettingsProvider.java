package app.settings;

import android.content.SharedPreferences;

import app.checks.NullChecks;
import app.mapper.DtoMappers;

public final class SettingsProvider {
    public final BuildTypeChecker buildTypeChecker;

    /**
     * The preferences argument is neither checked nor stored.
     */
    public SettingsProvider(SharedPreferences preferences, EnvironmentMapper environmentMapper, BuildTypeChecker buildTypeChecker) {
        super();
        NullChecks.checkParameterNotNull(environmentMapper, "environmentMapper");
        NullChecks.checkParameterNotNull(buildTypeChecker, "buildTypeChecker");
        this.buildTypeChecker = buildTypeChecker;
    }

    public final DtoMappers getDefaultSettings() {
        // null check on the build type checker
        this.buildTypeChecker.getClass();
        return new DtoMappers(0);
    }
}
