package uk.gov.ralvavo.ptcalc.presentation.main.talvitec;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.talvitec.AnalyticsClients;
import app.solletec.TalviTecUrlsHolder;
import app.config2.ConfigDefaults;
import app.data.MessageFlowsHolder;
import app.data.PageFlowHolder;

import localisation.LocalisationPreferences;

import uk.gov.ralvavo.ptcalc.app.data.talvitec.TalviTecUrls;
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Resolves every child benefit URL once, at construction, in English and Welsh (Cy) versions.
 * Later changes to the repositories are not seen.
 */
public final class TalviTecViewModel extends ViewModel {
    public final AnalyticsClients talviTecCommand;
    public final SsoSessionCommand ssoSessionCommand;
    public final LocalisationPreferences localisationRepository;
    public final MessageFlowsHolder infoMessageRepository;
    public final ConfigDefaults shutteredStateRepository;
    public final MutableLiveData openUrlEvent;
    public final MutableLiveData openUrlEventLive;
    public final MutableLiveData infoMessageState;
    public final MutableLiveData infoMessageStateLive;
    public final MutableLiveData bankAccountState;
    public final MutableLiveData paymentState;
    public final MutableLiveData paymentStateLive;
    public final MutableLiveData taxChargeState;
    public final MutableLiveData taxChargeStateLive;
    public final MutableLiveData whatChangesState;
    public final MutableLiveData whatChangesStateLive;
    public final String paymentHistoryUrl;
    public final String proofOfEntitlementUrl;
    public final String changeBankAccountUrl;
    public final String fullTimeEducationUrl;
    public final String taxChargeUrl;
    public final String whatChangesUrl;
    public final String homeUrl;
    public final String howToClaimUrl;
    public final String paymentHistoryUrlCy;
    public final String proofOfEntitlementUrlCy;
    public final String changeBankAccountUrlCy;
    public final String fullTimeEducationUrlCy;
    public final String taxChargeUrlCy;
    public final String whatChangesUrlCy;
    public final String homeUrlCy;
    public final String howToClaimUrlCy;
    public final boolean talviTecMvpEnabled;

    public final void showUrl(String str, boolean z) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ShowUrlAction(this, z, str).invoke(continuation));
    }

    public TalviTecViewModel(AnalyticsClients talviTecCommand, SsoSessionCommand ssoSessionCommand, LocalisationPreferences localisationRepository, MessageFlowsHolder infoMessageRepository, ConfigDefaults talviTecShutteredStateRepository, PageFlowHolder startupUrlsRepository, TalviTecUrlsHolder talviTecUrlsRepository, FeatureRepository featureRepository) {
        // The child benefit command is not null-checked, unlike the others.
        Intrinsics.checkNotNullParameter(ssoSessionCommand, "ssoSessionCommand");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        Intrinsics.checkNotNullParameter(infoMessageRepository, "infoMessageRepository");
        Intrinsics.checkNotNullParameter(talviTecShutteredStateRepository, "talviTecShutteredStateRepository");
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        Intrinsics.checkNotNullParameter(talviTecUrlsRepository, "talviTecUrlsRepository");
        Intrinsics.checkNotNullParameter(featureRepository, "featureRepository");
        this.talviTecCommand = talviTecCommand;
        this.ssoSessionCommand = ssoSessionCommand;
        this.localisationRepository = localisationRepository;
        this.infoMessageRepository = infoMessageRepository;
        this.shutteredStateRepository = talviTecShutteredStateRepository;
        this.openUrlEvent = new MutableLiveData();
        this.openUrlEventLive = this.openUrlEvent;
        this.infoMessageState = new MutableLiveData();
        this.infoMessageStateLive = this.infoMessageState;
        this.bankAccountState = new MutableLiveData();
        this.paymentState = new MutableLiveData();
        this.paymentStateLive = this.paymentState;
        this.taxChargeState = new MutableLiveData();
        this.taxChargeStateLive = this.taxChargeState;
        this.whatChangesState = new MutableLiveData();
        this.whatChangesStateLive = this.whatChangesState;
        // Two flags decide the source of two URLs. For example, with the bank flag on and the
        // proof flag off, the change-bank URLs come from the child benefit URLs and the proof URLs
        // come from the startup URLs.
        boolean contains = featureRepository.hasFeature(Feature.ENABLE_CHANGE_OF_BANK_PEGA_URL);
        boolean contains2 = featureRepository.hasFeature(Feature.ENABLE_PROOF_OF_ENTITLEMENT_PEGA_URL);
        // Either source may be null. The URLs that depend on it are then null too, and nothing
        // falls back to the other source.
        StartupUrls startupUrls = (StartupUrls) startupUrlsRepository.state;
        // Pega URLs replace the startup ones when their feature is enabled
        TalviTecUrls talviTecUrls = talviTecUrlsRepository.state;
        this.paymentHistoryUrl = startupUrls != null ? startupUrls.getCbPaymentHistoryUrl() : null;
        this.proofOfEntitlementUrl = contains2 ? talviTecUrls != null ? talviTecUrls.getCbProofOfEntitlementUrl() : null : startupUrls != null ? startupUrls.getCbProofOfEntitlementUrl() : null;
        this.changeBankAccountUrl = contains ? talviTecUrls != null ? talviTecUrls.getCbChangeBankAccountUrl() : null : startupUrls != null ? startupUrls.getCbChangeBankAccountUrl() : null;
        this.fullTimeEducationUrl = startupUrls != null ? startupUrls.getCbFullTimeEducationUrl() : null;
        this.taxChargeUrl = startupUrls != null ? startupUrls.getCbTaxChargeUrl() : null;
        this.whatChangesUrl = startupUrls != null ? startupUrls.getCbWhatChangesUrl() : null;
        this.homeUrl = startupUrls != null ? startupUrls.getCbHomeUrl() : null;
        this.howToClaimUrl = startupUrls != null ? startupUrls.getCbHowToClaimUrl() : null;
        this.paymentHistoryUrlCy = startupUrls != null ? startupUrls.getCbPaymentHistoryUrlCy() : null;
        this.proofOfEntitlementUrlCy = contains2 ? talviTecUrls != null ? talviTecUrls.getCbProofOfEntitlementUrlCy() : null : startupUrls != null ? startupUrls.getCbProofOfEntitlementUrlCy() : null;
        this.changeBankAccountUrlCy = contains ? talviTecUrls != null ? talviTecUrls.getCbChangeBankAccountUrlCy() : null : startupUrls != null ? startupUrls.getCbChangeBankAccountUrlCy() : null;
        this.fullTimeEducationUrlCy = startupUrls != null ? startupUrls.getCbFullTimeEducationUrlCy() : null;
        this.taxChargeUrlCy = startupUrls != null ? startupUrls.getCbTaxChargeUrlCy() : null;
        this.whatChangesUrlCy = startupUrls != null ? startupUrls.getCbWhatChangesUrlCy() : null;
        this.homeUrlCy = startupUrls != null ? startupUrls.getCbHomeUrlCy() : null;
        this.howToClaimUrlCy = startupUrls != null ? startupUrls.getCbHowToClaimUrlCy() : null;
        // The MVP flag is read once here, so a feature change after construction has no effect on
        // it.
        this.talviTecMvpEnabled = featureRepository.hasFeature(Feature.ENABLE_CHILD_BENEFIT_MVP);
    }
}
