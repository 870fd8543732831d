package app.locale;

import com.google.common.base.Supplier;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.google.common.base.Optional;

import java.util.Locale;

public final class DeviceProtectedContextProvider implements Supplier {
  public Context context;

  /**
   * The value get() computes once per process (R8 kept it as a static of another class).
   */
  public static volatile Optional deviceProtectedContext;

  public DeviceProtectedContextProvider(Context context) {
    this.context = context;
  }

  /**
   * Returns a context for langCode. When the first configured locale has a different language, it
   * also changes the JVM-wide default Locale, which affects every later Locale.getDefault()
   * caller.
   */
  public Context createLocalizedContext(String langCode) {
    Context baseContext = this.context;
    Configuration configuration = baseContext.getResources().getConfiguration();
    Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
    // Only the first locale in the list is compared; other configured locales are ignored.
    if (!configuration.getLocales().get(0).getLanguage().equals(langCode)) {
      Locale newLocale = new Locale(langCode);
      Locale.setDefault(newLocale);
      // This changes the Configuration object returned by getResources() in place before it is
      // copied into the new context.
      configuration.setLocale(newLocale);
    }

    Context newContext = baseContext.createConfigurationContext(configuration);
    Intrinsics.checkNotNullExpressionValue(newContext, "createConfigurationContext(...)");
    return newContext;
  }

  // Computed once; only eng/userdebug builds signed with dev or test keys get a device-protected context.
  @Override
  public Object get() {
    // Double-checked locking: the cached value is read once outside the lock and again inside it, so the
    // value is computed only once per process.
    Context context = this.context;
    Optional alreadyComputed = deviceProtectedContext;
    boolean isDebugBuild;
    if (alreadyComputed == null) {
      synchronized (DeviceProtectedContextProvider.class) {
        alreadyComputed = deviceProtectedContext;
        if (alreadyComputed == null) {
          String type = Build.TYPE;
          String tags = Build.TAGS;
          // Both conditions must hold. For example, a "userdebug" build with "release-keys" gets
          // an empty Optional.
          if ((type.equals("eng") || type.equals("userdebug")) && (tags.contains("dev-keys") || tags.contains("test-keys"))) {
            isDebugBuild = true;
          } else {
            isDebugBuild = false;
          }
          if (isDebugBuild) {
            Context ctx;
            // Reuses the context if it is already device-protected, so a second wrapper is not
            // created.
            if (context.isDeviceProtectedStorage()) {
              ctx = context;
            } else {
              ctx = context.createDeviceProtectedStorageContext();
            }
            alreadyComputed = Optional.of(ctx);
          } else {
            alreadyComputed = Optional.absent();
          }

          // Publishing the result before leaving the lock means later calls skip the lock
          // entirely.
          deviceProtectedContext = alreadyComputed;
        }
      }
    }

    return alreadyComputed;
  }

  public DeviceProtectedContextProvider() {}
}
