/*
 * Builds its Settings once, at construction, from the given mappers' toSettings.
 */
package app.settings;

import app.mapper.DtoMappers;

public final class SettingsHolder {
    public final Settings settings;

    public SettingsHolder(DtoMappers mappers) {
        super();
        this.settings = mappers.toSettings();
    }
}
