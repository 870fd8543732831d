package app.analytics;

import gtm.TrackerSettings;
import gtm.GtmTracker;

import app.storage.NotificationsRepository;

import kotlin.jvm.internal.Intrinsics;

import events.AnalyticsTracker;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzfs;
import com.google.android.gms.internal.gtm.zzft;
import com.google.android.gms.internal.gtm.zzfu;
import com.google.protobuf.m0_2;

import java.util.ArrayList;

import app.analytics6.AnalyticsClient;
import screens.BaseScreenTracker;
import gtm.TrackerParams;
import app.config2.AnalyticsInstance;

import uk.gov.ralvavo.ptcalc.R;
import protobuf.ProtoDefaults;

public final class GtmScreenTracker extends BaseScreenTracker implements AnalyticsClient {

  public final GtmTracker tracker;
  public final Context context;
  public final NotificationsRepository demoAccountRepository;
  public String eventName;
  public final SparseArray actionName;

  public GtmScreenTracker(
    final Context context,
    final NotificationsRepository isDemoAccountRepository
  ) {
    super();

    Intrinsics.checkNotNullParameter(isDemoAccountRepository, "isDemoAccountRepository");

    this.context = context;
    this.demoAccountRepository = isDemoAccountRepository;

    this.eventName = "";
    this.actionName = new SparseArray();

    ArrayList registry = TrackerSettings.registry;

    zzbx instance = zzbx.zzg(this.context);

    AnalyticsInstance container = instance.zzc();
    Intrinsics.checkNotNullExpressionValue(container, "getInstance(...)");

    int trackerConfigId = R.xml.global_tracker;

    GtmTracker tracker;
    synchronized (container) {
      tracker = new GtmTracker(
        (zzbx) container.service,
        null
      );
      if (trackerConfigId > 0) {
        zzft xmlConfig = (zzft) new zzfs((zzbx) container.service).zza(trackerConfigId);
        if (xmlConfig != null) {
          tracker.applyConfig(xmlConfig);
        }
      }
      tracker.zzW();
    }

    this.tracker = tracker;

    tracker.config.trackingEnabled = false;
    tracker.config.apply();
    tracker.enableReporting(true);
    tracker.set(
      "&aip",
      zzfu.zzc(true)
    );

    tracker.config.timeoutMillis = 300000L;
    tracker.config.apply();

    ((zzbx) container.service).zzf().zzl(20);
  }

  public final boolean isTrackingEnabled() {
    return (
        Intrinsics.areEqual(
          this.demoAccountRepository.state,
          Boolean.FALSE
        ) ||
        this.demoAccountRepository.state == null
    );
  }

  public final void setScreenName(
    final String screenName
  ) {

    Intrinsics.checkNotNullParameter(screenName, "screenName");

    if (!(screenName.length() > 0)) {
      throw new
        IllegalArgumentException("Failed requirement.".toString());
    }

    if (!isTrackingEnabled()) {
      return;
    }

    if (Intrinsics.areEqual(this.eventName, screenName)) {
      return;
    } else {
      this.eventName = screenName;

      tracker.set(
        "&cd",
        screenName
      );

      TrackerParams params = new TrackerParams(2);

      addCustomDimensions(params);

      tracker.send(params.build());

      ProtoDefaults.emptyMessage.getClass();

      Object[] args = new Object[]{screenName};
      m0_2.e(args);
    }
  }

  public final void addCustomDimensions(
    TrackerParams params
  ) {
    int size = actionName.size();

    for (int index = 0; index < size; ++index) {
      int key = actionName.keyAt(index);
      String value = (String) actionName.valueAt(index);

      String dimensionKey = AnalyticsTracker.indexedKey(
        key,
        "&cd"
      );

      params.put(
        dimensionKey,
        value
      );
    }
  }


  public final void trackSellingOnline(
    final String category
  ) {

    if (!isTrackingEnabled()) {
      return;
    }

    AnalyticsTracker.trackEvent(
      this,
      "sa selling online",
      category,
      null
    );
  }
}
