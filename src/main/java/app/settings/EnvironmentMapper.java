/*
 * Declares no members; SettingsProvider only checks that an instance is non-null.
 */
package app.settings;

public final class EnvironmentMapper {
}
