/*
 * Turns the app's analytics calls into Firebase Analytics events, user properties and collection
 * switches, and drops nearly all of them while the repository marks a demo account. Most log
 * methods pick a fixed event name such as tap, show or app_error and assemble a String-to-String
 * parameter map, usually through the static build helpers, then pass it to logParamEvent.
 * logParamEvent enforces the 40-character limits, checks isTrackingEnabled, copies the map into a
 * Bundle and sends the event. logNavigation and logScreenView build their screen_view bundles
 * themselves and call Firebase directly. The only state read across calls is the repository's
 * isDemoAccount value, and every helper returns a new map.
 */
package app.analytics;

import app.storage.NotificationsRepository;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics6.TapEventUrl;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.StringsKt;

import analytics.AnalyticsEvents;
import uk.gov.ralvavo.ptcalc.app.analytics.UserPropertiesAnalyticsClient;

import kotlin.jvm.internal.Intrinsics;
import protobuf.ProtoDefaults;

public final class FirebaseEventTracker
  implements AnalyticsEvents, ExtendedAnalyticsLogger, UserPropertiesAnalyticsClient {

  /**
   * The Firebase instance that receives every event, user property and collection switch made
   * here.
   */
  public final FirebaseAnalytics firebaseAnalytics;
  /**
   * Read again on each isTrackingEnabled call, so every event reflects the current isDemoAccount
   * value.
   */
  public final NotificationsRepository demoAccountRepository;

  public FirebaseEventTracker(
    final FirebaseAnalytics firebaseAnalytics,
    final NotificationsRepository isDemoAccountRepository
  ) {

    Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
    Intrinsics.checkNotNullParameter(isDemoAccountRepository, "isDemoAccountRepository");

    this.firebaseAnalytics = firebaseAnalytics;
    this.demoAccountRepository = isDemoAccountRepository;
  }

  /**
   * Tracking is on when isDemoAccount is null or equal to Boolean.FALSE. Only a set value other
   * than FALSE, such as TRUE, turns it off, so an unknown account state still counts as tracked.
   */
  public final boolean isTrackingEnabled() {
    return (
        Intrinsics.areEqual(
          this.demoAccountRepository.isDemoAccount,
          Boolean.FALSE
        ) ||
        this.demoAccountRepository.isDemoAccount == null
    );
  }

  public final void setUserProperty(
    final String key,
    final String value
  ) {

    if (!isTrackingEnabled()) {
      return;
    }

    this.firebaseAnalytics.setUserProperty(key, value);
  }

  @Override
  public final void enableCollection() {

    if (!isTrackingEnabled()) {
      return;
    }

    Boolean enable = true;
    this.firebaseAnalytics.setAnalyticsCollectionEnabled(enable);
  }

  /**
   * There is no demo-account check here, unlike enableCollection, so this switches collection off
   * in every case.
   */
  @Override
  public final void disableCollection() {
    Boolean enable = false;
    this.firebaseAnalytics.setAnalyticsCollectionEnabled(enable);
  }

  @Override
  public final void logNavigation(
    final String screenName,
    final String screenClass
  ) {

    // The 100-character limit is checked before the tracking check, so a long name throws
    // IllegalArgumentException even for a demo account.
    if (screenName.length() > 100) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }

    if (!isTrackingEnabled()) {
      return;
    }

    Object[] arrayOfObject = new Object[0];
    ProtoDefaults.emptyMessage.d(screenName, arrayOfObject);

    // screenClass is sent under the app_section key. This path calls Firebase directly instead of
    // going through logParamEvent, so no 40-character key check applies.
    Bundle bundle = new Bundle();
    bundle.putString("screen_name", screenName);
    bundle.putString("app_section", screenClass);

    this.firebaseAnalytics.logEvent("screen_view", bundle);
  }

  @Override
  public final void logScreenView(String screenName) {

    Intrinsics.checkNotNullParameter(screenName, "screenName");

    // checkNotNullParameter already throws on null, so in effect this test only rejects long
    // names: 101 characters throws, while exactly 100 passes.
    if (!(screenName != null && screenName.length() <= 100)) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }

    if (!isTrackingEnabled()) {
      return;
    }

    Object[] objects = new Object[0];
    ProtoDefaults.emptyMessage.d("Firebase screenview logged. Screen: ".concat(screenName), objects);

    // Unlike logNavigation, only screen_name goes into the bundle.
    Bundle bundle = new Bundle();
    bundle.putString("screen_name", screenName);

    this.firebaseAnalytics.logEvent("screen_view", bundle);
  }

  @Override
  public final void logShare(
    final String shareMethod,
    final String contentType,
    final String screenClass,
    final String contentId
  ) {

    Intrinsics.checkNotNullParameter(shareMethod, "shareMethod");

    // The builder's positional parameters map shareMethod to share_method, contentType to
    // item_name, screenClass to item_type and contentId to screen_name, with no extra params.
    logParamEvent(
      "share",
      FirebaseEventTracker.buildShareParams(
        shareMethod,
        contentType,
        screenClass,
        contentId,
        null
      )
    );
  }

  @Override
  public final void logShareWithParams(
    final String shareMethod,
    final Map params
  ) {

    Intrinsics.checkNotNullParameter(shareMethod, "shareMethod");

    // Fixed values fill item_name (payment confirmation), item_type (pdf) and screen_name (payment
    // status). params are merged last, so a caller entry such as screen_name=receipt replaces the
    // fixed one.
    logParamEvent(
      "share",
      FirebaseEventTracker.buildShareParams(
        shareMethod,
        "payment confirmation",
        "pdf",
        "payment status",
        params
      )
    );
  }

  @Override
  public final void logItemView(
    final String eventName,
    final String buttonName,
    final String metaData
  ) {
    // Mask 16 clears the extra params, which are null here anyway, but keeps the section, so
    // metaData lands in app_section when non-null. item_type is always alert.
    logParamEvent(
      "show",
      FirebaseEventTracker.buildItemParams(
        this,
        eventName,
        "alert",
        buttonName,
        metaData,
        null,
        16
      )
    );
  }

  @Override
  public final void logRating(
    final String buttonName,
    final int rating,
    final String screenClass
  ) {

    // The int rating is sent as text, so 4 becomes "4", because logParamEvent casts every value to
    // String.
    logParamEvent(
      "count",
      MapsKt.mapOf(
        new Pair(
          "item_name",
          buttonName
        ),
        new Pair(
          "item_value",
          String.valueOf(rating)
        ),
        new Pair(
          "screen_name",
          screenClass
        )
      )
    );
  }

  @Override
  public final void logButtonTap(
    final String appTab,
    final String buttonName,
    String screenName
  ) {

    // app_section is always sign in, whatever appTab holds; appTab goes under details.
    Map map = MapsKt.mapOf(
      new Pair(
        "app_section",
        "sign in"
      ),
      new Pair(
        "action",
        buttonName
      )
    );

    // Optional keys are added only when present: logButtonTap(null, "continue", null) sends just
    // app_section and action.
    if (appTab != null) {
      map = MapsKt.plus(map, MapsKt.mapOf(
          new Pair(
            "details",
            appTab
          )
      ));
    }

    if (screenName != null) {
      map = MapsKt.plus(map, MapsKt.mapOf(
          new Pair(
            "screen_name",
            screenName
          )
      ));
    }

    logParamEvent("app_event", map);
  }

  @Override
  public final void logShowScreen(final String screenName) {

    logParamEvent(
      "show",
      MapsKt.mapOf(
        new Pair(
          "item_name",
          screenName
        )
      )
    );
  }

  @Override
  public final void logAccessCodeCopied() {

    logParamEvent(
      "copy",
      MapsKt.mapOf(
        new Pair(
          "item_name",
          "access code"
        )
      )
    );
  }

  @Override
  public final void logUseWelshSelected() {

    logParamEvent(
      "select",
      MapsKt.mapOf(
        new Pair(
          "item_list_name",
          "welsh language dialog prompt for welsh tax code customers"
        ),
        new Pair(
          "item_name",
          "use welsh"
        )
      )
    );
  }

  @Override
  public final void logCallOutsideUkAction(final String action) {

    // The two maps have distinct keys, so the merge yields three parameters: details, action and
    // screen_name.
    logParamEvent(
      "app_event",
      MapsKt.plus(
        MapsKt.mapOf(
          new Pair(
            "details",
            "simple assessment call outside the UK"
          ),
          new Pair(
            "action",
            action
          )
        ),
        MapsKt.mapOf(
          new Pair(
            "screen_name",
            "simple assessment unable to pay"
          )
        )
      )
    );
  }

  @Override
  public final void logSignInError(
    final String errorCode,
    final String errorText
  ) {

    // A fixed app_section and screen_name are passed, and error_code is added only if errorCode is
    // non-null.
    logParamEvent(
      "app_error",
      FirebaseEventTracker.buildErrorParams(
        errorCode,
        errorText,
        "sign in",
        "auth sign in appauth web view",
        null
      )
    );
  }

  @Override
  public final void logItemWithParams(
    final String itemName,
    final Map customParams
  ) {

    Intrinsics.checkNotNullParameter(itemName, "itemName");

    // Mask 8 clears the section, which is null here anyway, and keeps customParams. They are
    // merged after item_name, item_type and screen_name, so they override any of those keys.
    logParamEvent(
      "show",
      FirebaseEventTracker.buildItemParams(
        this,
        itemName,
        "payment status",
        "payment status",
        null,
        customParams,
        8
      )
    );
  }

  @Override
  public final void logItemShown(
    final String itemName,
    final String itemType,
    final String screenName
  ) {

    Intrinsics.checkNotNullParameter(itemName, "itemName");
    Intrinsics.checkNotNullParameter(screenName, "screenName");

    // Mask 24 is 8 plus 16, so both the section and the extra params are cleared and exactly three
    // keys are sent.
    logParamEvent(
      "show",
      FirebaseEventTracker.buildItemParams(
        this,
        itemName,
        itemType,
        screenName,
        null,
        null,
        24
      )
    );
  }

  @Override
  public final void logButtonLabel(
    String buttonName,
    String buttonText
  ) {

    Intrinsics.checkNotNullParameter(buttonText, "buttonText");

    logParamEvent(
      "tap",
      MapsKt.mapOf(
        new Pair(
          "button_name",
          buttonName
        ),
        new Pair(
          "button_text",
          buttonText
        )
      )
    );
  }

  @Override
  public final void logParamEvent(
    String event,
    final Map givenParams
  ) {

    Intrinsics.checkNotNullParameter(event, "event");
    // Callers that leave the parameters out pass null (the Kotlin default, an empty map).
    final Map params = givenParams != null ? givenParams : java.util.Collections.emptyMap();

    // The event name and every key are capped at 40 characters. Validation runs before the
    // tracking check, so bad input throws IllegalArgumentException even for demo accounts.
    if (!(event.length() <= 40)) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }

    if (!params.isEmpty()) {
      Iterator keyIterator = params.entrySet().iterator();

      while (keyIterator.hasNext()) {
        Map.Entry entry = (Map.Entry) keyIterator.next();
        // Each key is cast to String, so a map with non-String keys fails here with
        // ClassCastException before any event is sent.
        if (!(((String) entry.getKey()).length() <= 40)) {
          throw new IllegalArgumentException(
            "Failed requirement.".toString()
          );
        }
      }
    }

    if (!isTrackingEnabled()) {
      return;
    }

    // An empty map leaves bundle null, so Firebase receives the event with no parameters.
    Bundle bundle = null;
    if (!params.isEmpty()) {
      bundle = new Bundle();
      Iterator entryIterator = params.entrySet().iterator();

      while (entryIterator.hasNext()) {
        Map.Entry entry = (Map.Entry) entryIterator.next();
        String key = (String) entry.getKey();
        // Values are cast to String as well, so callers must convert numbers first, as logRating
        // does.
        String value = (String) entry.getValue();
        bundle.putString(key, value);
      }
    }

    Object[] args = new Object[0];
    ProtoDefaults.emptyMessage.d(params.toString(), args);

    this.firebaseAnalytics.logEvent(event, bundle);
  }

  @Override
  public final void logEvent(String eventName, Map<String, String> params) {
    // A null map becomes an empty one, which logParamEvent then sends with a null bundle.
    logParamEvent(eventName, params != null ? params : MapsKt.emptyMap());
  }

  @Override
  public final void logUrlEvent(
    final String buttonName,
    final String screenName,
    final String appSection,
    final TapEventUrl tapUrl
  ) {

    // Unlike logTapUrl, this passes appSection, which the builder adds only when non-null.
    logParamEvent(
      "tap",
      FirebaseEventTracker.buildTapParams(
        buttonName,
        screenName,
        appSection,
        tapUrl,
        null
      )
    );
  }

  @Override
  public final void logAppError(
    final String errorCode,
    final String errorText,
    final String screenName
  ) {
    // No app_section is sent, and error_code is included only when errorCode is non-null.
    logParamEvent(
      "app_error",
      FirebaseEventTracker.buildErrorParams(
        errorCode,
        errorText,
        null,
        screenName,
        null
      )
    );
  }

  @Override
  public final void logErrorDetails(
    final String errorCode,
    final String errorText,
    final Map params
  ) {

    Intrinsics.checkNotNullParameter(errorCode, "errorCode");
    Intrinsics.checkNotNullParameter(errorText, "errorText");

    // screen_name is fixed to confirm payment, but params are merged last and can replace it or
    // any other key.
    logParamEvent(
      "app_error",
      FirebaseEventTracker.buildErrorParams(
        errorCode,
        errorText,
        null,
        "confirm payment",
        params
      )
    );
  }

  @Override
  public final void logTapUrl(
    final String buttonName,
    final String screenName,
    final TapEventUrl tapUrl
  ) {

    Intrinsics.checkNotNullParameter(buttonName, "buttonName");
    Intrinsics.checkNotNullParameter(screenName, "screenName");

    logParamEvent(
      "tap",
      FirebaseEventTracker.buildTapParams(
        buttonName,
        screenName,
        null,
        tapUrl,
        null
      )
    );
  }

  @Override
  public final void logButtonTapUrl(
    final String buttonName,
    final String screenName,
    final TapEventUrl tapUrl,
    final Map params
  ) {

    Intrinsics.checkNotNullParameter(buttonName, "buttonName");

    // params are merged after the tap keys, so an entry such as url replaces the truncated one.
    logParamEvent(
      "tap",
      FirebaseEventTracker.buildTapParams(
        buttonName,
        screenName,
        null,
        tapUrl,
        params
      )
    );
  }

  /**
   * Builds the tap map in layers, with each MapsKt.plus returning a new map in which the
   * right-hand entries win on duplicate keys. button_name and screen_name are always present, even
   * as null values.
   */
  public static Map buildTapParams(
    final String buttonName,
    final String screenName,
    final String appSection,
    final TapEventUrl tapUrl,
    final Map extraParams
  ) {

    Pair[] params = new Pair[]{
      new Pair("button_name", buttonName),
      new Pair("screen_name", screenName),
    };

    Map pairs = MapsKt.mapOf(
      params
    );

    if (appSection != null) {
      pairs = MapsKt.plus(
        pairs,
        MapsKt.mapOf(
          new Pair(
            "app_section",
            appSection
          )
        )
      );
    }

    if (tapUrl != null) {
      // StringsKt.take keeps the first 100 characters of the URL, so a 150-character link is cut
      // to characters 0 to 99. url_is_sso carries the String.valueOf text of urlIsSso.
      params = new Pair[]{
        new Pair(
          "url",
          StringsKt.take(tapUrl.url, 100)
        ),
        new Pair(
          "url_is_sso",
          String.valueOf(tapUrl.urlIsSso)
        ),
      };


      pairs = MapsKt.plus(
        pairs, MapsKt.mapOf(params)
      );
    }

    if (extraParams != null) {
      pairs = MapsKt.plus(pairs, extraParams);
    }

    return pairs;
  }

  /**
   * error_text and screen_name are always present, and app_section and error_code are added only
   * when non-null. customProperties are merged last and win on any shared key. With errorCode and
   * appSection both null, for example, only two keys result.
   */
  public static Map buildErrorParams(
    final String errorCode,
    final String errorText,
    final String appSection,
    final String screenName,
    final Map customProperties
  ) {

    Pair[] errorParams = new Pair[]{
      new Pair("error_text", errorText),
      new Pair("screen_name", screenName),
    };

    Map baseParams = MapsKt.mapOf(errorParams);

    if (appSection != null) {
      baseParams = MapsKt.plus(
        baseParams,
        MapsKt.mapOf(
          new Pair(
            "app_section",
            appSection
          )
        )
      );
    }

    if (errorCode != null) {
      baseParams = MapsKt.plus(
        baseParams,
        MapsKt.mapOf(
          new Pair("error_code", errorCode)
        )
      );
    }

    if (customProperties != null) {
      baseParams = MapsKt.plus(baseParams, customProperties);
    }

    return baseParams;
  }

  public static Map buildShareParams(
    final String screenClass,
    final String itemId,
    final String category,
    final String buttonName,
    final Map params
  ) {

    // All four keys are always present, even when a value is null.
    Pair[] shareParams = new Pair[]{
      new Pair("share_method", screenClass),
      new Pair(
        "item_name",
        itemId
      ),
      new Pair(
        "item_type",
        category
      ),
      new Pair(
        "screen_name",
        buttonName
      ),
    };

    Map shareParamsMap = MapsKt.mapOf(shareParams);

    if (params != null) {
      return MapsKt.plus(shareParamsMap, params);
    }

    return shareParamsMap;
  }

  /**
   * The mask only ever nulls arguments, so a set bit discards whatever the caller passed for that
   * argument.
   */
  public static Map buildItemParams(
    final FirebaseEventTracker firebaseEventTracker,
    final String itemName,
    String itemType,
    String screenName,
    String appSection,
    Map params,
    int defaultsMask
  ) {

    // Bits 8 and 16 of the mask fall back to no section and no extra params.
    if ((defaultsMask & 8) != 0) {
      appSection = null;
    }

    if ((defaultsMask & 16) != 0) {
      params = null;
    }

    // This throws NullPointerException if the tracker argument is null; nothing else here reads
    // it.
    firebaseEventTracker.getClass();

    Pair[] itemParams = new Pair[]{
      new Pair("item_name", itemName),
      new Pair("item_type", itemType),
      new Pair(
        "screen_name",
        screenName
      ),
    };

    // item_name, item_type and screen_name are always present. app_section follows when non-null,
    // and params are merged last, overriding any shared keys.
    Map itemParamsMap = MapsKt.mapOf(
      itemParams
    );
    if (appSection != null) {
      itemParamsMap = MapsKt.plus(
        itemParamsMap,
        MapsKt.mapOf(
          new Pair(
            "app_section",
            appSection
          )
        )
      );
    }

    if (params != null) {
      return MapsKt.plus(itemParamsMap, params);
    } else {
      return itemParamsMap;
    }
  }
}
