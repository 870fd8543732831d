package app.infomessages;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.di.ObjectFactory;
import app.di.ServiceFactory;

import Y6.d_2;

import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageTracker;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel;

import app.analytics7.AnalyticsConsentStore;
import app.data.MessageFlowsHolder;
import localisation.LocalisationPreferences;
import deeplink.DeepLinkMapper;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

/**
 * Builds InfoMessageViewModel from six providers, resolved on every a call, not in the
 * constructor.
 */
public final class InfoMessageViewModelFactory implements h0_2 {
    public final W7.a_2 analytics;
    public final W7.a_2 analyticsConsentRepository;
    public final W7.a_2 deepLinkMapper;
    public final W7.a_2 localisationRepository;
    public final W7.a_2 repository;
    public final W7.a_2 sessionCommand;

    /**
     * Parameter names are misleading: the null-check labels and field assignments define each
     * role, so keep the argument order in step with the casts in a.
     */
    public InfoMessageViewModelFactory(
            ObjectFactory objectFactory,
            ServiceFactory serviceFactory,
            r7.c_2 repository,
            ServiceFactory serviceFactory2,
            ObjectFactory objectFactory2,
            ServiceFactory serviceFactory3
    ) {
        d_2.v(objectFactory, "analytics");
        d_2.v(serviceFactory, "analyticsConsentRepository");
        d_2.v(repository, "repository");
        d_2.v(serviceFactory2, "sessionCommand");
        d_2.v(objectFactory2, "deepLinkMapper");
        d_2.v(serviceFactory3, "localisationRepository");
        this.analytics = objectFactory;
        this.analyticsConsentRepository = serviceFactory;
        this.repository = repository;
        this.sessionCommand = serviceFactory2;
        this.deepLinkMapper = objectFactory2;
        this.localisationRepository = serviceFactory3;
    }

    @Override
    public final e0_2 a(Class cls) {
        // The casts below depend on each provider returning the listed type; a mismatch fails here
        // with ClassCastException.
        Object obj = this.analytics.get();
        d_2.u(obj, "get(...)");
        Object obj2 = this.analyticsConsentRepository.get();
        d_2.u(obj2, "get(...)");
        Object obj3 = this.repository.get();
        d_2.u(obj3, "get(...)");
        Object obj4 = this.sessionCommand.get();
        d_2.u(obj4, "get(...)");
        Object obj5 = this.deepLinkMapper.get();
        d_2.u(obj5, "get(...)");
        Object obj6 = this.localisationRepository.get();
        d_2.u(obj6, "get(...)");
        return new InfoMessageViewModel((InfoMessageTracker) obj, (AnalyticsConsentStore) obj2, (MessageFlowsHolder) obj3, (SsoSessionCommand) obj4, (DeepLinkMapper) obj5, (LocalisationPreferences) obj6);
    }
}
