/*
 * Static helpers for the app's screens: date parts, money formatting and rounding, WebView night
 * mode, spoken-feedback detection, Retrofit error parsing and encrypted preferences. Only the
 * encrypted-preferences helpers work together. createEncryptedPreferences calls
 * openEncryptedPrefs. If that throws, it calls resetEncryptedPrefs to wipe the stored file and
 * master key, then retries once.
 */
package app.support;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.security.crypto.EncryptedSharedPreferences;

import app.account.model.MoneyAmount;
import app.di.AutoClearedValue;

import com.google.gson.Gson;

import formatting.DateUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

import uk.gov.ralvavo.helptosavecalculator.models.YearMonthDayInput;
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto;

/**
 * The base of the PAYE summary's underpayment states, and the app's statics R8 merged into it (the merged
 * library members, Play Services' dynamite loader, Coil's bitmap conversion, Compose's text and semantics
 * helpers and the transition layout suppression, are left to their libraries).
 */
public abstract class FragmentViewBindingProperty {
   public static final int NO_FLAGS = 0;

   /**
    * A null date falls back to the current moment. Calendar months are zero-based, so March gives
    * MONTH 2 and is passed on as 3.
    */
   public static final YearMonthDayInput toDateParts(Date date) {
      Calendar calendar = Calendar.getInstance();
      if (date != null) {
         calendar.setTime(date);
      }

      return new YearMonthDayInput(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
   }

   public static final AutoClearedValue wrapFragment(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return new AutoClearedValue(fragment);
   }

   /**
    * Throws only RuntimeException. A failure on the retry is wrapped with a message naming
    * GeneralSecurityException, IOException or the general case. A successful first open never
    * touches stored data.
    */
   public static SharedPreferences createEncryptedPreferences(Context context, String keyAlias) {
      SharedPreferences preferences;
      try {
         preferences = openEncryptedPrefs(context, keyAlias);
      } catch (Exception firstFailure) {
         // The stored keys could not be opened: wipe them and try once more.
         try {
            Timber.e(firstFailure);
            resetEncryptedPrefs(context);
            Timber.e(firstFailure);
            preferences = openEncryptedPrefs(context, keyAlias);
         } catch (Exception retryFailure) {
            if (retryFailure instanceof GeneralSecurityException) {
               throw new RuntimeException("EncryptedPreferencesHelper failed with GeneralSecurityException: " + retryFailure);
            }
            if (retryFailure instanceof IOException) {
               throw new RuntimeException("EncryptedPreferencesHelper failed with IOException: " + retryFailure);
            }
            throw new RuntimeException("EncryptedPreferencesHelper failed with Exception: " + retryFailure);
         }
      }

      return preferences;
   }

   /** The app's encrypted preferences under the given Android Keystore key alias (keys AES-256 SIV, values AES-256 GCM). */
   public static SharedPreferences openEncryptedPrefs(Context context, String keyAlias) throws GeneralSecurityException, IOException {
      // The first argument is the preferences file name, the same one resetEncryptedPrefs clears,
      // so a reopen after a reset starts from an empty file.
      return EncryptedSharedPreferences.create("uk.gov.ralvavo.ptcalc.encrypted_file_key", keyAlias, context.getApplicationContext(),
              EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
   }

   /**
    * Deletes the keystore entry under the fixed master key alias, not under the caller's alias.
    * Any failure is logged and swallowed so the caller's retry still runs.
    */
   public static void resetEncryptedPrefs(Context context) {
      try {
         context.getSharedPreferences("uk.gov.ralvavo.ptcalc.encrypted_file_key", 0).edit().clear().apply();
         KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
         // An AndroidKeyStore instance must be loaded, with a null parameter, before entries can
         // be deleted.
         keyStore.load(null);
         keyStore.deleteEntry("_androidx_security_master_key_");
      } catch (Exception e) {
         Timber.e(e);
      }
   }

   public static final void configureWebView(WebView view) {
      // Older releases and day mode leave the settings untouched.
      if (Build.VERSION.SDK_INT >= 29) {
         Resources resources = view.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
         // 48 is the night-mode mask of uiMode and 32 its night-yes value, so this holds only in
         // dark theme.
         if ((resources.getConfiguration().uiMode & 48) == 32) {
            view.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
         }
      }
   }

   public static final String bigDecimalToString(MoneyAmount money) {
      BigDecimal amount;
      String text;
      if (money != null && (amount = money.amount) != null) {
         text = DateUtils.amountDescription(amount);
      } else {
         text = null;
      }

      // A missing money value, a missing amount or a null description all come back as an empty
      // string, so callers never receive null.
      return text == null ? "" : text;
   }

   /**
    * Multiplies by 100, rounds with rint and divides back. rint sends halves to the even
    * neighbour: 0.125 gives 12.5, then 12, so 0.12, while 0.375 gives 37.5, then 38, so 0.38.
    */
   public static final double roundToTwoDecimals(double value) {
      double factor = 1.0;

      for (int i = 0; i < 2; ++i) {
         factor *= (double) 10;
      }

      return Math.rint(value * factor) / factor;
   }

   public static String formatMoney(MoneyAmount money) {
      Intrinsics.checkNotNullParameter(money, "<this>");
      return DateUtils.formatAmount(money.amount, false, 2);
   }

   public static final boolean isAccessibilityEnabled(Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      AccessibilityManager manager = ContextCompat.getSystemService(context, AccessibilityManager.class);
      boolean enabled;
      if (manager != null) {
         // 1 is the spoken feedback type, so this is true only while a spoken-feedback service
         // such as a screen reader is on. A missing manager counts as off.
         List<AccessibilityServiceInfo> enabledServices = manager.getEnabledAccessibilityServiceList(1);
         Intrinsics.checkNotNull(enabledServices);
         enabled = !enabledServices.isEmpty();
      } else {
         enabled = false;
      }

      return enabled;
   }

   /**
    * Reads the whole error body, which can throw IOException, and maps it to ShutteredDto. With no
    * error body, Gson gets null and returns null.
    */
   public static final Object parseErrorBody(Response response) throws IOException {
      Intrinsics.checkNotNullParameter(response, "<this>");
      Gson converter = new Gson();
      ResponseBody body = response.errorBody();
      return converter.fromJson(body != null ? body.string() : null, ShutteredDto.class);
   }
}
