package app.support;

import app.tax.band.TaxBand;
import app.calc.YearMonthDayInput;
import capture.SemanticsNodeInfo;
import checks.DrawableResolver;
import collections.CollectionUtils;
import composition.ComposeScope;
import config.ValueHolder;
import app.util4.ExecutorFactory;
import app.util4.JulianCalendar;
import app.di.AutoClearedValue;
import executor.NextYearTaxEstimateCardViewState;
import functions.ActionFunction;
import functions.Callback;
import geometry.BoundingBox;
import http.ResponseBody;
import imaging.HelpToSaveAccountViewModel;
import json.JsonConverter;
import keys.AeadPrimitive;
import keys.CryptoRegistry;
import keys.DeterministicAeadPrimitive;
import keys.KeyHandle;
import keys.TemplateRegistry;
import keystore.KeysetStore;
import keystore.KeysetStoreBuilder;
import misc.CommonUtils;
import app.account.model.MoneyAmount;
import registration.AeadRegistration;
import registration.TinkVersions;
import registry.TinkErrorHandler;
import registry.TinkRegistry;
import resources.ResourceStrings;
import runtime.Intrinsics;
import semantics.RangeInfo;
import semantics.SemanticsActionKeys;
import semantics.SemanticsConfig;
import services.ContextServices;
import services.ContextUtils;
import sizing.TargetSize;
import startup.TinkInitState;
import state.StateHolder;
import app.analytics4.StringUtils;
import app.taxcalc.DateUtils;
import app.text.TextResource;
import app.text.TextValue;
import app.text.Value;
import unit.IntBounds;
import vectors.ObjectVector;
import views.CardContent;
import web.WebViewStyling;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import androidx.compose.ui.node.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.fragment.app.F_2;

import coil.size.Scale;

import com.google.protobuf.m0_2;
import com.soywiz.klock.DateTime;
import com.soywiz.klock.DateTime$Companion$DatePart;
import com.soywiz.klock.DateTimeRange;
import com.soywiz.klock.DateTimeSpan;
import com.soywiz.klock.Month;

import java.io.IOException;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Response;

import uk.gov.ralvavo.calculator.model.Country;
import uk.gov.ralvavo.calculator.model.TaxYear;
import uk.gov.ralvavo.ptcalc.app.ngcservice.shuttering.ShutteredDto;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString;
import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString$DateFormat;

public abstract class FragmentViewBindingProperty {
   public static ClassLoader dynamiteClassLoader;
   public static Thread dynamiteThread;
   public static StateHolder stateHolder;
   public static final int NO_FLAGS = 0;
   // Cleared once the suppressLayout call turns out to be missing on this device.
   public static boolean useReflection = true;

   public static final YearMonthDayInput toDateParts(Date date) {
      Calendar calendar = Calendar.getInstance();
      if (date != null) {
         calendar.setTime(date);
      }

      // Calendar months are zero-based, hence the + 1. A null date gives today's date. For
      // example, 3 February 2024 gives (2024, 2, 3).
      return new YearMonthDayInput(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
   }

   public static final AutoClearedValue wrapFragment(F_2 fragment) {
      Intrinsics.assertNonNull(fragment, "<this>");
      return new AutoClearedValue(fragment);
   }

   public static androidx.security.crypto.a_2 createEncryptedPreferences(Context context, ValueHolder keyAlias) {
      androidx.security.crypto.a_2 preferences;
      try {
         preferences = openEncryptedPrefs(context, keyAlias);
      } catch (Exception firstFailure) {
         // The stored keys could not be opened: wipe them and try once more.
         try {
            m0_2.e(new Object[0]);
            resetEncryptedPrefs(context);
            m0_2.e(new Object[0]);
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

   public static androidx.security.crypto.a_2 openEncryptedPrefs(Context context, ValueHolder keyAliasHolder) {
      String keyAlias = (String) keyAliasHolder.value;
      int registrationVersion = TinkVersions.value;
      // AEAD registration has to happen before TinkRegistry.init and before any keyset or
      // primitive is built below.
      CryptoRegistry.register(AeadRegistration.registration);
      if (!TinkInitState.registered.get()) {
         CryptoRegistry.setErrorHandler(new TinkErrorHandler(9), true);
      }

      TinkRegistry.init();
      Context applicationContext = context.getApplicationContext();
      KeysetStoreBuilder keyBuilder = new KeysetStoreBuilder();
      keyBuilder.keyTemplate = TemplateRegistry.get("AES256_SIV");
      if (applicationContext == null) {
         throw new IllegalArgumentException("need an Android context");
      }

      keyBuilder.context = applicationContext;
      // Both keysets are kept in the same preferences file as the encrypted entries. Both are
      // wrapped by the one Keystore alias, so changing the alias makes both keysets unreadable.
      keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
      keyBuilder.prefFileName = "uk.gov.ralvavo.ptcalc.encrypted_file_key";
      String keyUri = StringUtils.concat("android-keystore://", keyAlias);
      if (!keyUri.startsWith("android-keystore://")) {
         throw new IllegalArgumentException("key URI must start with android-keystore://");
      }

      keyBuilder.masterKeyUri = keyUri;
      KeysetStore keyStore = keyBuilder.build();
      KeyHandle keyHandle;
      synchronized (keyStore) {
         keyHandle = keyStore.keysetHandle.getKeysetHandle();
      }

      KeysetStoreBuilder valueBuilder = new KeysetStoreBuilder();
      valueBuilder.keyTemplate = TemplateRegistry.get("AES256_GCM");
      valueBuilder.context = applicationContext;
      valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
      valueBuilder.prefFileName = "uk.gov.ralvavo.ptcalc.encrypted_file_key";
      String valueUri = StringUtils.concat("android-keystore://", keyAlias);
      if (!valueUri.startsWith("android-keystore://")) {
         throw new IllegalArgumentException("key URI must start with android-keystore://");
      }

      valueBuilder.masterKeyUri = valueUri;
      KeysetStore valueStore = valueBuilder.build();
      KeyHandle valueHandle;
      synchronized (valueStore) {
         valueHandle = valueStore.keysetHandle.getKeysetHandle();
      }

      // Keys are encrypted with a deterministic AES256_SIV keyset, so the same preference name
      // always gives the same ciphertext and can be looked up. Values use AES256_GCM, which gives
      // different ciphertexts for the same value.
      DeterministicAeadPrimitive keyCipher = (DeterministicAeadPrimitive) keyHandle.getPrimitive(DeterministicAeadPrimitive.class);
      AeadPrimitive valueCipher = (AeadPrimitive) valueHandle.getPrimitive(AeadPrimitive.class);
      return new androidx.security.crypto.a_2(applicationContext.getSharedPreferences("uk.gov.ralvavo.ptcalc.encrypted_file_key", 0), valueCipher, keyCipher);
   }

   public static final String formatComposed(Value formattedString, ComposeScope scope) {
      Intrinsics.assertNonNull(formattedString, "formattedString");
      androidx.compose.runtime.c_2 composer = (androidx.compose.runtime.c_2) scope;
      // Every U call is matched by an r(false) on every path, including inside each argument
      // branch. Any new branch must keep those pairs balanced.
      composer.U(1719089092);
      List args = formattedString.args;
      int template = formattedString.template;
      String result;
      // With no arguments the template is looked up as a plain string, with no format arguments
      // applied.
      if (args.isEmpty()) {
         composer.U(-640841235);
         result = ResourceStrings.stringResource(template, composer);
         composer.r(false);
      } else {
         composer.U(-640766153);
         Iterable items = (Iterable) args;
         ArrayList<Object> formattedArgs = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         for (Object item : items) {
            // Integer arguments are treated as string resource ids, not as numbers to print.
            if (item instanceof Integer) {
               composer.U(-457694377);
               item = ResourceStrings.stringResource(((Number) item).intValue(), composer);
               composer.r(false);
            } else if (item instanceof Date) {
               composer.U(-457692423);
               composer.r(false);
               Date date = (Date) item;
               // Dates use the first configured locale, falling back to "en" when it is null.
               Locale locale = NextYearTaxEstimateCardViewState.current().get(0);
               if (locale == null) {
                  locale = new Locale("en");
               }

               item = FormattedString.formatDate(date, formattedString.dateFormat, formattedString.hasNonBreakingSpaces, locale);
            } else if (item instanceof TextValue) {
               composer.U(-1303461698);
               TextValue textValue = (TextValue) item;
               String resolved = textValue.value;
               // A literal value takes precedence over the resource id. If both are null, the
               // TextValue object itself is passed to getString unchanged.
               if (resolved == null) {
                  Integer res = textValue.res;
                  resolved = res == null ? null : ResourceStrings.stringResource(res, composer);
               }

               if (resolved != null) {
                  item = resolved;
               }

               composer.r(false);
            } else if (item instanceof Value) {
               composer.U(-457685364);
               item = formatComposed((Value) item, composer);
               composer.r(false);
            } else {
               composer.U(-457682903);
               composer.r(false);
               item = item.toString();
            }

            formattedArgs.add(item);
         }

         Object[] array = formattedArgs.toArray(new Object[0]);
         Object[] formatArgs = Arrays.copyOf(array, array.length);
         composer.l(AndroidCompositionLocals_androidKt.a);
         result = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getResources()
                 .getString(template, Arrays.copyOf(formatArgs, formatArgs.length));
         composer.r(false);
      }

      composer.r(false);
      return result;
   }

   public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, TargetSize size, Scale scale, boolean allowInexactSize) {
      // The existing bitmap is returned only if its config matches the requested one, with null or
      // HARDWARE counted as ARGB_8888. Its size must also be acceptable: either inexact sizes are
      // allowed or the scale factor is exactly 1.0.
      if (drawable instanceof BitmapDrawable) {
         Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
         if (bitmap.getConfig()
                 == (config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888)) {
            if (allowInexactSize) {
               return bitmap;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            TargetSize original = TargetSize.ORIGINAL;
            if (CommonUtils.computeScale(width, height,
                    Intrinsics.isEqual(size, original) ? bitmap.getWidth() : HelpToSaveAccountViewModel.scaledSize(size.width, scale),
                    Intrinsics.isEqual(size, original) ? bitmap.getHeight() : HelpToSaveAccountViewModel.scaledSize(size.height, scale),
                    scale) == 1.0) {
               return bitmap;
            }
         }
      }

      Drawable mutated = drawable.mutate();
      Bitmap.Config[] validConfigs = HelpToSaveAccountViewModel.validConfigs;
      BitmapDrawable bitmapDrawable = mutated instanceof BitmapDrawable ? (BitmapDrawable) mutated : null;
      Bitmap source;
      int width;
      if (bitmapDrawable != null && (source = bitmapDrawable.getBitmap()) != null) {
         width = source.getWidth();
      } else {
         width = mutated.getIntrinsicWidth();
      }

      // Drawables with no intrinsic size report zero or a negative value. They are drawn at 512 px
      // on that side instead.
      if (width <= 0) {
         width = 512;
      }

      int height;
      if (bitmapDrawable != null && (source = bitmapDrawable.getBitmap()) != null) {
         height = source.getHeight();
      } else {
         height = mutated.getIntrinsicHeight();
      }

      if (height <= 0) {
         height = 512;
      }

      TargetSize original = TargetSize.ORIGINAL;
      double factor = CommonUtils.computeScale(width, height,
              Intrinsics.isEqual(size, original) ? width : HelpToSaveAccountViewModel.scaledSize(size.width, scale),
              Intrinsics.isEqual(size, original) ? height : HelpToSaveAccountViewModel.scaledSize(size.height, scale),
              scale);
      // For example, a 100 x 50 source with a factor of 2.0 gives a 200 x 100 bitmap.
      int outputWidth = CommonUtils.roundToInt(width * factor);
      int outputHeight = CommonUtils.roundToInt(factor * height);
      Bitmap result = Bitmap.createBitmap(outputWidth, outputHeight,
              config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
      // The drawable's bounds are saved and restored, so drawing into the new bitmap leaves the
      // caller's bounds unchanged.
      Rect bounds = mutated.getBounds();
      int left = bounds.left;
      int top = bounds.top;
      int right = bounds.right;
      int bottom = bounds.bottom;
      mutated.setBounds(0, 0, outputWidth, outputHeight);
      mutated.draw(new Canvas(result));
      mutated.setBounds(left, top, right, bottom);
      return result;
   }

   public static void resetEncryptedPrefs(Context context) {
      // Every failure is swallowed, so the caller goes on to its retry even if only part of the
      // reset ran. The Keystore alias deleted here is a fixed name, whatever alias the caller
      // passed in.
      try {
         context.getSharedPreferences("uk.gov.ralvavo.ptcalc.encrypted_file_key", 0).edit().clear().apply();
         KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
         keyStore.load(null);
         keyStore.deleteEntry("_androidx_security_master_key_");
      } catch (Exception e) {
         e.toString();
         m0_2.e(new Object[0]);
      }
   }

   public static final void applyWebViewDarkMode(WebView view) {
      if (Build.VERSION.SDK_INT >= 29) {
         Resources resources = view.getResources();
         Intrinsics.assertNonNullExpression(resources, "getResources(...)");
         // Mask 48 selects the night-mode bits of uiMode, and 32 means night mode is on. Dark
         // styling is only applied from API 29.
         if ((resources.getConfiguration().uiMode & 48) == 32) {
            WebViewStyling.applyDarkMode(view.getSettings());
         }
      }
   }

   public static final String bigDecimalToString(MoneyAmount money) {
      BigDecimal amount;
      String text;
      if (money != null && (amount = money.amount) != null) {
         text = DateUtils.formatPounds(amount);
      } else {
         text = null;
      }

      // A null money value or a null amount gives an empty string, never null.
      return text == null ? "" : text;
   }

   public static final double roundToTwoDecimals(double value) {
      double factor = 1.0;

      for (int i = 0; i < 2; ++i) {
         factor *= (double) 10;
      }

      // Math.rint rounds halves to the even neighbour. For example, 0.125 becomes 12.5 and then
      // 12, giving 0.12, while 0.375 becomes 37.5 and then 38, giving 0.38.
      return Math.rint(value * factor) / factor;
   }

   public static String formatMoney(MoneyAmount money) {
      Intrinsics.assertNonNull(money, "<this>");
      // Always formats to two decimal places.
      return DateUtils.formatMoneyDefault(money.amount, false, 2);
   }

   public static final TextResource taxDateRange(int year) {
      // For example, 2024 gives the arguments "2024" and "2025".
      return new TextResource(R$string.tax_date_range, CommonUtils.asList(new String[]{String.valueOf(year), String.valueOf(year + 1)}), 4);
   }

   public static final ResolvedTextDirection resolveCharDirection(androidx.compose.ui.text.f_2 layout, int offset) {
      if (layout.a.a.length() != 0) {
         int line = layout.f(offset);
         // The neighbour checks are skipped at offset 0 and at the end of the text, so offset - 1
         // and offset + 1 are only queried inside the text.
         if (offset != 0 && line == layout.f(offset - 1) || offset != layout.a.a.y.length() && line == layout.f(offset + 1)) {
            return layout.a(offset);
         }
      }

      return layout.j(offset);
   }

   public static final boolean isAccessibilityEnabled(Context context) {
      Intrinsics.assertNonNull(context, "<this>");
      Object lock = ContextUtils.lock;
      AccessibilityManager manager = ContextServices.getSystemService(context, AccessibilityManager.class);
      boolean enabled;
      if (manager != null) {
         // Flag 1 is FEEDBACK_SPOKEN, so this is true only when a spoken-feedback service is
         // enabled. Without an AccessibilityManager the result is false.
         List<AccessibilityServiceInfo> enabledServices = manager.getEnabledAccessibilityServiceList(1);
         Intrinsics.assertNonNullValue(enabledServices);
         enabled = !enabledServices.isEmpty();
      } else {
         enabled = false;
      }

      return enabled;
   }

   public static final int monthsBetween(double start, double end) {
      int startYear = DateTime.c(start);
      Month[] months = Month.B;
      DateTime$Companion$DatePart part = DateTime$Companion$DatePart.Month;
      // Both instants are moved to midnight on the first day of their month before the months are
      // counted. For example, 31 January and 1 March give 1 January and 1 March, which is 2
      // months.
      double startDay = JulianCalendar.dateToMillis(startYear, ExecutorFactory.monthOf(JulianCalendar.getDatePart(start + 6.21355968E13, part)).y, 1);
      double startMillis = JulianCalendar.timeToMillis(0, 0, 0) + startDay;
      double offset = 0;
      double endDay = JulianCalendar.dateToMillis(DateTime.c(end), ExecutorFactory.monthOf(JulianCalendar.getDatePart(end + 6.21355968E13, part)).y, 1);
      double endMillis = JulianCalendar.timeToMillis(0, 0, 0) + endDay + offset;
      return ((DateTimeSpan) new DateTimeRange(startMillis + offset, endMillis).A.getValue()).y;
   }

   public static final Object parseErrorBody(Response response) throws IOException {
      Intrinsics.assertNonNull(response, "<this>");
      JsonConverter converter = new JsonConverter();
      ResponseBody body = response.errorBody();
      // A response with no error body passes null to the converter. Reading the body can throw
      // IOException.
      return converter.fromJson(body != null ? body.string() : null, ShutteredDto.class);
   }

   public static void setSuppressLayout(ViewGroup group, boolean suppress) {
      if (Build.VERSION.SDK_INT >= 29) {
         CardContent.suppressLayout(group, suppress);
      } else if (useReflection) {
         try {
            CardContent.suppressLayout(group, suppress);
         } catch (NoSuchMethodError e) {
            useReflection = false;
         }
      }
   }

   /**
    * Depth-first walk with an explicit stack. Children are popped from the end, so the last child
    * is visited first. A node carrying hiddenKey or blockedKey, or with zero-area bounds, is
    * dropped along with its whole subtree.
    */
   public static final void traverseSemantics(androidx.compose.ui.semantics.b_2 node, int depth, Callback onCandidate) {
      ObjectVector stack = new ObjectVector(new androidx.compose.ui.semantics.b_2[16]);
      List children = node.g(false, false, false);
      outer:
      while (true) {
         stack.addAll(stack.size, children);
         while (stack.isNotEmpty()) {
            androidx.compose.ui.semantics.b_2 child = (androidx.compose.ui.semantics.b_2) stack.removeAt(stack.size - 1);
            n_2 coordinator = child.c();
            if (coordinator != null && coordinator.a1()) {
               continue;
            }

            androidx.compose.ui.semantics.f_2 hiddenKey = androidx.compose.ui.semantics.c_2.n;
            SemanticsConfig config = child.d;
            if (!config.props.containsKey(hiddenKey)) {
               androidx.compose.ui.semantics.f_2 blockedKey = androidx.compose.ui.semantics.c_2.j;
               if (config.props.containsKey(blockedKey)) {
                  continue;
               }

               n_2 boundsCoordinator = child.c();
               // Every node that reaches this point must have a coordinator. A missing one is
               // reported as an error and never returns normally.
               if (boundsCoordinator == null) {
                  DrawableResolver.reportError("Expected semantics node to have a coordinator.");
                  throw null;
               }

               BoundingBox box = androidx.compose.ui.layout.d_2.e(boundsCoordinator);
               int left = Math.round(box.left);
               int top = Math.round(box.top);
               int right = Math.round(box.right);
               int bottom = Math.round(box.bottom);
               IntBounds bounds = new IntBounds(left, top, right, bottom);
               if (left < right && top < bottom) {
                  ActionFunction scrollBy = (ActionFunction) androidx.compose.ui.semantics.a_2.a(config, SemanticsActionKeys.scrollBy);
                  RangeInfo range = (RangeInfo) androidx.compose.ui.semantics.a_2.a(config,
                          androidx.compose.ui.semantics.c_2.q);
                  // A node with a scrollBy action and a positive range maximum is reported at
                  // depth + 1, and its subtree is searched recursively at that depth. Nested
                  // scrollers therefore get increasing depths.
                  if (scrollBy != null && range != null && ((Number) range.maxValue.invoke()).floatValue() > 0.0F) {
                     int childDepth = depth + 1;
                     onCandidate.invoke(new SemanticsNodeInfo(child, childDepth, bounds, boundsCoordinator));
                     traverseSemantics(child, childDepth, onCandidate);
                     continue;
                  }

                  // Not scrollable itself: look among its children instead.
                  children = child.g(false, false, false);
                  continue outer;
               }
            }
         }

         return;
      }
   }

   // Reuses or starts the "GmsDynamite" thread and takes its context class loader.
   public static synchronized ClassLoader getDynamiteClassLoader() {
      // Only a non-null loader is cached. If the thread cannot be found or created, or its loader
      // cannot be read, the next call tries again.
      if (dynamiteClassLoader == null) {
         Thread thread = dynamiteThread;
         ClassLoader loader = null;
         if (thread == null) {
            ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
            if (mainGroup == null) {
               thread = null;
            } else {
               synchronized (Void.class) {
                  SecurityException failure = null;
                  ThreadGroup loaderGroup = null;
                  try {
                     int groupCount = mainGroup.activeGroupCount();
                     ThreadGroup[] groups = new ThreadGroup[groupCount];
                     mainGroup.enumerate(groups);
                     for (int i = 0; i < groupCount; i++) {
                        // The loader thread is found by group name and thread name, so any other
                        // code in the process using the same names shares one thread.
                        if ("dynamiteLoader".equals(groups[i].getName())) {
                           loaderGroup = groups[i];
                           break;
                        }
                     }

                     if (loaderGroup == null) {
                        loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                     }

                     int threadCount = loaderGroup.activeCount();
                     Thread[] threads = new Thread[threadCount];
                     loaderGroup.enumerate(threads);
                     for (int i = 0; i < threadCount; i++) {
                        if ("GmsDynamite".equals(threads[i].getName())) {
                           thread = threads[i];
                           break;
                        }
                     }
                  } catch (SecurityException e) {
                     failure = e;
                     thread = null;
                  }

                  // A new thread is created only when enumeration raised no SecurityException and
                  // no existing thread was found. Its context class loader is set to null before
                  // start.
                  if (failure == null && thread == null) {
                     try {
                        thread = new LoaderThread(loaderGroup);
                        thread.setContextClassLoader(null);
                        thread.start();
                     } catch (SecurityException e) {
                        failure = e;
                     }
                  }

                  if (failure != null) {
                     Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + failure.getMessage());
                  }
               }
            }

            dynamiteThread = thread;
         }

         if (thread != null) {
            synchronized (thread) {
               try {
                  loader = dynamiteThread.getContextClassLoader();
               } catch (SecurityException e) {
                  Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
               }
            }
         }

         dynamiteClassLoader = loader;
      }

      return dynamiteClassLoader;
   }
}
