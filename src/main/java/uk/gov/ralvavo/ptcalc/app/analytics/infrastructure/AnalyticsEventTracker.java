/*
 * Turns each app analytics event into two outputs: an audit record queued for batch posting, and a
 * Firebase Analytics event. onEvent reads the current key/value map from the values holder and
 * checks that the keys required for the event type are present. It then builds a camelCase audit
 * map, which enqueueAuditEvent stamps with a time and the common device parameters. Next it builds
 * a snake_case map, which logFirebaseEvent (or, for screen views, a direct Firebase call) sends
 * unless the account is flagged as a demo. Audit records pile up in the audit repository's list;
 * once it holds ten, the first ten are tagged with user identifiers and handed to postEvents, and
 * postingInProgress stops a second batch from starting while one is in flight.
 */
package uk.gov.ralvavo.ptcalc.app.analytics.infrastructure;

import app.storage.NotificationsRepository;
import app.storage.JourneyIdRepository;

import timesync.NtpTimeSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import util.DateUtils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import timber.log.Timber;

import app.analytics6.AppErrorEvent;
import app.analytics6.AppEvent;
import app.analytics6.CopyEvent;
import app.analytics6.CountEvent;
import app.analytics6.EventConsumer;
import app.analytics6.ScreenViewEvent;
import app.analytics6.SelectEvent;
import app.analytics6.ShareEvent;
import app.analytics6.ShowEvent;
import app.analytics6.TapEvent;
import app.analytics6.ValuesHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.ScreenStateViewModel;
import app.data.StateHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.account.model.User;
import app.account.model.Utr;

import uk.gov.ralvavo.ptcalc.app.audit.AuditEventsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

import app.accesscodes.AccessCodesOverlayFactory;

import app.core.NavControllerProvider;

import app.device.DeviceMetadata;
import uk.gov.ralvavo.ptcalc.app.data.audit.AuditEventRepository;
import app.pin3.TextPair;
import app.storage.AuthTokenStore;
import timesync.TimeSource;
import localisation.LocalisationPreferences;
import protobuf.ProtoDefaults;

/**
 * Receives analytics events through EventConsumer.onEvent and fans each one out to the audit queue
 * and to Firebase. One instance holds the language code and the posting flag shared by every event
 * it handles.
 */
public final class AnalyticsEventTracker implements EventConsumer {

    /**
     * Every Firebase event goes out through this field, from logFirebaseEvent and from the
     * screen-view branch of onEvent; both skip the call when the account is flagged as a demo.
     */
    public final FirebaseAnalytics firebaseAnalytics;

    /**
     * onEvent only calls getClass() on this field; calling it on a null value would throw a
     * NullPointerException.
     */
    public final AccessCodesOverlayFactory eventSink;
    /**
     * Its isDemoAccount flag decides whether Firebase is called: TRUE suppresses Firebase events,
     * while FALSE or null lets them through. Audit records are queued either way.
     */
    public final NotificationsRepository demoAccountRepository;
    /**
     * Owns the mutable list of pending audit events that enqueueAuditEvent appends to and counts.
     */
    public final AuditEventRepository auditEventRepository;
    /**
     * Its toMap() output is merged into every audit record after the event's own fields, so a
     * common parameter with the same key replaces the event's value.
     */
    public final DeviceMetadata commonParameters;
    public final HmrcApiService hmrcApiService;
    /**
     * Its state is read as a User to get the National Insurance number and SA UTR that are stamped
     * onto each posted audit batch.
     */
    public final ScreenStateViewModel userRepository;
    public final JourneyIdRepository journeyIdRepository;
    public final AuthTokenStore authTokenRepository;
    /**
     * enqueueAuditEvent casts this to NtpTimeSource, so any other TimeSource implementation makes
     * that cast throw a ClassCastException.
     */
    public final TimeSource hmrcTime;
    public final LocalisationPreferences localisationRepository;
    public final ValuesHolder eventsLoggingRepository;

    /**
     * Starts as "en" and is rewritten to "cy" or "en" from the Welsh-content preference at the
     * start of each handled event. The value is copied into the lang field of both the audit map
     * and the Firebase map.
     */
    public String currentLanguage;
    /**
     * Set to true when a batch post begins, so only one batch of ten is in flight at a time. While
     * it stays true, events keep queuing but no new post starts.
     */
    public final AtomicBoolean postingInProgress;

    /**
     * Rejects null for nine of the twelve dependencies with Kotlin's parameter checks. eventSink,
     * commonParameters and hmrcApiService are stored without a check.
     */
    public AnalyticsEventTracker(FirebaseAnalytics firebaseAnalytics, AccessCodesOverlayFactory eventSink, NotificationsRepository demoAccountRepository, AuditEventRepository auditEventRepository, DeviceMetadata commonParameters, HmrcApiService hmrcApiService, ScreenStateViewModel userRepository, JourneyIdRepository journeyIdRepository, AuthTokenStore authTokenRepository, TimeSource hmrcTime, LocalisationPreferences localisationRepository, ValuesHolder eventsLoggingRepository) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(demoAccountRepository, "isDemoAccountRepository");
        Intrinsics.checkNotNullParameter(auditEventRepository, "auditEventRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(journeyIdRepository, "journeyIdRepository");
        Intrinsics.checkNotNullParameter(authTokenRepository, "authTokenRepository");
        Intrinsics.checkNotNullParameter(hmrcTime, "hmrcTime");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        Intrinsics.checkNotNullParameter(eventsLoggingRepository, "eventsLoggingRepository");

        this.firebaseAnalytics = firebaseAnalytics;
        this.eventSink = eventSink;
        this.demoAccountRepository = demoAccountRepository;
        this.auditEventRepository = auditEventRepository;
        this.commonParameters = commonParameters;
        this.hmrcApiService = hmrcApiService;
        this.userRepository = userRepository;
        this.journeyIdRepository = journeyIdRepository;
        this.authTokenRepository = authTokenRepository;
        this.hmrcTime = hmrcTime;
        this.localisationRepository = localisationRepository;
        this.eventsLoggingRepository = eventsLoggingRepository;
        // English is the default until the first event reads the Welsh preference.
        this.currentLanguage = "en";
        this.postingInProgress = new AtomicBoolean(false);
    }

    /**
     * Appends one audit record built from the given map and, once the queue holds at least ten
     * records, may start posting the first ten. The map is mutated in place: the common parameters
     * are added to it, and the map becomes the record's detail. No post starts when there is no
     * signed-in user with a National Insurance number, or when a post is already running. In those
     * cases the record only queues, so the list can grow past ten.
     */
    public static void enqueueAuditEvent(AnalyticsEventTracker tracker, LinkedHashMap<String, String> linkedHashMap) {
        // Get current time
        Calendar c = Calendar.getInstance();
        // The time comes from the NTP-backed source rather than the device clock.
        Date d = ((NtpTimeSource) tracker.hmrcTime).source.currentDate();
        c.setTime(d);

        // The pattern writes a literal Z after the milliseconds, producing text such as
        // 2000-01-02T03:04:05.678Z.
        String timestamp = DateUtils.formatDate(c.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);

        // Merge with common parameters
        linkedHashMap.putAll(tracker.commonParameters.toMap());

        // Every audit record uses the same fixed type and source strings, with the fourth argument
        // left null; the event's own kind is carried in the eventType entry of the map.
        AuditEventsDto.AuditEventDto auditEvent = new AuditEventsDto.AuditEventDto("ImplicitEvent", "ngc-audit-event", timestamp, null, linkedHashMap);

        AuditEventRepository itemList = tracker.auditEventRepository;

        // Appends to the repository's own list, so a record added here is counted immediately by
        // the size check below.
        itemList.getEvents().add(auditEvent);
        List items = itemList.getEvents();

        // Once ten or more events are queued, post the first ten to the audit service
        if (items.size() >= 10) {
            // The same state holder is read twice below, once for the National Insurance number
            // and once for the UTR, so a null user leaves both identifiers null.
            StateHolder userState = tracker.userRepository;
            User user = (User) userState.state;
            String nino = null;
            if (user != null) {
                nino = user.nationalInsuranceNumber;
            }
            String journeyId = tracker.journeyIdRepository.getJourneyId();
            // A missing stored token leaves authToken null, and postEvents then receives null.
            TextPair bearerToken = tracker.authTokenRepository.loadAuthToken();

            String authToken = null;
            if (bearerToken != null) {
                authToken = bearerToken.key;
            }

            String utrString = null;
            User user2 = (User) userState.state;
            Utr utr;
            // saUtr is reached only when both the user and its Utr object are non-null.
            if (user2 != null && (utr = user2.utr) != null) {
                utrString = utr.saUtr;
            }

            // Without a National Insurance number the batch is not posted; records stay queued,
            // and each later enqueue retries once the user is known.
            if (nino != null) {
                AtomicBoolean posting = tracker.postingInProgress;
                // compareAndSet lets exactly one caller move the flag from false to true. A
                // concurrent caller sees true and returns without posting.
                if (posting.compareAndSet(false, true)) {
                    // take(items, 10) copies the first ten entries into a new list, so the batch
                    // list itself is separate from the queue. For example, with 12 queued records
                    // this holds records 1 to 10, and records 11 and 12 remain for a later batch.
                    // The record objects inside are the same ones held in the queue.
                    List<AuditEventsDto.AuditEventDto> list = CollectionsKt.toMutableList((Collection) CollectionsKt.take(items, 10));

                    // Each detail map in the batch gains nino and journeyId, plus saUtr when it is
                    // non-empty. The identifiers are added at post time rather than at enqueue
                    // time, so a record queued before sign-in still carries them.
                    for (AuditEventsDto.AuditEventDto eventDto : list) {
                        Map<String, String> detail = eventDto.getDetail();
                        Pair<String, String> ninoPair = new Pair<>("nino", nino);
                        detail.putAll(MapsKt.mapOf(ninoPair));
                        Pair<String, String> journeyIdPair = new Pair<>("journeyId", journeyId);
                        detail.putAll(MapsKt.mapOf(journeyIdPair));
                        // An empty UTR string is treated like a missing one and no saUtr entry is
                        // added.
                        if (utrString != null && utrString.length() != 0) {
                            Pair<String, String> utrPair = new Pair<>("saUtr", utrString);
                            detail.putAll(MapsKt.mapOf(utrPair));
                        }
                    }

                    if (!list.isEmpty()) {
                        // The post runs in a coroutine and does not block the caller. Clearing
                        // postingInProgress after the post is left to that job, since this method
                        // sets it only on the empty path.
                        AnalyticsEventPostingKt.postEvents(tracker, list, authToken);
                    } else {
                        // This releases the flag when there is nothing to send, so a later enqueue
                        // can start a post.
                        posting.set(false);
                    }
                }
            }
        }
    }

    /**
     * Handles one event: it reads the holder's current values, validates the keys for the event
     * type, queues the audit record, then sends the Firebase event. When the holder returns null,
     * nothing is logged or queued. Because the audit record is queued first, an exception from the
     * Firebase step leaves that record already queued.
     */
    @Override
    public final void onEvent(NavControllerProvider event) {
        // Raw map from the values holder. String fields are read from it with casts, so a
        // non-String value under an optional key throws a ClassCastException.
        Map values = eventsLoggingRepository.getValues();

        if (values != null) {
            // The language is refreshed before any map is built, so both outputs for this event
            // carry the same code.
            currentLanguage = localisationRepository.shouldShowContentInWelsh() ? "cy" : "en";
            eventSink.getClass();

            TapEvent tapEvent = TapEvent.INSTANCE;
            // Each event type is a singleton object, and it is matched by equality against these
            // instances in a fixed order.
            boolean isTap = Intrinsics.areEqual(event, tapEvent);

            CopyEvent copyEvent = CopyEvent.INSTANCE;
            ShowEvent showEvent = ShowEvent.INSTANCE;
            CountEvent countEvent = CountEvent.INSTANCE;
            ShareEvent shareEvent = ShareEvent.INSTANCE;
            SelectEvent selectEvent = SelectEvent.INSTANCE;
            AppErrorEvent appErrorEvent = AppErrorEvent.INSTANCE;
            AppEvent appEvent = AppEvent.INSTANCE;
            ScreenViewEvent screenViewEvent = ScreenViewEvent.INSTANCE;

            // Keys that must be present for each event type
            String[] strArray;
            // Chooses the required key set for the event type. For example, a ShowEvent needs
            // item_name, item_type, screen_name and app_section.
            if (isTap) {
                strArray = new String[]{"button_name", "screen_name", "app_section"};
            } else if (Intrinsics.areEqual(event, showEvent)) {
                strArray = new String[]{"item_name", "item_type", "screen_name", "app_section"};
            } else if (Intrinsics.areEqual(event, screenViewEvent)) {
                strArray = new String[]{"screen_name", "app_section"};
            } else if (Intrinsics.areEqual(event, appEvent)) {
                strArray = new String[]{"app_section", "screen_name"};
            } else if (Intrinsics.areEqual(event, appErrorEvent)) {
                strArray = new String[]{"error_text", "app_section", "screen_name"};
            } else if (Intrinsics.areEqual(event, selectEvent)) {
                strArray = new String[]{"item_list_name", "item_name", "app_section", "screen_name"};
            } else if (Intrinsics.areEqual(event, shareEvent)) {
                strArray = new String[]{"share_method", "item_name", "item_type", "app_section", "screen_name"};
            } else if (Intrinsics.areEqual(event, countEvent)) {
                strArray = new String[]{"item_name", "item_value", "app_section", "screen_name"};
            } else {
                if (Intrinsics.areEqual(event, copyEvent)) {
                    strArray = new String[]{"item_name", "screen_name", "app_section"};
                } else {
                    // An event object that matches none of the nine known types ends handling with
                    // this exception, before any validation or logging.
                    throw new NoWhenBranchMatchedException();
                }
            }

            // containsKey checks only that a key is present. A required key mapped to null passes,
            // and String.valueOf later turns it into the text "null".
            if (strArray.length != 0) {
                int length = strArray.length;
                int i = 0;

                while (i < length) {
                    String key = strArray[i];
                    if (values.containsKey(key)) {
                        i++;
                    } else {
                        // A missing required key logs one error through Timber and drops the whole
                        // event; it is neither audited nor sent to Firebase.
                        Timber.Forest logger = ProtoDefaults.emptyMessage;
                        logger.getClass();
                        logger.e("Required keys validation failed", new Object[0]);
                        return;
                    }
                }
            }

            // Queue the audit event first, then report the event to Firebase
            if (Intrinsics.areEqual(event, tapEvent)) {
                // Optional fields are read with casts and may be null; each one is added to the
                // audit map only when present.
                String urlMaybe = (String) values.get("url");
                String taxTypeMaybe = (String) values.get("tax_type");
                String buttonTextMaybe = (String) values.get("button_text");

                // Required fields go through String.valueOf, so each always yields a string even
                // though the map values are untyped.
                String buttonName = String.valueOf(values.get("button_name"));
                Pair<String, String> pair1 = new Pair<>("buttonName", buttonName);

                String screenName = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair2 = new Pair<>("screenName", screenName);

                String appSection = String.valueOf(values.get("app_section"));
                Pair<String, String> pair3 = new Pair<>("appSection", appSection);

                String localeLang = currentLanguage;
                Pair<String, String> pair4 = new Pair<>("lang", localeLang);

                Pair<String, String> pair5 = new Pair<>("eventType", "tap");

                // linkedMapOf keeps insertion order, so the audit detail lists these fields in the
                // order they were added.
                LinkedHashMap<String, String> linkedHashMap = MapsKt.linkedMapOf(pair1, pair2, pair3, pair4, pair5);

                if (urlMaybe != null) {
                    linkedHashMap.put("url", urlMaybe);
                    String key7 = "url_is_sso";
                    // Boolean.parseBoolean turns the raw value into "true" only for a
                    // case-insensitive "true". For example, "TRUE" becomes "true", while null or
                    // "yes" becomes "false". The flag is recorded only when a url is present.
                    String value9 = String.valueOf(Boolean.parseBoolean((String) values.get("url_is_sso")));
                    linkedHashMap.put(key7, value9);
                }

                if (taxTypeMaybe != null) {
                    linkedHashMap.put("taxType", taxTypeMaybe);
                }

                if (buttonTextMaybe != null) {
                    linkedHashMap.put("buttonText", buttonTextMaybe);
                }

                // Every branch ends by passing its map to enqueueAuditEvent, which adds the common
                // parameters and the timestamp.
                AnalyticsEventTracker.enqueueAuditEvent(this, linkedHashMap);
            } else if (Intrinsics.areEqual(event, showEvent)) {
                // status is the only optional field for a show event.
                String statusMaybe = (String) values.get("status");

                String itemName = String.valueOf(values.get("item_name"));
                Pair<String, String> pair1 = new Pair<>("itemName", itemName);

                String itemType = String.valueOf(values.get("item_type"));
                Pair<String, String> pair2 = new Pair<>("itemType", itemType);

                String screenName = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair3 = new Pair<>("screenName", screenName);

                String appSection = String.valueOf(values.get("app_section"));
                Pair<String, String> pair4 = new Pair<>("appSection", appSection);

                String localeLang = currentLanguage;
                Pair<String, String> pair5 = new Pair<>("lang", localeLang);

                Pair<String, String> pair6 = new Pair<>("eventType", "show");

                LinkedHashMap<String, String> linkedHashMap = MapsKt.linkedMapOf(pair1, pair2, pair3, pair4, pair5, pair6);

                if (statusMaybe != null) {
                    linkedHashMap.put("status", statusMaybe);
                }

                AnalyticsEventTracker.enqueueAuditEvent(this, linkedHashMap);
            } else if (Intrinsics.areEqual(event, screenViewEvent)) {
                String screenName = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair1 = new Pair<>("screenName", screenName);

                String appSection = String.valueOf(values.get("app_section"));
                Pair<String, String> pair2 = new Pair<>("appSection", appSection);

                String localeLang = currentLanguage;
                Pair<String, String> pair3 = new Pair<>("lang", localeLang);

                Pair<String, String> pair4 = new Pair<>("eventType", "screenView");

                // Screen views carry no optional fields, so the map is passed straight to the
                // queue.
                AnalyticsEventTracker.enqueueAuditEvent(this, MapsKt.linkedMapOf(pair1, pair2, pair3, pair4));
            } else if (Intrinsics.areEqual(event, appEvent)) {
                String detailsMaybe = (String) values.get("details");
                String actionMaybe = (String) values.get("action");

                Pair<String, String> pair1 = new Pair<>("eventType", "appEvent");

                String screenName = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair2 = new Pair<>("screenName", screenName);

                String appSection = String.valueOf(values.get("app_section"));
                Pair<String, String> pair3 = new Pair<>("appSection", appSection);

                String localeLang = currentLanguage;
                Pair<String, String> pair4 = new Pair<>("lang", localeLang);

                LinkedHashMap<String, String> linkedHashMap = MapsKt.linkedMapOf(pair1, pair2, pair3, pair4);

                if (detailsMaybe != null) {
                    linkedHashMap.put("details", detailsMaybe);
                }

                if (actionMaybe != null) {
                    linkedHashMap.put("action", actionMaybe);
                }

                AnalyticsEventTracker.enqueueAuditEvent(this, linkedHashMap);
            } else if (Intrinsics.areEqual(event, appErrorEvent)) {
                // error_code is optional and is stored as errorCode only when present.
                String errorCodeMaybe = (String) values.get("error_code");

                Pair<String, String> pair1 = new Pair<>("eventType", "appError");

                String errorText = String.valueOf(values.get("error_text"));
                Pair<String, String> pair2 = new Pair<>("errorText", errorText);

                String screenName = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair3 = new Pair<>("screenName", screenName);

                String appSection = String.valueOf(values.get("app_section"));
                Pair<String, String> pair4 = new Pair<>("appSection", appSection);

                String localeLang = currentLanguage;
                Pair<String, String> pair5 = new Pair<>("lang", localeLang);

                LinkedHashMap<String, String> linkedHashMap = MapsKt.linkedMapOf(pair1, pair2, pair3, pair4, pair5);

                if (errorCodeMaybe != null) {
                    linkedHashMap.put("errorCode", errorCodeMaybe);
                }

                AnalyticsEventTracker.enqueueAuditEvent(this, linkedHashMap);
            } else if (Intrinsics.areEqual(event, selectEvent)) {
                String screenName = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair1 = new Pair<>("screenName", screenName);

                String appSection = String.valueOf(values.get("app_section"));
                Pair<String, String> pair2 = new Pair<>("appSection", appSection);

                String itemListName = String.valueOf(values.get("item_list_name"));
                Pair<String, String> pair3 = new Pair<>("itemListName", itemListName);

                String itemName = String.valueOf(values.get("item_name"));
                Pair<String, String> pair4 = new Pair<>("itemName", itemName);

                String localeLang = currentLanguage;
                Pair<String, String> pair5 = new Pair<>("lang", localeLang);

                Pair<String, String> pair6 = new Pair<>("eventType", "select");

                // Select, share and count events carry no optional fields, so their maps are
                // queued as built.
                AnalyticsEventTracker.enqueueAuditEvent(this, MapsKt.linkedMapOf(pair1, pair2, pair3, pair4, pair5, pair6));
            } else if (Intrinsics.areEqual(event, shareEvent)) {
                String screenName = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair1 = new Pair<>("screenName", screenName);

                String appSection = String.valueOf(values.get("app_section"));
                Pair<String, String> pair2 = new Pair<>("appSection", appSection);

                String itemType = String.valueOf(values.get("item_type"));
                Pair<String, String> pair3 = new Pair<>("itemType", itemType);

                String itemName = String.valueOf(values.get("item_name"));
                Pair<String, String> pair4 = new Pair<>("itemName", itemName);

                String localeLang = currentLanguage;
                Pair<String, String> pair5 = new Pair<>("lang", localeLang);

                String shareMethod = String.valueOf(values.get("share_method"));
                Pair<String, String> pair6 = new Pair<>("shareMethod", shareMethod);

                Pair<String, String> pair7 = new Pair<>("eventType", "share");

                AnalyticsEventTracker.enqueueAuditEvent(this, MapsKt.linkedMapOf(pair1, pair2, pair3, pair4, pair5, pair6, pair7));
            } else if (Intrinsics.areEqual(event, countEvent)) {
                String screenName = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair1 = new Pair<>("screenName", screenName);

                String appSection = String.valueOf(values.get("app_section"));
                Pair<String, String> pair2 = new Pair<>("appSection", appSection);

                String localeLang = currentLanguage;
                Pair<String, String> pair3 = new Pair<>("lang", localeLang);

                String itemName = String.valueOf(values.get("item_name"));
                Pair<String, String> pair4 = new Pair<>("itemName", itemName);

                String itemValue = String.valueOf(values.get("item_value"));
                Pair<String, String> pair5 = new Pair<>("itemValue", itemValue);

                Pair<String, String> pair6 = new Pair<>("eventType", "count");

                AnalyticsEventTracker.enqueueAuditEvent(this, MapsKt.linkedMapOf(pair1, pair2, pair3, pair4, pair5, pair6));
            } else if (Intrinsics.areEqual(event, copyEvent)) {
                // For copy events the raw item_type value is stored in the audit map under
                // itemValue, while the Firebase map below keeps it as item_type.
                String itemTypeMaybe = (String) values.get("item_type");

                String screenName = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair1 = new Pair<>("screenName", screenName);

                String appSection = String.valueOf(values.get("app_section"));
                Pair<String, String> pair2 = new Pair<>("appSection", appSection);

                String localeLang = currentLanguage;
                Pair<String, String> pair3 = new Pair<>("lang", localeLang);

                String itemName = String.valueOf(values.get("item_name"));
                Pair<String, String> pair4 = new Pair<>("itemName", itemName);

                Pair<String, String> pair5 = new Pair<>("eventType", "copy");

                LinkedHashMap<String, String> linkedHashMap = MapsKt.linkedMapOf(pair1, pair2, pair3, pair4, pair5);

                if (itemTypeMaybe != null) {
                    linkedHashMap.put("itemValue", itemTypeMaybe);
                }

                AnalyticsEventTracker.enqueueAuditEvent(this, linkedHashMap);
            }

            // Builds the Firebase parameters with the original snake_case keys, dispatching on the
            // same equality order used for the audit map.
            if (Intrinsics.areEqual(event, tapEvent)) {
                String taxTypeMaybe = (String) values.get("tax_type");
                String buttonTextMaybe = (String) values.get("button_text");
                String urlMaybe = (String) values.get("url");
                String urlIsSsoMaybe = (String) values.get("url_is_sso");

                String button_name = String.valueOf(values.get("button_name"));
                Pair<String, String> pair1 = new Pair<>("button_name", button_name);

                String screen_name = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair2 = new Pair<>("screen_name", screen_name);

                String app_section = String.valueOf(values.get("app_section"));
                Pair<String, String> pair3 = new Pair<>("app_section", app_section);

                String lang = currentLanguage;
                Pair<String, String> pair4 = new Pair<>("lang", lang);

                // mapOf returns a read-only map, so optional entries are added with plus, which
                // returns a new map each time.
                Map map = MapsKt.mapOf(pair1, pair2, pair3, pair4);

                if (taxTypeMaybe != null) {
                    Pair<String, String> pair5 = new Pair<>("tax_type", taxTypeMaybe);
                    map = MapsKt.plus(map, MapsKt.mapOf(pair5));
                }

                if (buttonTextMaybe != null) {
                    Pair<String, String> pair5 = new Pair<>("button_text", buttonTextMaybe);
                    map = MapsKt.plus(map, MapsKt.mapOf(pair5));
                }

                if (urlMaybe != null) {
                    // The url sent to Firebase keeps at most its first 100 characters; for
                    // example, a 150-character url is cut to 100, while shorter urls pass
                    // unchanged. The audit record above keeps the full url.
                    Pair<String, String> pair5 = new Pair<>("url", StringsKt.take(urlMaybe, 100));
                    // Unlike the audit path, the raw value is sent here as it is, so an absent
                    // url_is_sso becomes the text "null" and "TRUE" stays uppercase.
                    Pair<String, String> pair6 = new Pair<>("url_is_sso", String.valueOf(urlIsSsoMaybe));
                    map = MapsKt.plus(map, MapsKt.mapOf(pair5, pair6));
                }

                // The event name "tap" and these keys are well within the 40-character limit that
                // logFirebaseEvent enforces.
                logFirebaseEvent("tap", map);
            } else if (Intrinsics.areEqual(event, showEvent)) {
                String statusMaybe = (String) values.get("status");

                String item_name = String.valueOf(values.get("item_name"));
                Pair<String, String> pair1 = new Pair<>("item_name", item_name);

                String item_type = String.valueOf(values.get("item_type"));
                Pair<String, String> pair2 = new Pair<>("item_type", item_type);

                String screen_name = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair3 = new Pair<>("screen_name", screen_name);

                String app_section = String.valueOf(values.get("app_section"));
                Pair<String, String> pair4 = new Pair<>("app_section", app_section);

                String lang = currentLanguage;
                Pair<String, String> pair5 = new Pair<>("lang", lang);

                Map map = MapsKt.mapOf(pair1, pair2, pair3, pair4, pair5);

                if (statusMaybe != null) {
                    Pair<String, String> pair6 = new Pair<>("status", statusMaybe);
                    map = MapsKt.plus(map, MapsKt.mapOf(pair6));
                }

                logFirebaseEvent("show", map);
            } else if (Intrinsics.areEqual(event, screenViewEvent)) {
                String screenName = String.valueOf(values.get("screen_name"));
                String appSection = String.valueOf(values.get("app_section"));

                // Screen views skip logFirebaseEvent and use their own length rule: a screen name
                // longer than 100 characters throws below, after the audit record has been queued.
                boolean isValid = screenName.length() <= 100;
                if (isValid) {
                    // Demo accounts are not reported to Firebase
                    if (Intrinsics.areEqual(this.demoAccountRepository.isDemoAccount, Boolean.FALSE) || this.demoAccountRepository.isDemoAccount == null) {
                        // This Bundle is always built with all three entries and logged under the
                        // name screen_view, with no debug log line.
                        Bundle bundle = new Bundle();
                        bundle.putString("screen_name", screenName);
                        bundle.putString("app_section", appSection);
                        String lang = this.currentLanguage;
                        bundle.putString("lang", lang);

                        this.firebaseAnalytics.logEvent("screen_view", bundle);
                    }
                } else {
                    // The exception escapes onEvent to its caller; nothing in this method catches
                    // it.
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            } else if (Intrinsics.areEqual(event, appEvent)) {
                String detailsMaybe = (String) values.get("details");
                String actionMaybe = (String) values.get("action");

                String app_section = String.valueOf(values.get("app_section"));
                Pair<String, String> pair1 = new Pair<>("app_section", app_section);

                String screen_name = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair2 = new Pair<>("screen_name", screen_name);

                String lang = currentLanguage;
                Pair<String, String> pair3 = new Pair<>("lang", lang);

                Map map = MapsKt.mapOf(pair1, pair2, pair3);

                if (detailsMaybe != null) {
                    Pair<String, String> pair4 = new Pair<>("details", detailsMaybe);
                    map = MapsKt.plus(map, MapsKt.mapOf(pair4));
                }

                if (actionMaybe != null) {
                    Pair<String, String> pair5 = new Pair<>("action", actionMaybe);
                    map = MapsKt.plus(map, MapsKt.mapOf(pair5));
                }

                logFirebaseEvent("app_event", map);
            } else if (Intrinsics.areEqual(event, appErrorEvent)) {
                String errorCodeMaybe = (String) values.get("error_code");

                String error_text = String.valueOf(values.get("error_text"));
                Pair<String, String> pair1 = new Pair<>("error_text", error_text);

                String screen_name = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair2 = new Pair<>("screen_name", screen_name);

                String app_section = String.valueOf(values.get("app_section"));
                Pair<String, String> pair3 = new Pair<>("app_section", app_section);

                String lang = currentLanguage;
                Pair<String, String> pair4 = new Pair<>("lang", lang);

                Map map = MapsKt.mapOf(pair1, pair2, pair3, pair4);

                if (errorCodeMaybe != null) {
                    Pair<String, String> pair5 = new Pair<>("error_code", errorCodeMaybe);
                    map = MapsKt.plus(map, MapsKt.mapOf(pair5));
                }

                logFirebaseEvent("app_error", map);
            } else if (Intrinsics.areEqual(event, selectEvent)) {
                String item_list_name = String.valueOf(values.get("item_list_name"));
                Pair<String, String> pair1 = new Pair<>("item_list_name", item_list_name);

                String item_name = String.valueOf(values.get("item_name"));
                Pair<String, String> pair2 = new Pair<>("item_name", item_name);

                String screen_name = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair3 = new Pair<>("screen_name", screen_name);

                String app_section = String.valueOf(values.get("app_section"));
                Pair<String, String> pair4 = new Pair<>("app_section", app_section);

                String lang = currentLanguage;
                Pair<String, String> pair5 = new Pair<>("lang", lang);

                Map map = MapsKt.mapOf(pair1, pair2, pair3, pair4, pair5);
                // Select, share and count events add no optional entries to the Firebase map.
                logFirebaseEvent("select", map);
            } else if (Intrinsics.areEqual(event, shareEvent)) {
                String share_method = String.valueOf(values.get("share_method"));
                Pair<String, String> pair1 = new Pair<>("share_method", share_method);

                String item_name = String.valueOf(values.get("item_name"));
                Pair<String, String> pair2 = new Pair<>("item_name", item_name);

                String item_type = String.valueOf(values.get("item_type"));
                Pair<String, String> pair3 = new Pair<>("item_type", item_type);

                String screen_name = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair4 = new Pair<>("screen_name", screen_name);

                String app_section = String.valueOf(values.get("app_section"));
                Pair<String, String> pair5 = new Pair<>("app_section", app_section);

                String lang = currentLanguage;
                Pair<String, String> pair6 = new Pair<>("lang", lang);

                Map map = MapsKt.mapOf(pair1, pair2, pair3, pair4, pair5, pair6);
                logFirebaseEvent("share", map);
            } else if (Intrinsics.areEqual(event, countEvent)) {
                String item_name = String.valueOf(values.get("item_name"));
                Pair<String, String> pair1 = new Pair<>("item_name", item_name);

                String item_value = String.valueOf(values.get("item_value"));
                Pair<String, String> pair2 = new Pair<>("item_value", item_value);

                String screen_name = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair3 = new Pair<>("screen_name", screen_name);

                String app_section = String.valueOf(values.get("app_section"));
                Pair<String, String> pair4 = new Pair<>("app_section", app_section);

                String lang = currentLanguage;
                Pair<String, String> pair5 = new Pair<>("lang", lang);

                Map map = MapsKt.mapOf(pair1, pair2, pair3, pair4, pair5);
                logFirebaseEvent("count", map);
            } else if (Intrinsics.areEqual(event, copyEvent)) {
                String itemTypeMaybe = (String) values.get("item_type");

                String item_name = String.valueOf(values.get("item_name"));
                Pair<String, String> pair1 = new Pair<>("item_name", item_name);

                String screen_name = String.valueOf(values.get("screen_name"));
                Pair<String, String> pair2 = new Pair<>("screen_name", screen_name);

                String app_section = String.valueOf(values.get("app_section"));
                Pair<String, String> pair3 = new Pair<>("app_section", app_section);

                String lang = currentLanguage;
                Pair<String, String> pair4 = new Pair<>("lang", lang);

                Map map = MapsKt.mapOf(pair1, pair2, pair3, pair4);

                // item_type is optional here and is added only when present.
                if (itemTypeMaybe != null) {
                    Pair<String, String> pair5 = new Pair<>("item_type", itemTypeMaybe);
                    map = MapsKt.plus(map, MapsKt.mapOf(pair5));
                }

                logFirebaseEvent("copy", map);
            }
        }
    }

    /**
     * Sends one Firebase event after checking its length rules. The event name and every parameter
     * key must be at most 40 characters, or an IllegalArgumentException is thrown. These checks
     * run before the demo check, so overlong names throw for demo accounts too. Parameter values
     * are not length-checked here.
     */
    public final void logFirebaseEvent(String event, Map<String, String> params) {
        // For example, a 41-character event name fails this check and reaches the throw at the end
        // of the method.
        boolean inRange = event.length() <= 40;
        if (inRange) {
            boolean hasItems = !params.isEmpty();
            if (hasItems) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    String key = entry.getKey();
                    // Keys are checked one by one, and the first key over 40 characters throws
                    // before anything is sent.
                    boolean keyInRange = key.length() <= 40;
                    if (!keyInRange) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }
            }

            // Demo accounts are not reported to Firebase
            boolean isNotDemo = Intrinsics.areEqual(this.demoAccountRepository.isDemoAccount, Boolean.FALSE);
            // Only an explicit TRUE flag suppresses sending; null, meaning not yet known, is
            // reported like FALSE.
            if (isNotDemo || this.demoAccountRepository.isDemoAccount == null) {
                // An empty parameter map leaves the Bundle null, so Firebase gets the event name
                // with no parameters.
                Bundle bundle = null;
                boolean hasItemsAgain = !params.isEmpty();
                if (hasItemsAgain) {
                    bundle = new Bundle();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        bundle.putString(key, value);
                    }
                }

                // The parameter map is written to the Timber debug log before each send, but only
                // on the path that actually sends.
                Timber.Forest logger = ProtoDefaults.emptyMessage;
                logger.getClass();
                logger.d(params.toString(), new Object[0]);

                // The event name and Bundle go to Firebase after the name and key checks have
                // passed.
                this.firebaseAnalytics.logEvent(event, bundle);
                return;
            }
            return;
        }
        // Reached only when the event name is longer than 40 characters.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
