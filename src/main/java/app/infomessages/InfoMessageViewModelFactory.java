/*
 * Builds InfoMessageViewModel instances for the lifecycle ViewModelProvider from six injected
 * providers. The constructor rejects any null provider before storing it. create then pulls one
 * value from each provider and rejects a null value. It casts each value to the collaborator type
 * the view model expects and passes all six in a fixed order.
 */
package app.infomessages;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageTracker;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel;

import app.analytics7.AnalyticsConsentStore;
import app.data.MessageFlowsHolder;
import localisation.LocalisationPreferences;
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

public final class InfoMessageViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider analyticsConsentRepository;
    public final Provider deepLinkMapper;
    public final Provider localisationRepository;
    public final Provider repository;
    public final Provider sessionCommand;

    /**
     * Parameters are paired with fields by the labels in the null checks, not by their own names:
     * for example, the second parameter becomes analyticsConsentRepository and the fourth becomes
     * sessionCommand.
     */
    public InfoMessageViewModelFactory(
            Provider objectFactory,
            Provider serviceFactory,
            Provider repository,
            Provider serviceFactory2,
            Provider objectFactory2,
            Provider serviceFactory3
    ) {
        Intrinsics.checkNotNullParameter(objectFactory, "analytics");
        Intrinsics.checkNotNullParameter(serviceFactory, "analyticsConsentRepository");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(serviceFactory2, "sessionCommand");
        Intrinsics.checkNotNullParameter(objectFactory2, "deepLinkMapper");
        Intrinsics.checkNotNullParameter(serviceFactory3, "localisationRepository");
        this.analytics = objectFactory;
        this.analyticsConsentRepository = serviceFactory;
        this.repository = repository;
        this.sessionCommand = serviceFactory2;
        this.deepLinkMapper = objectFactory2;
        this.localisationRepository = serviceFactory3;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Object obj2 = this.analyticsConsentRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        Object obj3 = this.repository.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        Object obj4 = this.sessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        Object obj5 = this.deepLinkMapper.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        Object obj6 = this.localisationRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        // This argument order must match the InfoMessageViewModel constructor: tracker, consent
        // store, message flows holder, session command, deep-link mapper, then localisation
        // preferences.
        return new InfoMessageViewModel((InfoMessageTracker) obj, (AnalyticsConsentStore) obj2, (MessageFlowsHolder) obj3, (SsoSessionCommand) obj4, (DeepLinkMapper) obj5, (LocalisationPreferences) obj6);
    }
}
