package uk.gov.ralvavo.ptcalc.presentation.info;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bundles.BundleUtils;

import app.analytics7.AnalyticsConsentStore;

import app.events2.OneShot;

import iterables.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import links.LinkUtils;

import localisation.LocalisationPreferences;

import maps.MapFactory;

import app.data.MessageFlowsHolder;

import nullsafety.NullChecks;

import support.Checks;

import tracking.AnalyticsTracker;

import uris.UriFactory;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto;

public final class InfoMessageViewModel extends ViewModel {
    public final AnalyticsConsentStore campaignConfig;
    public final LocalisationPreferences navigator;
    public final MessageFlowsHolder repository;
    public final SsoSessionCommand sessionManager;
    public final InfoMessageTracker tracker;
    public final UriFactory uriFactory;
    /**
     * Each event stream is exposed under a second name that refers to the same LiveData object.
     */
    public final MutableLiveData ssoLinkEvents = new MutableLiveData();
    public final MutableLiveData ssoLinks = ssoLinkEvents;
    public final MutableLiveData inAppLinkEvents = new MutableLiveData();
    public final MutableLiveData inAppLinks = inAppLinkEvents;
    public final MutableLiveData normalLinkEvents = new MutableLiveData();
    public final MutableLiveData normalLinks = normalLinkEvents;
    public final MutableLiveData newScreenEvents = new MutableLiveData();
    public final MutableLiveData newScreenLinks = newScreenEvents;
    public final MutableLiveData itemEvents = new MutableLiveData();
    public final MutableLiveData items = itemEvents;

    public InfoMessageViewModel(InfoMessageTracker infoMessageTracker, AnalyticsConsentStore analyticsConsentStore, MessageFlowsHolder messageFlowsHolder, SsoSessionCommand ssoSessionCommand, UriFactory uriFactory, LocalisationPreferences localisationPreferences) {
        this.tracker = infoMessageTracker;
        this.campaignConfig = analyticsConsentStore;
        this.repository = messageFlowsHolder;
        this.sessionManager = ssoSessionCommand;
        this.uriFactory = uriFactory;
        this.navigator = localisationPreferences;
    }

    /**
     * Turns message links into buttons, keeping their order. Every link type and URL type must
     * have a mapping, or NoWhenBranchMatchedException is thrown.
     */
    public final ArrayList toButtons(List list) {
        InfoMessageViewModel$Item.Button.Style style;
        Iterable<InfoMessagesDto.Message.Link> iterable = list;
        // Capacity falls back to 10 when the iterable's size is not known.
        int capacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(capacity);
        for (InfoMessagesDto.Message.Link link : iterable) {
            InfoMessagesDto.Message.Link.Type type = link.getType();
            switch (type) {
                case PRIMARY:
                    style = InfoMessageViewModel$Item.Button.Style.PRIMARY;
                    break;
                case SECONDARY:
                    style = InfoMessageViewModel$Item.Button.Style.SECONDARY;
                    break;
                case TERTIARY:
                    style = InfoMessageViewModel$Item.Button.Style.TERTIARY;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            InfoMessagesDto.Message.Link.UrlType urlType = link.getUrlType();
            InfoMessageViewModel$Item.Button.Type buttonType;
            switch (urlType) {
                case SSO:
                    buttonType = InfoMessageViewModel$Item.Button.Type.SSO;
                    break;
                case NORMAL:
                    buttonType = InfoMessageViewModel$Item.Button.Type.DEFAULT;
                    break;
                case IN_APP:
                    buttonType = InfoMessageViewModel$Item.Button.Type.IN_APP;
                    break;
                case NEW_SCREEN:
                    buttonType = InfoMessageViewModel$Item.Button.Type.NEW_SCREEN;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String message = link.getMessage();
            String url = link.getUrl();
            String campaignString = link.getCampaignString();
            // The campaign string is appended only with analytics consent and a non-empty value;
            // otherwise the URL is used unchanged.
            if (this.campaignConfig.isAnalyticsConsented() && campaignString != null && campaignString.length() != 0) {
                url = LinkUtils.appendCampaign(url, campaignString);
            }
            arrayList.add(new InfoMessageViewModel$Item.Button(style, buttonType, message, url));
        }
        return arrayList;
    }

    public final void onButtonClick(InfoMessageViewModel$Item item, InfoMessageViewModel$Item.Button button) {
        NullChecks.checkNotNullParameter(item, "item");
        NullChecks.checkNotNullParameter(button, "button");
        InfoMessageTracker infoMessageTracker = this.tracker;
        infoMessageTracker.getClass();
        String id = item.id;
        NullChecks.checkNotNullParameter(id, "messageId");
        String message = button.message;
        AnalyticsClient analyticsClient = infoMessageTracker.analyticsClient;
        // The label is the message id and the button text joined by one space, for example id "m1"
        // and text "Read" give "m1 Read".
        AnalyticsTracker.logLinkClickEvent(analyticsClient, "information message", "tap", id + " " + message);
        // The same id-and-text string is sent under "message_id" to the event logger.
        Map params = MapFactory.singleEntry("message_id", BundleUtils.joinWithSeparator(new StringBuilder().append(id), " ", message));
        ExtendedAnalyticsLogger extendedAnalyticsLogger = infoMessageTracker.eventAnalyticsClient;
        extendedAnalyticsLogger.logParamEvent("info_message_link", params);
        String url = button.url;
        LinkedHashMap details = MapsKt.linkedMapOf(new Pair("continueURL", url));
        AnalyticsLogger analyticsLogger = infoMessageTracker.auditClient;
        // The audit event records the button's destination URL as continueURL and uses the message
        // id as its key.
        analyticsLogger.logEventWithDetails(details, "DeepLinkTap", id);
        // Dispatch is by enum ordinal, so reordering Button.Type constants changes which branch a
        // button takes. Ordinal 0 opens an SSO link in a coroutine on the ViewModel scope, which
        // is cancelled when the ViewModel is cleared.
        int ordinal = button.type.ordinal();
        if (ordinal == 0) {
            Checks.launch(ViewModelKt.getViewModelScope(this), null, null, new InfoMessageViewModel$openSsoLink$1(this, url, null), 3);
            return;
        }
        if (ordinal == 1) {
            MutableLiveData eventChannel = this.normalLinkEvents;
            LinkUtils.openNormalLink(url, eventChannel);
        } else if (ordinal == 2) {
            MutableLiveData eventChannel2 = this.newScreenEvents;
            // Each event is wrapped in a OneShot so that an observer which re-subscribes handles
            // it once, not again.
            eventChannel2.g(new OneShot(UriFactory.create(url)));
        } else {
            // Any ordinal above 3 is ignored, after all tracking above has already been logged.
            if (ordinal != 3) {
                return;
            }
            MutableLiveData eventChannel3 = this.itemEvents;
            // This branch emits the whole item, so the observer opens that item's expanded
            // content.
            eventChannel3.g(new OneShot(item));
        }
    }
}
