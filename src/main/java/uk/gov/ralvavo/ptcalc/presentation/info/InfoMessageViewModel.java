/*
 * Backs the information-message list and its expanded screen. setScreen starts one collector of
 * the repository's messages, which maps them for the chosen screen and publishes the list on
 * ssoLinks. toButtons turns message links into buttons, adding a campaign string when analytics is
 * consented. onButtonClick logs each tap to the three tracker clients, then routes by button type
 * to a coroutine or to one of the one-shot LiveData events the view observes. Item and its nested
 * types are parcelled field by field and read back by the creator classes in the same order.
 */
package uk.gov.ralvavo.ptcalc.presentation.info;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.util4.BundleUtils;

import app.analytics7.AnalyticsConsentStore;

import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import links.LinkUtils;

import localisation.LocalisationPreferences;

import kotlin.coroutines.EmptyCoroutineContext;

import app.data.MessageFlowsHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;


import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto;

public final class InfoMessageViewModel extends ViewModel {
    /**
     * Read only through isAnalyticsConsented, which decides whether toButtons appends campaign
     * strings.
     */
    public final AnalyticsConsentStore campaignConfig;
    /**
     * Asked by getExpandedContent whether Welsh content should be shown.
     */
    public final LocalisationPreferences navigator;
    /**
     * setScreen collects its primaryWriter flow.
     */
    public final MessageFlowsHolder repository;
    public final SsoSessionCommand sessionManager;
    public final InfoMessageTracker tracker;
    /**
     * Resolves an IN_APP button's url into the Uri posted on newScreenEvents.
     */
    public final DeepLinkMapper uriFactory;
    /**
     * Each public alias below is the same object as the field before it, so observing either one
     * sees the same values; this pair carries the message list.
     */
    public final MutableLiveData<List<Item>> ssoLinkEvents = new MutableLiveData<>();
    public final MutableLiveData<List<Item>> ssoLinks = ssoLinkEvents;
    public final MutableLiveData<UiEvent<String>> inAppLinkEvents = new MutableLiveData<>();
    public final MutableLiveData<UiEvent<String>> inAppLinks = inAppLinkEvents;
    public final MutableLiveData<UiEvent<String>> normalLinkEvents = new MutableLiveData<>();
    public final MutableLiveData<UiEvent<String>> normalLinks = normalLinkEvents;
    public final MutableLiveData<UiEvent<android.net.Uri>> newScreenEvents = new MutableLiveData<>();
    public final MutableLiveData<UiEvent<android.net.Uri>> newScreenLinks = newScreenEvents;
    /**
     * Carries the tapped item itself for NEW_SCREEN buttons.
     */
    public final MutableLiveData<UiEvent<Item>> itemEvents = new MutableLiveData<>();
    public final MutableLiveData<UiEvent<Item>> items = itemEvents;

    public InfoMessageViewModel(InfoMessageTracker infoMessageTracker, AnalyticsConsentStore analyticsConsentStore, MessageFlowsHolder messageFlowsHolder, SsoSessionCommand ssoSessionCommand, DeepLinkMapper uriFactory, LocalisationPreferences localisationPreferences) {
        this.tracker = infoMessageTracker;
        this.campaignConfig = analyticsConsentStore;
        this.repository = messageFlowsHolder;
        this.sessionManager = ssoSessionCommand;
        this.uriFactory = uriFactory;
        this.navigator = localisationPreferences;
    }

    /**
     * Maps each DTO link to one Button, keeping list order; an empty list gives an empty list. The
     * style follows the link type, with TERTIARY shown as LINK, and the button type follows the
     * url type, with NORMAL becoming DEFAULT. A null link type or url type makes its switch throw
     * NullPointerException.
     */
    public final ArrayList toButtons(List list) {
        Item.Button.Style style;
        Iterable<InfoMessagesDto.Message.Link> iterable = list;
        // Pre-sizes the list to the input's size when it is a collection, and to 10 otherwise.
        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(capacity);
        for (InfoMessagesDto.Message.Link link : iterable) {
            InfoMessagesDto.Message.Link.Type type = link.getType();
            switch (type) {
                case PRIMARY:
                    style = Item.Button.Style.PRIMARY;
                    break;
                case SECONDARY:
                    style = Item.Button.Style.SECONDARY;
                    break;
                case TERTIARY:
                    style = Item.Button.Style.LINK;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            InfoMessagesDto.Message.Link.UrlType urlType = link.getUrlType();
            Item.Button.Type buttonType;
            switch (urlType) {
                case SSO:
                    buttonType = Item.Button.Type.SSO;
                    break;
                case NORMAL:
                    buttonType = Item.Button.Type.DEFAULT;
                    break;
                case IN_APP:
                    buttonType = Item.Button.Type.IN_APP;
                    break;
                case NEW_SCREEN:
                    buttonType = Item.Button.Type.NEW_SCREEN;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String message = link.getMessage();
            String url = link.getUrl();
            String campaignString = link.getCampaignString();
            // The campaign is added only with analytics consent and a non-null, non-empty campaign
            // string; otherwise the url is kept as received.
            if (this.campaignConfig.isAnalyticsConsented() && campaignString != null && campaignString.length() != 0) {
                url = LinkUtils.appendCampaign(url, campaignString);
            }
            arrayList.add(new Item.Button(style, buttonType, message, url));
        }
        return arrayList;
    }

    /**
     * Logs the tap and then acts on the button's type. It calls LiveData.setValue, so it must run
     * on the main thread.
     */
    public final void onButtonClick(Item item, Item.Button button) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(button, "button");
        InfoMessageTracker infoMessageTracker = this.tracker;
        infoMessageTracker.getClass();
        String id = item.id;
        Intrinsics.checkNotNullParameter(id, "messageId");
        String message = button.message;
        AnalyticsClient analyticsClient = infoMessageTracker.analyticsClient;
        // Example: message id m1 with button text Pay now logs the action label m1 Pay now; the
        // info_message_link event's message_id is built from the same id, a space and the text.
        analyticsClient.logAction("information message", "tap", id + " " + message);
        Map params = MapsKt.mapOf(new Pair("message_id", BundleUtils.appendStrings(new StringBuilder().append(id), " ", message)));
        ExtendedAnalyticsLogger extendedAnalyticsLogger = infoMessageTracker.eventAnalyticsClient;
        extendedAnalyticsLogger.logParamEvent("info_message_link", params);
        String url = button.url;
        // The audit event records the button's url under continueURL, with DeepLinkTap as the
        // event name and the message id.
        LinkedHashMap details = MapsKt.linkedMapOf(new Pair("continueURL", url));
        AnalyticsLogger analyticsLogger = infoMessageTracker.auditClient;
        analyticsLogger.logEventWithDetails(details, "DeepLinkTap", id);
        // The branches follow Type's declaration order (0 SSO, 1 DEFAULT, 2 IN_APP, 3 NEW_SCREEN),
        // so reordering Type changes which branch runs.
        int ordinal = button.type.ordinal();
        if (ordinal == 0) {
            // SSO links are opened in a viewModelScope coroutine, which is cancelled if the view
            // model is cleared, and the method returns before the branches below.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> InfoMessageViewModelLaunchKt.openSsoLink(this, url, cont));
            return;
        }
        if (ordinal == 1) {
            MutableLiveData eventChannel = this.normalLinkEvents;
            LinkUtils.openNormalLink(url, eventChannel);
        } else if (ordinal == 2) {
            MutableLiveData eventChannel2 = this.newScreenEvents;
            // IN_APP buttons post the Uri that uriFactory resolves from the url, wrapped in a
            // one-shot UiEvent for newScreenLinks observers.
            eventChannel2.setValue(new UiEvent(this.uriFactory.resolveDestinationUri(url)));
        } else {
            if (ordinal != 3) {
                return;
            }
            MutableLiveData eventChannel3 = this.itemEvents;
            eventChannel3.setValue(new UiEvent(item));
        }
    }

    /**
     * Holds the collector started by the latest setScreen call; it is null until the first call.
     */
    private kotlinx.coroutines.Job screenJob;

    /**
     * Shows the startup's messages for the screen hosting the list: each set the startup stores is mapped
     * (InfoMessagesMapper) and published on ssoLinks.
     */
    public final void setScreen(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // A view made again calls this again: the earlier collector is cancelled, so only one writes ssoLinks.
        if (screenJob != null) screenJob.cancel(null);
        // The job runs in viewModelScope, so collection also stops when the view model is cleared;
        // the mapper receives this view model and the chosen screen.
        screenJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> this.repository.primaryWriter.collect(new app.infomessages.InfoMessagesMapper(this, screen), cont));
    }

    /** The expanded screen's content in the language the app shows: the Welsh one where the message has it. */
    public final Item.ExpandedScreenContent getExpandedContent(Item item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Both conditions are needed: with a Welsh preference but no Welsh content on the message,
        // the English content is returned.
        if (this.navigator.shouldShowContentInWelsh() && item.contentCy != null) {
            return item.contentCy;
        }
        return item.content;
    }

    /** The screens that host the message list, in the order InfoMessagesMapper picks their lists by. */
    public enum Screen {
        PAYE, TAX_CREDITS, TAX_CREDITS_PAYMENTS, HTS, MONEY, COMMUNICATION, YOUR_DETAILS, SELF_ASSESSMENT, CHILD_BENEFIT
    }

    /**
     * One message as the list and the expanded screen show it: its English headline (inAppHeadline) and Welsh
     * one (headline, null without Welsh content), the expanded screen's content in each language and the card's type.
     * Parcelled as the creators read it.
     */
    public static final class Item implements android.os.Parcelable {
        /**
         * Reads the fields back in the order writeToParcel below writes them.
         */
        public static final android.os.Parcelable.Creator CREATOR = new InfoMessageItemCreator();
        public final String id;
        public final Headline inAppHeadline;
        public final Headline headline;
        public final ExpandedScreenContent content;
        public final ExpandedScreenContent contentCy;
        public final uk.gov.ralvavo.components.organism.information.InformationMessageCardView.Type cardType;

        public Item(String id, Headline inAppHeadline, Headline headline, ExpandedScreenContent content,
                ExpandedScreenContent contentCy, uk.gov.ralvavo.components.organism.information.InformationMessageCardView.Type cardType) {
            this.id = id;
            this.inAppHeadline = inAppHeadline;
            this.headline = headline;
            this.content = content;
            this.contentCy = contentCy;
            this.cardType = cardType;
        }

        public final String getMessageId() {
            return this.id;
        }

        @Override
        public final int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public final void writeToParcel(android.os.Parcel dest, int flags) {
            // The order here must match InfoMessageItemCreator. inAppHeadline, content and
            // cardType are written without a presence flag, so none of them may be null.
            dest.writeString(this.id);
            this.inAppHeadline.writeToParcel(dest, flags);
            writeOptional(dest, this.headline, flags);
            this.content.writeToParcel(dest, flags);
            writeOptional(dest, this.contentCy, flags);
            dest.writeString(this.cardType.name());
        }

        /**
         * Writes 1 followed by the value, or only 0 for null; each reader checks this int before
         * reading a value.
         */
        static void writeOptional(android.os.Parcel dest, android.os.Parcelable value, int flags) {
            dest.writeInt(value == null ? 0 : 1);
            if (value != null) {
                value.writeToParcel(dest, flags);
            }
        }

        /**
         * Null writes a single 0; a list writes 1, its size, then each button, so an empty list
         * (1, 0) stays distinct from null. Example: two buttons give 1, 2, then four strings per
         * button.
         */
        static void writeButtons(android.os.Parcel dest, List<Button> buttons, int flags) {
            dest.writeInt(buttons == null ? 0 : 1);
            if (buttons != null) {
                dest.writeInt(buttons.size());
                for (Button button : buttons) {
                    button.writeToParcel(dest, flags);
                }
            }
        }

        /** A message's headline: its title, body, icon and buttons. */
        public static final class Headline implements android.os.Parcelable {
            public static final android.os.Parcelable.Creator CREATOR = new HeadlineCreator();
            public final String title;
            public final String body;
            public final Icon icon;
            public final List<Button> buttons;

            public Headline(String title, String body, Icon icon, List<Button> buttons) {
                this.title = title;
                this.body = body;
                this.icon = icon;
                this.buttons = buttons;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(android.os.Parcel dest, int flags) {
                dest.writeString(this.title);
                dest.writeString(this.body);
                // Stored by constant name and read back with valueOf, so icon must not be null and
                // constant names must stay stable.
                dest.writeString(this.icon.name());
                writeButtons(dest, this.buttons, flags);
            }

            /** The headline's icon (iconName: its drawable). */
            public enum Icon {
                WARNING(uk.gov.ralvavo.ptcalc.R.drawable.ic_warning), INFO(uk.gov.ralvavo.ptcalc.R.drawable.ic_info);

                public final int iconName;

                Icon(int iconName) {
                    this.iconName = iconName;
                }
            }
        }

        /** A link of a message as a button: its look, what it opens, its text (message) and address. */
        public static final class Button implements android.os.Parcelable {
            public static final android.os.Parcelable.Creator CREATOR = new InfoMessageButtonCreator();
            public final Style style;
            public final Type type;
            public final String message;
            public final String url;

            public Button(Style style, Type type, String message, String url) {
                this.style = style;
                this.type = type;
                this.message = message;
                this.url = url;
            }

            public final String getText() {
                return this.message;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(android.os.Parcel dest, int flags) {
                // Style and type are stored by constant name, so neither may be null; the reader
                // uses valueOf on each.
                dest.writeString(this.style.name());
                dest.writeString(this.type.name());
                dest.writeString(this.message);
                dest.writeString(this.url);
            }

            public enum Style {
                /**
                 * Set by toButtons: PRIMARY and SECONDARY come from the link types of the same
                 * name, and LINK comes from TERTIARY.
                 */
                PRIMARY, SECONDARY, LINK
            }

            /** In onButtonClick's order: a signed-in web page, a web page, a screen of the app, the expanded message. */
            public enum Type {
                SSO, DEFAULT, IN_APP, NEW_SCREEN
            }
        }

        /** The expanded screen: its toolbar title, heading (titleText), text (bodyText) and buttons. */
        public static final class ExpandedScreenContent implements android.os.Parcelable {
            public static final android.os.Parcelable.Creator CREATOR = new ExpandedScreenContentCreator();
            public final String title;
            public final String titleText;
            public final String bodyText;
            public final List<Button> buttons;

            public ExpandedScreenContent(String title, String titleText, String bodyText, List<Button> buttons) {
                this.title = title;
                this.titleText = titleText;
                this.bodyText = bodyText;
                this.buttons = buttons;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(android.os.Parcel dest, int flags) {
                // The order must match ExpandedScreenContentCreator: three strings, then the
                // button list with its presence flag and count.
                dest.writeString(this.title);
                dest.writeString(this.titleText);
                dest.writeString(this.bodyText);
                writeButtons(dest, this.buttons, flags);
            }
        }
    }
}
