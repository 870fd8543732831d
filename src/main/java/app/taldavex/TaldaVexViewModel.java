/*
 * Holds the state of a full-screen information message for its fragment and handles its button
 * clicks. The constructor reads the message from the policy once; with no message it raises a
 * dismiss event right away, and otherwise it fills the title, body and link LiveData.
 * onButtonClicked logs analytics for buttons other than dismiss, stores the click time, then
 * raises a link or dismiss event. trackDisplayed reports the display as either the shutter screen
 * or a message view.
 */
package app.taldavex;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.GtmScreenTracker;
import app.clock.SystemClock2;
import app.events2.OneShot;
import app.infomessage2.TaldaVexMessagePolicy;
import app.infomessage2.TaldaVexMessageTimestampRepository;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.util.CompatHelpers;

import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.Unit;

import uk.gov.ralvavo.ptcalc.app.ngcservice.status.FullScreenInfoMessageDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.status.StatusCommand;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageViewModel;

public final class TaldaVexViewModel extends ViewModel {

    public final AnalyticsClients clients;
    public final TaldaVexMessageTimestampRepository repository;
    public final SystemClock2 timeProvider;
    public final DeepLinkMapper deepLinkMapper;
    public final MutableLiveData title;
    public final MutableLiveData titleRes;
    public final MutableLiveData body;
    public final MutableLiveData bodyRes;
    /**
     * Holds the BlockingButton list that the button observer turns into views; it stays unset when
     * the message has no links.
     */
    public final MutableLiveData links;
    public final MutableLiveData dismissTrigger;
    /**
     * The same LiveData object as dismissTrigger, exposed for observers.
     */
    public final MutableLiveData dismissEvents;
    public final MutableLiveData linkEvent;
    /**
     * The same LiveData object as linkEvent, exposed for observers.
     */
    public final MutableLiveData linkEvents;
    public final FullScreenInfoMessageDto infoMessage;

    public TaldaVexViewModel(AnalyticsClients analytics,
                                 TaldaVexMessagePolicy policy,
                                 TaldaVexMessageTimestampRepository repository,
                                 SystemClock2 timeProvider,
                                 DeepLinkMapper deepLinkMapper) {
        super();
        this.clients = analytics;
        this.repository = repository;
        this.timeProvider = timeProvider;
        this.deepLinkMapper = deepLinkMapper;
        MutableLiveData titleData = new MutableLiveData();
        this.title = titleData;
        MutableLiveData titleResData = new MutableLiveData();
        this.titleRes = titleResData;
        MutableLiveData bodyData = new MutableLiveData();
        this.body = bodyData;
        MutableLiveData bodyResData = new MutableLiveData();
        this.bodyRes = bodyResData;
        MutableLiveData linksData = new MutableLiveData();
        this.links = linksData;
        MutableLiveData dismissData = new MutableLiveData();
        this.dismissTrigger = dismissData;
        this.dismissEvents = this.dismissTrigger;
        MutableLiveData linkData = new MutableLiveData();
        this.linkEvent = linkData;
        this.linkEvents = this.linkEvent;
        // The policy's state is read once here, so later changes to it do not reach this view
        // model.
        FullScreenInfoMessageDto fullScreenInfoMessageDto = (FullScreenInfoMessageDto) policy.state;
        this.infoMessage = fullScreenInfoMessageDto;
        if (this.infoMessage == null) {
            // With no message there is nothing to show, so a dismiss event is queued before any
            // observer is attached.
            this.dismissEvents.setValue(new OneShot(Unit.INSTANCE));
        } else {
            FullScreenInfoMessageDto.Content content = this.infoMessage.getContent();
            // A null content block leaves the title and body LiveData unset, while links can still
            // be built.
            if (content != null) {
                this.title.setValue(content.getTitle());
                this.titleRes.setValue(content.getTitleRes());
                this.body.setValue(content.getBody());
                this.bodyRes.setValue(content.getBodyRes());
            }
            List links = this.infoMessage.getLinks();
            if (links != null) {
                TaldaVexMessageViewModel.Button.Style type;
                TaldaVexMessageViewModel.Button.Type urlType;
                Iterable linkItems = links;
                // Sized to the link count when the links form a Collection, otherwise to 10.
                Collection buttons = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkItems, 10));
                Iterator linkIterator = linkItems.iterator();

                while (linkIterator.hasNext()) {
                    FullScreenInfoMessageDto.Link link = (FullScreenInfoMessageDto.Link) linkIterator.next();

                    // PRIMARY and SECONDARY map to the matching button styles; any other link type
                    // throws and stops the constructor.
                    switch (link.getType()) {
                        case PRIMARY:
                            type = TaldaVexMessageViewModel.Button.Style.PRIMARY;
                            break;
                        case SECONDARY:
                            type = TaldaVexMessageViewModel.Button.Style.SECONDARY;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // DISMISS stays DISMISS, NORMAL becomes DEFAULT and IN_APP stays IN_APP, so a
                    // link's url type picks how its click is handled.
                    switch (link.getUrlType()) {
                        case DISMISS:
                            urlType = TaldaVexMessageViewModel.Button.Type.DISMISS;
                            break;
                        case NORMAL:
                            urlType = TaldaVexMessageViewModel.Button.Type.DEFAULT;
                            break;
                        case IN_APP:
                            urlType = TaldaVexMessageViewModel.Button.Type.IN_APP;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    String message = link.getMessage();
                    String url = link.getUrl();
                    // A null message text throws here, because BlockingButton checks its title.
                    BlockingButton button = new BlockingButton(type, urlType, message, url);
                    buttons.add(button);
                }

                // An empty link list still sets an empty button list.
                this.links.setValue(buttons);
            }
        }
    }

    public final void onButtonClicked(final BlockingButton blockingButton) {
        TaldaVexMessageViewModel.Button.Type type = TaldaVexMessageViewModel.Button.Type.DISMISS;
        TaldaVexMessageViewModel.Button.Type buttonType = blockingButton.type;
        String url = blockingButton.url;
        // Non-dismiss clicks need a message, its id and a url, and if any of these is null the
        // click throws before anything is saved.
        if (buttonType != type) {
            // Every button other than dismiss is tracked before it is handled
            FullScreenInfoMessageDto message = this.infoMessage;
            Intrinsics.checkNotNull(message);
            String messageId = message.getId();
            Intrinsics.checkNotNull(messageId);
            Intrinsics.checkNotNull(url);
            String name = blockingButton.title;

            AnalyticsClients analyticsClients = this.clients;
            analyticsClients.getClass();
            Intrinsics.checkNotNullParameter(name, "buttonTitle");
            // For id "M1" and title "Renew", the label is "M1 Renew".
            String label = messageId + " " + name;
            analyticsClients.analyticsClient.logAction("full information message", "tap", label);
            // The message_id value is built by BundleUtils.appendValue from the id, a space and
            // the title.
            Map eventParameters1 = CompatHelpers.singletonMap("message_id", BundleUtils.appendValue(new StringBuilder().append(messageId), " ", name));
            analyticsClients.eventAnalyticsClient.logParamEvent("full_info_message_link", eventParameters1);
            LinkedHashMap details = MapsKt.linkedMapOf(new Pair<>("continueURL", url));
            // The audit event carries the target url under continueURL, with the message id as its
            // last argument.
            analyticsClients.auditClient.logEventWithDetails(details, "DeepLinkTap", messageId);
        }

        // Only a null check: the time comes from new Date(), not from the clock.
        this.timeProvider.getClass();
        long currentTimeStamp = (new Date()).getTime();
        TaldaVexMessageTimestampRepository timestampRepository = this.repository;
        long timeStamp = currentTimeStamp;
        // Save timestamp of the button click to SharedPreferences
        SharedPreferences.Editor editor = timestampRepository.preferences.edit();
        editor.putLong("TaldaVexMessageTimestamp", timeStamp);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the time is readable by the time any event below is observed.
        editor.apply();

        MutableLiveData eventData;
        // The time is stored before this switch, so every click saves it, including a click with
        // an unhandled type.
        switch (buttonType.ordinal()) {
            case 1: {
                eventData = this.linkEvent;
                OneShot event = null;
                // With a null url, null is set instead of an event.
                if (url != null) {
                    Uri parse = Uri.parse(url);
                    event = new OneShot(parse);
                }

                eventData.setValue(event);
                break;
            }
            case 2: {
                eventData = this.linkEvent;
                OneShot event = null;
                if (url != null) {
                    // Ordinal 2 resolves the url through DeepLinkMapper instead of parsing it as
                    // is, so in-app targets become app destinations.
                    Uri parse = this.deepLinkMapper.resolveDestinationUri(url);
                    event = new OneShot(parse);
                }

                eventData.setValue(event);
                break;
            }
            case 0:
                eventData = this.dismissTrigger;
                eventData.setValue(new OneShot(Unit.INSTANCE));
                break;
            // Other ordinals raise no event, although the click time has already been saved.
            default:
                break;
        }
    }

    public final void trackDisplayed() {
        // The shutter message is compared by equality with the message shown, and this check comes
        // before the general message branch.
        FullScreenInfoMessageDto shutteredMessage = StatusCommand.Companion.getShutteredMessage();
        FullScreenInfoMessageDto infoMessage = this.infoMessage;
        AnalyticsClients analyticsClients;
        if (Intrinsics.areEqual(infoMessage, shutteredMessage)) {
            analyticsClients = this.clients;
            // The shutter branch casts the analytics client to GtmScreenTracker, which throws
            // ClassCastException if the client is of another type.
            GtmScreenTracker screenTracker = (GtmScreenTracker) analyticsClients.analyticsClient;
            screenTracker.setScreenName("full_screen_shutter");
        } else if (infoMessage != null) {
            String messageId = infoMessage.getId();
            // A message without an id logs nothing, and with no message at all nothing is logged
            // either.
            if (messageId != null) {
                analyticsClients = this.clients;
                analyticsClients.getClass();
                analyticsClients.analyticsClient.logAction("full information message", "display message", messageId);
                Map eventParameters = CompatHelpers.singletonMap("message_id", messageId);
                analyticsClients.eventAnalyticsClient.logParamEvent("full_info_message_view", eventParameters);
                analyticsClients.auditClient.logEventWithDetails(MapsKt.emptyMap(), "InformationMessageFull", messageId);
            }
        }
    }

}
