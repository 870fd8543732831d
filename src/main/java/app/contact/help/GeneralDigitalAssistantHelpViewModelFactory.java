/*
 * Supplies GeneralDigitalAssistantHelpViewModel instances to a ViewModelProvider. Three
 * javax.inject Providers are fixed at construction, while origin is a mutable field that must be
 * set before create is called. Each create call reads origin, takes one value from each Provider,
 * null-checks and casts them, and passes them to the view model constructor.
 */
package app.contact.help;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.PageFlowHolder;


import localisation.LocalisationPreferences;


import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.GeneralDigitalAssistantHelpViewModel$Origin;

public final class GeneralDigitalAssistantHelpViewModelFactory implements ViewModelProvider.Factory {

	/**
	 * Must be assigned before create; it is read on every create call, so a later change affects
	 * only view models created afterwards.
	 */
	@Nullable
	public GeneralDigitalAssistantHelpViewModel$Origin origin;

	@NonNull
	public final Provider analytics;

	@NonNull
	public final Provider startupUrlsRepository;

	@NonNull
	public final Provider localisationRepository;

	public GeneralDigitalAssistantHelpViewModelFactory(@NonNull final Provider analytics, @NonNull final Provider startupUrlsRepository, @NonNull final Provider localisationRepository) {
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
		Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
		this.analytics = analytics;
		this.startupUrlsRepository = startupUrlsRepository;
		this.localisationRepository = localisationRepository;
	}

	@NonNull
	@Override
	public final ViewModel create(@NonNull final Class modelClass) {
		final GeneralDigitalAssistantHelpViewModel$Origin generaldigitalassistanthelpviewmodel$origin = this.origin;
		// A null origin makes the Kotlin helper throw UninitializedPropertyAccessException, so no
		// view model is ever built without an origin.
		if (generaldigitalassistanthelpviewmodel$origin == null) {
			Intrinsics.throwUninitializedPropertyAccessException("origin");
			throw null;
		}
		// Each Provider result is null-checked before its cast, so a null value fails with
		// NullPointerException and a value of the wrong type fails with ClassCastException.
		final Object analyticsValue = this.analytics.get();
		Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");
		final AnalyticsClients _analyticsClients = (AnalyticsClients) analyticsValue;
		final Object startupUrlsValue = this.startupUrlsRepository.get();
		Intrinsics.checkNotNullExpressionValue(startupUrlsValue, "get(...)");
		final PageFlowHolder _startupUrlsRepository = (PageFlowHolder) startupUrlsValue;
		// The localisation value is null-checked here and cast only inside the constructor call
		// below.
		final Object localisationValue = this.localisationRepository.get();
		Intrinsics.checkNotNullExpressionValue(localisationValue, "get(...)");
		return new GeneralDigitalAssistantHelpViewModel(generaldigitalassistanthelpviewmodel$origin, _analyticsClients, _startupUrlsRepository, (LocalisationPreferences) localisationValue);
	}

}
