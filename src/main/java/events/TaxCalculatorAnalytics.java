/*
 * Records a tap on a URL link. It builds an ordered key-value map of the link's details, stores
 * the map in the values holder, and then fires a TapEvent to the event consumer.
 */
package events;

import app.analytics6.EventConsumer;
import app.analytics6.TapEvent;
import app.analytics6.ValuesHolder;

import java.util.LinkedHashMap;

import kotlin.Pair;

public final class TaxCalculatorAnalytics {

  public final EventConsumer eventsClient;
  public final ValuesHolder eventsLoggingRepository;

  public TaxCalculatorAnalytics(EventConsumer eventsClient, ValuesHolder eventsLoggingRepository) {
    this.eventsClient = eventsClient;
    this.eventsLoggingRepository = eventsLoggingRepository;
  }

  public final void logLinkClick(UrlLink link) {
    // The keys keep insertion order. app_section is fixed, and the other four values come from the
    // link. isSso is read from the UrlLink base field and sent as the string "true" or "false".
    LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(new Pair[]{new Pair("app_section", "tax calculator"), new Pair("screen_name", link.section.name), new Pair("button_name", link.label), new Pair("url", link.getUrl()), new Pair("url_is_sso", String.valueOf(link.isSso))});
    this.eventsLoggingRepository.setValues(map);
    this.eventsClient.onEvent(TapEvent.INSTANCE);
  }
}
