package app.environment;

import androidx.annotation.NonNull;

import app.settings.SettingsProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single settings provider so it can be handed on as one dependency.
 */
public final class EnvironmentHolder {

	@NonNull
	public final SettingsProvider environmentRepository;

	public EnvironmentHolder(@NonNull final SettingsProvider environmentRepository) {
		// Fails at construction rather than on first use if no provider is given.
		Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
		this.environmentRepository = environmentRepository;
	}

}
