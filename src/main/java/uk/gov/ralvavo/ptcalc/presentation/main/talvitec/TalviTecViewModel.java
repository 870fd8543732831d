package uk.gov.ralvavo.ptcalc.presentation.main.talvitec;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import app.talvitec.AnalyticsClients;
import app.solletec.TalviTecUrlsHolder;
import app.config2.ConfigDefaults;
import app.data.MessageFlowsHolder;
import app.data.PageFlowHolder;
import features.SelectedFeatures;

import localisation.LocalisationPreferences;

import uk.gov.ralvavo.ptcalc.app.data.talvitec.TalviTecUrls;
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

import I4.b_2;
import Y6.d_2;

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
    public final G_2 openUrlEvent;
    public final G_2 openUrlEventLive;
    public final G_2 infoMessageState;
    public final G_2 infoMessageStateLive;
    public final G_2 bankAccountState;
    public final G_2 paymentState;
    public final G_2 paymentStateLive;
    public final G_2 taxChargeState;
    public final G_2 taxChargeStateLive;
    public final G_2 whatChangesState;
    public final G_2 whatChangesStateLive;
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
        b_2.r0(K_2.h(this), null, null, new TalviTecViewModel$showUrl$1(this, z, str, null), 3);
    }

    public TalviTecViewModel(AnalyticsClients talviTecCommand, SsoSessionCommand ssoSessionCommand, LocalisationPreferences localisationRepository, MessageFlowsHolder infoMessageRepository, ConfigDefaults talviTecShutteredStateRepository, PageFlowHolder startupUrlsRepository, TalviTecUrlsHolder talviTecUrlsRepository, SelectedFeatures featureRepository) {
        // The child benefit command is not null-checked, unlike the others.
        d_2.v(ssoSessionCommand, "ssoSessionCommand");
        d_2.v(localisationRepository, "localisationRepository");
        d_2.v(infoMessageRepository, "infoMessageRepository");
        d_2.v(talviTecShutteredStateRepository, "talviTecShutteredStateRepository");
        d_2.v(startupUrlsRepository, "startupUrlsRepository");
        d_2.v(talviTecUrlsRepository, "talviTecUrlsRepository");
        d_2.v(featureRepository, "featureRepository");
        this.talviTecCommand = talviTecCommand;
        this.ssoSessionCommand = ssoSessionCommand;
        this.localisationRepository = localisationRepository;
        this.infoMessageRepository = infoMessageRepository;
        this.shutteredStateRepository = talviTecShutteredStateRepository;
        this.openUrlEvent = new G_2();
        this.openUrlEventLive = this.openUrlEvent;
        this.infoMessageState = new G_2();
        this.infoMessageStateLive = this.infoMessageState;
        this.bankAccountState = new G_2();
        this.paymentState = new G_2();
        this.paymentStateLive = this.paymentState;
        this.taxChargeState = new G_2();
        this.taxChargeStateLive = this.taxChargeState;
        this.whatChangesState = new G_2();
        this.whatChangesStateLive = this.whatChangesState;
        // Two flags decide the source of two URLs. For example, with the bank flag on and the
        // proof flag off, the change-bank URLs come from the child benefit URLs and the proof URLs
        // come from the startup URLs.
        boolean contains = featureRepository.selected.contains(Feature.ENABLE_CHANGE_OF_BANK_PEGA_URL);
        boolean contains2 = featureRepository.selected.contains(Feature.ENABLE_PROOF_OF_ENTITLEMENT_PEGA_URL);
        // Either source may be null. The URLs that depend on it are then null too, and nothing
        // falls back to the other source.
        StartupUrls startupUrls = (StartupUrls) startupUrlsRepository.value;
        // Pega URLs replace the startup ones when their feature is enabled
        TalviTecUrls talviTecUrls = (TalviTecUrls) talviTecUrlsRepository.value;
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
        this.talviTecMvpEnabled = featureRepository.selected.contains(Feature.ENABLE_CHILD_BENEFIT_MVP);
    }
}
