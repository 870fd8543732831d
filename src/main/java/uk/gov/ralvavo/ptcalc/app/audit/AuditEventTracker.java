/*
 * Turns app analytics calls into audit event records, queues them in the repository's shared list,
 * and sends them in batches of at most ten. Each log method builds an insertion-ordered detail map
 * and passes it to logEventWithDetails, which timestamps it from the injected time source, adds
 * common device details, appends it and calls flushEvents once ten or more are queued. flushEvents
 * stamps a batch with the user's NINO, journey ID and, when present, SA UTR, then hands it with
 * the auth key to postEvents. An atomic flag stops flushes overlapping, and nothing is sent until
 * the user state holds a NINO.
 */
package uk.gov.ralvavo.ptcalc.app.audit;

import app.storage.AuthTokenStore;
import app.storage.JourneyIdRepository;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsLogger;
import app.analytics6.TapEventUrlSso;

import app.device.DeviceMetadata;

import uk.gov.ralvavo.ptcalc.app.data.audit.AuditEventRepository;

import app.data.StateHolder;

import app.account.model.User;
import app.account.model.Utr;

import app.pin3.TextPair;

import timesync.TimeSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import util.DateUtils;

import java.util.Locale;

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class AuditEventTracker implements AnalyticsLogger, AuditClient {
   public final DeviceMetadata commonDetails;
   public final AuthTokenStore authTokenRepository;
   public final AuditEventRepository auditEventRepository;
   public final TimeSource hmrcTime;
   public final HmrcApiService hmrcApiService;
   public final JourneyIdRepository journeyIdRepository;
   public final StateHolder userRepository;
   /**
    * flushEvents lets only one caller through via compareAndSet; within this class the flag is
    * cleared only when a flush finds an empty batch, never after a non-empty batch goes to
    * postEvents.
    */
   public final AtomicBoolean flushInProgress = new AtomicBoolean(false);

   public AuditEventTracker(StateHolder userRepository, JourneyIdRepository journeyIdRepository, DeviceMetadata commonDetails, HmrcApiService hmrcApiService, AuditEventRepository auditEventRepository, AuthTokenStore authTokenRepository, TimeSource hmrcTime) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      Intrinsics.checkNotNullParameter(journeyIdRepository, "journeyIdRepository");
      Intrinsics.checkNotNullParameter(auditEventRepository, "auditEventRepository");
      Intrinsics.checkNotNullParameter(authTokenRepository, "authTokenRepository");
      Intrinsics.checkNotNullParameter(hmrcTime, "hmrcTime");
      this.userRepository = userRepository;
      this.journeyIdRepository = journeyIdRepository;
      this.commonDetails = commonDetails;
      this.hmrcApiService = hmrcApiService;
      this.auditEventRepository = auditEventRepository;
      this.authTokenRepository = authTokenRepository;
      this.hmrcTime = hmrcTime;
   }

   @Override
   public void logAppEvent(String screenName) {
      // Both type and subType are ImplicitEvent; the details keep insertion order, screenName then
      // appSection.
      Map details = MapsKt.linkedMapOf(new Pair("screenName", screenName), new Pair("appSection", "signIn"));
      this.logEventWithDetails(details, "ImplicitEvent", "ImplicitEvent");
   }

   // Posts the queued audit events, tagged with the user's identifiers, once a NINO is known.
   @Override
   public void flushEvents() {
      // With no user state or no NINO the method returns without sending, so events stay queued,
      // and every later log call with ten or more queued tries this flush again.
      User user = (User)this.userRepository.state;
      String nino;
      if (user != null) {
         nino = user.nationalInsuranceNumber;
      } else {
         nino = null;
      }

      String journeyId = this.journeyIdRepository.getJourneyId();
      TextPair authToken = this.authTokenRepository.loadAuthToken();
      String authKey;
      if (authToken != null) {
         authKey = authToken.key;
      } else {
         authKey = null;
      }

      String saUtr = null;
      User currentUser = (User)this.userRepository.state;
      if (currentUser != null) {
         Utr utr = currentUser.utr;
         if (utr != null) {
            saUtr = utr.saUtr;
         }
      }

      if (nino != null && this.flushInProgress.compareAndSet(false, true)) {
         // take copies references to at most the first 10 queued events into a new list; with 12
         // queued, the batch holds the 10 added earliest. Nothing is removed from the repository
         // here, and the event objects are shared with the queue.
         ArrayList list = new ArrayList((Collection)CollectionsKt.take((Iterable)this.auditEventRepository.getEvents(), 10));
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            AuditEventsDto.AuditEventDto event = (AuditEventsDto.AuditEventDto)iterator.next();
            Map detail = event.getDetail();
            // getClass() has no effect beyond throwing NullPointerException when commonDetails is
            // null.
            this.commonDetails.getClass();
            // These keys are written after the device details, so nino and journeyId replace any
            // same-named keys already in the map.
            detail.putAll(MapsKt.mapOf(new Pair("nino", nino)));
            detail.putAll(MapsKt.mapOf(new Pair("journeyId", journeyId)));
            // A null or empty SA UTR adds no saUtr key at all, rather than an empty value.
            if (saUtr != null && saUtr.length() != 0) {
               detail.putAll(MapsKt.mapOf(new Pair("saUtr", saUtr)));
            }
         }

         // An empty batch clears the flag at once; a non-empty one leaves it set, so later flushes
         // skip until something resets it.
         if (!list.isEmpty()) {
            AuditEventPostingKt.postEvents(this, list, authKey);
         } else {
            this.flushInProgress.set(false);
         }
      }

   }

   @Override
   public void logAlertShown(String itemName, String screenName, String appSection) {
      // The alert is logged with a null subtype; eventType show goes inside the details, not into
      // the event type.
      Pair[] pairs = new Pair[]{new Pair("itemName", itemName), new Pair("itemType", "alert"), new Pair("screenName", screenName), new Pair("appSection", appSection), new Pair("eventType", "show")};
      Map details = MapsKt.linkedMapOf(pairs);
      String type = "ImplicitEvent";
      this.logEventWithDetails(details, type, null);
   }

   @Override
   public void logCallOutsideUkAction(String appEventAction) {
      // screenName is put after the pairs, so the map order is appEventDetails, appEventAction,
      // screenName; the event type is appEvent with no subtype.
      Pair[] pairs = new Pair[]{new Pair("appEventDetails", "pelriZoCallOutsideTheUk"), new Pair("appEventAction", appEventAction)};
      Map details = MapsKt.linkedMapOf(pairs);
      String screenName = "pelriZoUnableToPay";
      details.put("screenName", screenName);
      String type = "appEvent";
      this.logEventWithDetails(details, type, null);
   }

   /** The audit client's event (the name its many callers give it): no details are none. */
   @Override
   public void auditEvent(String eventName, String label, Map optionalDetails) {
      // eventName becomes the event type and label the subtype, which may be null.
      this.logEventWithDetails(optionalDetails != null ? optionalDetails : MapsKt.emptyMap(), eventName, label);
   }

   @Override
   public void logEventWithDetails(Map details, String type, String subType) {
      Intrinsics.checkNotNullParameter(details, "details");
      // The time comes from the injected time source rather than the device clock, and the quoted
      // 'Z' in the pattern is literal text, not computed from a zone.
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(this.hmrcTime.currentDate());
      String timestamp = DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
      // Common device details are merged after the caller's keys, so on a clash the device value
      // wins. They go into a copy: callers pass read-only maps (emptyMap, mapOf).
      details = new LinkedHashMap(details);
      details.putAll(this.commonDetails.toMap());
      // The second argument is the same fixed string for every event; subType may be null.
      AuditEventsDto.AuditEventDto event = new AuditEventsDto.AuditEventDto(type, "ngc-audit-event", timestamp, subType, details);
      // The event goes straight into the repository's list, the same list flushEvents reads its
      // batch from.
      this.auditEventRepository.getEvents().add(event);
      // Reaching 10 queued events triggers a send. Below 10, events wait for the next log call or
      // an outside call to flushEvents.
      if (this.auditEventRepository.getEvents().size() >= 10) {
         this.flushEvents();
      }

   }

   @Override
   public void logItemSelected(String itemName, String itemType, String screenName) {
      // itemType is not checked and may be null; the event type is show with no subtype.
      Intrinsics.checkNotNullParameter(itemName, "itemName");
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      Map details = MapsKt.linkedMapOf(new Pair("itemName", itemName), new Pair("itemType", itemType), new Pair("screenName", screenName));
      String type = "show";
      this.logEventWithDetails(details, type, null);
   }

   @Override
   public void logScreenTap(String buttonName, String screenName, TapEventUrlSso tapEvent) {
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      LinkedHashMap map;
      // Without a tap event only buttonName and screenName are recorded; with one, url and
      // urlIsSso sit between them, urlIsSso as the text true or false.
      if (tapEvent == null) {
         map = MapsKt.linkedMapOf(new Pair("buttonName", buttonName), new Pair("screenName", screenName));
      } else {
         Pair[] pairs = new Pair[]{
            new Pair("buttonName", buttonName),
            new Pair("url", tapEvent.url),
            new Pair("urlIsSso", String.valueOf(tapEvent.urlIsSso)),
            new Pair("screenName", screenName)
         };
         map = MapsKt.linkedMapOf(pairs);
      }

      this.logEventWithDetails((Map)map, "tap", null);
   }

   @Override
   public void logScreenView(String screenName) {
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      Map details = MapsKt.linkedMapOf(new Pair("screenName", screenName));
      String type = "screenView";
      this.logEventWithDetails(details, type, null);
   }

   @Override
   public void logSignInError(String errorCode, String errorMessage) {
      Pair[] pairs = new Pair[]{new Pair("eventType", "appError"), new Pair("errorText", errorMessage), new Pair("screenName", "authSignInAppauthWebView"), new Pair("appSection", "signIn")};
      Map details = MapsKt.linkedMapOf(pairs);
      // errorCode is added last, after appSection; both type and subtype are ImplicitEvent.
      details.put("errorCode", errorCode);
      String type = "ImplicitEvent";
      this.logEventWithDetails(details, type, type);
   }

   @Override
   public void logShow(String details, String type, String screenName) {
      // The type argument is stored as the action detail, not used as the event type; a null
      // details or screenName leaves its key out, so logShow(null, "x", null) records only action
      // x and appSection signIn.
      Pair[] pairs = new Pair[]{new Pair("action", type), new Pair("appSection", "signIn")};
      Map detail = MapsKt.linkedMapOf(pairs);
      if (details != null) {
         detail.put("details", details);
      }

      if (screenName != null) {
         detail.put("screenName", screenName);
      }

      String eventType = "ImplicitEvent";
      this.logEventWithDetails(detail, eventType, eventType);
   }

   @Override
   public void logSsoTapEvent(String buttonName, String screenName, String eventType, TapEventUrlSso tapEventUrlSso) {
      // tapEventUrlSso is read without a null check, so it must not be null; the eventType
      // argument fills appSection, while the eventType key is always tap.
      Pair[] pairs = new Pair[]{new Pair("buttonName", buttonName), new Pair("url", tapEventUrlSso.url), new Pair("urlIsSso", String.valueOf(tapEventUrlSso.urlIsSso)), new Pair("screenName", screenName), new Pair("appSection", eventType), new Pair("eventType", "tap")};
      Map details = MapsKt.linkedMapOf(pairs);
      String type = "ImplicitEvent";
      this.logEventWithDetails(details, type, type);
   }

   @Override
   public void logTapEvent(String buttonName, String screenName, String eventType, TapEventUrlSso tapEventUrlSso) {
      Object map;
      // Unlike logSsoTapEvent, a null tap event is allowed and only drops url and urlIsSso; no
      // eventType key is written here.
      if (tapEventUrlSso == null) {
         Pair[] pairs = new Pair[]{new Pair("buttonName", buttonName), new Pair("screenName", screenName), new Pair("appSection", eventType)};
         map = MapsKt.linkedMapOf(pairs);
      } else {
         Pair[] pairs = new Pair[]{new Pair("buttonName", buttonName), new Pair("url", tapEventUrlSso.url), new Pair("urlIsSso", String.valueOf(tapEventUrlSso.urlIsSso)), new Pair("screenName", screenName), new Pair("appSection", eventType)};
         map = MapsKt.linkedMapOf(pairs);
      }

      Map details = (Map)map;
      String type = "ImplicitEvent";
      this.logEventWithDetails(details, type, type);
   }
}
