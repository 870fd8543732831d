/*
 * Holds the state for the digital assistant help screen: the origin that opened it, a title
 * resource taken from that origin, analytics and localisation collaborators, and eight assistant
 * URLs. The URLs are read once, in the constructor, from the StartupUrls held in the
 * PageFlowHolder's state, so later changes to that state do not reach an existing instance. When
 * the state is null at construction, every URL field is null.
 */
package app.contact.help;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.PageFlowHolder;

import localisation.LocalisationPreferences;

import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;
import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.GeneralDigitalAssistantHelpViewModel$Origin;

public final class GeneralDigitalAssistantHelpViewModel extends ViewModel {

	@NonNull
	public final GeneralDigitalAssistantHelpViewModel$Origin origin;

	@NonNull
	public final AnalyticsClients analyticsClients;

	@NonNull
	public final LocalisationPreferences localisationRepository;

	/**
	 * urlsMutable and urls refer to the same MutableLiveData instance, so a value set through one
	 * is seen by observers of the other.
	 */
	@NonNull
	public final MutableLiveData urlsMutable;

	@NonNull
	public final MutableLiveData urls;

	/**
	 * Copied from origin.titleResId when the view model is built.
	 */
	public final int titleRes;

	/**
	 * Nullable because it stays null when the holder's state is null at construction.
	 */
	@Nullable
	public final String talviTecDigitalAssistantUrl ;

	@Nullable
	public final String talviTecDigitalAssistantUrlCy;

	@Nullable
	public final String incomeTaxDigitalAssistantUrl;

	@Nullable
	public final String incomeTaxDigitalAssistantUrlCy;

	@Nullable
	public final String taxCreditsDigitalAssistantUrl;

	@Nullable
	public final String taxCreditsDigitalAssistantUrlCy;

	@Nullable
	public final String otherDigitalAssistantUrl;

	@Nullable
	public final String otherDigitalAssistantUrlCy;

	public GeneralDigitalAssistantHelpViewModel(@NonNull final GeneralDigitalAssistantHelpViewModel$Origin origin,
												@NonNull final AnalyticsClients analyticsClients,
												@NonNull final PageFlowHolder startupUrlsRepository,
												@NonNull final LocalisationPreferences localisationRepository) {
		super();
		this.origin = origin;
		this.analyticsClients = analyticsClients;
		this.localisationRepository = localisationRepository;
		MutableLiveData _urls = new MutableLiveData();
		this.urlsMutable = _urls;
		this.urls = this.urlsMutable;
		this.titleRes = origin.titleResId;

		// The state is re-read, cast and null-checked before each getter, so a null state yields
		// null for that field instead of an exception, while a state of another type fails the
		// cast with ClassCastException.
		StartupUrls c = (StartupUrls) startupUrlsRepository.state;
		this.talviTecDigitalAssistantUrl = c != null ? c.getTalviTecDigitalAssistantUrl() : null;
		c = (StartupUrls) startupUrlsRepository.state;
		this.talviTecDigitalAssistantUrlCy = c != null ? c.getTalviTecDigitalAssistantUrlCy() : null;
		c = (StartupUrls) startupUrlsRepository.state;
		this.incomeTaxDigitalAssistantUrl = c != null ? c.getIncomeTaxDigitalAssistantUrl() : null;
		c = (StartupUrls) startupUrlsRepository.state;
		this.incomeTaxDigitalAssistantUrlCy = c != null ? c.getIncomeTaxDigitalAssistantUrlCy() : null;
		c = (StartupUrls) startupUrlsRepository.state;
		this.taxCreditsDigitalAssistantUrl = c != null ? c.getTaxCreditsDigitalAssistantUrl() : null;
		c = (StartupUrls) startupUrlsRepository.state;
		this.taxCreditsDigitalAssistantUrlCy = c != null ? c.getTaxCreditsDigitalAssistantUrlCy() : null;
		c = (StartupUrls) startupUrlsRepository.state;
		this.otherDigitalAssistantUrl = c != null ? c.getOtherDigitalAssistantUrl() : null;
		c = (StartupUrls) startupUrlsRepository.state;
		this.otherDigitalAssistantUrlCy = c != null ? c.getOtherDigitalAssistantUrlCy() : null;
	}

}
