/*
 * Wraps an EnvironmentRepository in an immutable holder whose constructor rejects null through
 * Kotlin's parameter check before the field is assigned.
 */
package app.environment;

import androidx.annotation.NonNull;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentHolder {

	@NonNull
	public final EnvironmentRepository environmentRepository;

	public EnvironmentHolder(@NonNull final EnvironmentRepository environmentRepository) {
		Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
		this.environmentRepository = environmentRepository;
	}

}
