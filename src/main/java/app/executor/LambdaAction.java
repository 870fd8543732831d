/*
 * Wraps one of many small deferred jobs as a Runnable: the integer kind picks a branch of the
 * switch in run, and target and payload are cast to the types that branch expects. Each branch
 * unpacks those two values and does one short job, such as running a queued command and advancing
 * its serial queue, finishing a scheduled job, building a barcode scan result, syncing time
 * against a list of hosts, or refreshing a news feed. Any kind with no case of its own, including
 * gaps such as 4, 13 or 17, falls to the default branch, which reads the values as a parsed access
 * code and its scan fragment. If target or payload does not have the runtime type the chosen
 * branch casts to, run fails with a ClassCastException.
 */
package app.executor;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.R$string;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.abt.AbtException;
import com.google.protobuf.m0_2;
import com.google.zxing.ResultMetadataType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListRenderer;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewViewModel$Error;
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity;
import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanFragment;

import abt.AbTesting;
import abt.ExperimentInfo;
import accesscodes.ParsedAccessCode;
import app.adapters.TaggedDispatcher;
import analytics.AnalyticsTracker;
import barcode.ActivityHost;
import barcode.BarcodeResult;
import barcode.FrameData;
import campaigns.ExperimentPayload;
import capture.CaptureHelper;
import completion.CompletionSource;
import components.DeferredProvider;
import components.ProviderSet;
import decoding.DecodedResult;
import app.di.AppNavigator;
import app.document.DocumentSelector;
import app.events2.OneShot;
import fonts.TypefaceReceiver;
import handlers.HandlerFactory;
import imaging.RawImage;
import indicator.IndicatorBinder;
import inject.ComponentProvider;
import inject.ProviderHandler;
import loading.ValueLoader;
import logging.LogUtil;
import login.web.LoginErrorState;
import login.LoginWebViewController;
import messaging.ExperimentActivator;
import navigation.AccessCodeAction;
import news.NewsPresenter;
import news.NewsTask;
import news.RssFeedLoader;
import app.newsrss.NewsRssPublisher;
import app.newsrss.RssCache;
import ntp.NtpClock;
import parsing.HtmlParser;
import app.analytics4.StringUtils;
import tagging.ViewTagger;
import tasks.TaskHolder;
import text.ranges.StringReplacer;
import threads.ExecutorTask;
import threads.PriorityThreadFactory;
import timesync.NtpTimeSource;
import timesync.TrueTimeClock;
import timesync.TimeSyncListener;
import widgets.IndicatorView;

/**
 * Runs one of several small deferred actions; {@code kind} selects the action,
 * {@code target} and {@code payload} are the values it works on.
 */
public final class LambdaAction implements Runnable {

    /**
     * Set once in the constructor and never changed; the same instance can be run again and
     * repeats the same branch with the same values.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public LambdaAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each branch ends with a return or a throw, so no case falls through into the next.
        switch (kind) {
            case 0: {
                // Used by SerialExecutor, which queues instances of this kind with itself as
                // target and the submitted command as payload.
                SerialExecutor serialExecutor = (SerialExecutor) target;
                Runnable command = (Runnable) payload;
                try {
                    command.run();
                } finally {
                    // Done in finally so the queue still moves on when the command throws; without
                    // it the executor's active task would never be cleared and later tasks would
                    // wait forever.
                    serialExecutor.scheduleNext();
                }
                return;
            }
            case 1: {
                CaptureHelper.handleResponses((androidx.compose.ui.contentcapture.a_2) target, (android.util.LongSparseArray) payload);
                return;
            }
            case 2: {
                ViewTagger tagger = (ViewTagger) target;
                View[] view = (View[]) payload;
                int length;
                // A tag id of -1 turns that step off; with both ids set, each view is first
                // stamped and then cleared under the other id.
                if (tagger.timestampTagId != -1) {
                    length = view.length;
                    for (int i = 0; i < length; i++) {
                        View view2 = view[i];
                        // Each view gets its own System.nanoTime reading, so views later in the
                        // array can carry slightly larger stamps.
                        view2.setTag(tagger.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tagger.clearTagId != -1) {
                    length = view.length;
                    for (int i = 0; i < length; i++) {
                        view[i].setTag(tagger.clearTagId, null);
                    }
                }
                return;
            }
            case 3:
                ((TypefaceReceiver) target).onTypefaceLoaded((Typeface) payload);
                return;
            case 5: {
                String str = (String) target;
                Violation violation = (Violation) payload;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                // The violation is logged before being thrown, so the message is recorded even
                // though this throw ends the run.
                throw violation;
            }
            case 6: {
                androidx.lifecycle.h_2 lifecycleCamera = (androidx.lifecycle.h_2) target;
                Runnable runnable = (Runnable) payload;
                // When offer refuses the runnable, the IllegalStateException below is thrown and
                // the runnable is not kept.
                if (lifecycleCamera.d.offer(runnable)) {
                    lifecycleCamera.a();
                    return;
                } else {
                    String message = "cannot enqueue any more runnables".toString();
                    throw new IllegalStateException(message);
                }
            }
            case 7: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                Context context = (Context) payload;
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerFactory.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                int min = 1000;
                Random random = new Random();
                // nextInt(1000) yields 0 to 999, so the post below waits between 5000 and 5999 ms;
                // Math.max keeps the bound at least 1, which nextInt requires.
                int delay = random.nextInt(Math.max(min, 1));
                handler.postDelayed(new ContextAction(context, 2), (long) (delay + 5000));
                return;
            }
            case 8: {
                androidx.window.layout.u_2 listener = (androidx.window.layout.u_2) target;
                androidx.window.layout.B_2 newLayoutInfo = (androidx.window.layout.B_2) payload;
                listener.c.accept(newLayoutInfo);
                return;
            }
            case 9: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                // Passing false tells the platform not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 10: {
                com.google.android.material.datepicker.d_2 dateFormatValidator = (com.google.android.material.datepicker.d_2) target;
                Object[] objArr = new Object[1];
                String outputText = (String) payload;
                TextInputLayout inputLayout = dateFormatValidator.y;
                Context context2 = inputLayout.getContext();
                String errorMessage = context2.getString(R$string.mtrl_picker_invalid_format);

                String usedFormatString = context2.getString(R$string.mtrl_picker_invalid_format_use);
                // Spaces become non-breaking spaces so the shown format string is not wrapped
                // across lines inside the error text.
                String string = String.format(usedFormatString, new Object[]{outputText.replace(' ', '\u00a0')});

                String exampleString = context2.getString(R$string.mtrl_picker_invalid_format_example);
                long timeInMillis = com.google.android.material.datepicker.A_2.d().getTimeInMillis();
                Date date = new Date(timeInMillis);
                // The example date is formatted the same way, so the final error holds three
                // lines: the message, the expected format and an example.
                objArr[0] = dateFormatValidator.A.format(date).replace(' ', '\u00a0');
                StringBuilder exampleStringWithDate = new StringBuilder();
                exampleStringWithDate.append(errorMessage).append("\n").append(string);
                String exampleString2 = String.format(exampleString, objArr);
                String concatenatedString = exampleStringWithDate.append("\n").append(exampleString2).toString();

                inputLayout.setError(concatenatedString);

                com.google.android.material.datepicker.y_2 dateValidator = (com.google.android.material.datepicker.y_2) dateFormatValidator;
                dateValidator.H.getError();

                dateValidator.G.a();
                return;
            }
            case 11: {
                DeferredProvider deferredProvider = (DeferredProvider) target;
                ComponentProvider component = (ComponentProvider) payload;
                // This check is made before the lock is taken, so it only stops a second call that
                // comes after the first has stored its provider.
                if (deferredProvider.provider != DeferredProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler = null;
                // The handler is swapped out and the provider stored under the provider's own
                // lock; the handler is then called outside the lock, so it is not run while other
                // callers wait on it.
                synchronized (deferredProvider) {
                    handler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.provider = component;
                }
                handler.handle(component);
                return;
            }
            case 12: {
                ProviderSet elementsIntoSetProviderMap = (ProviderSet) target;
                ComponentProvider component = (ComponentProvider) payload;
                synchronized (elementsIntoSetProviderMap) {
                    // While values is still null the provider is parked in pending unresolved;
                    // once values exists, get is called at once and only its result is kept.
                    if (elementsIntoSetProviderMap.values == null) {
                        elementsIntoSetProviderMap.pending.add(component);
                    } else {
                        elementsIntoSetProviderMap.values.add(component.get());
                    }
                }
                return;
            }
            case 14: {
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) target;
                Runnable runnable = (Runnable) payload;
                // Priority and StrictMode policy are applied to the thread that runs this action,
                // before the wrapped runnable starts, so they also hold for all later work on that
                // thread.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 15: {
                Callable callable = (Callable) target;
                TaskHolder holder = (TaskHolder) payload;
                // Either the callable's result or its exception completes the holder's task; only
                // Exception is caught, so an Error escapes and leaves the task incomplete.
                try {
                    Object result = callable.call();
                    ExecutorTask task = (ExecutorTask) holder.task;
                    task.setResult(result);
                } catch (Exception e) {
                    ExecutorTask failedTask = (ExecutorTask) holder.task;
                    failedTask.setException(e);
                }
                return;
            }
            case 16: {
                ExperimentActivator activator = (ExperimentActivator) target;
                ExperimentPayload experiment = (ExperimentPayload) payload;
                try {
                    // Lets the checked exception below be caught.
                    if (false) {
                        throw (AbtException) null;
                    }
                    LogUtil.log("Updating active experiment: " + experiment.toString());
                    AbTesting abTesting = activator.abTesting;
                    // The start time in milliseconds becomes a Date, while trigger timeout and
                    // time to live are passed on as numbers.
                    ExperimentInfo experimentInfo = new ExperimentInfo(experiment.getExperimentId(), experiment.getVariantId(), experiment.getTriggerEvent(), new Date(experiment.getStartTimeMillis()), experiment.getTriggerTimeoutMillis(), experiment.getTimeToLiveMillis());
                    // Called before validation, so a failure of either step skips registration and
                    // reaches the AbtException handler below.
                    abTesting.checkAvailable();
                    ExperimentInfo.validate(experimentInfo.toMap());
                    ArrayList arrayList = new ArrayList();
                    // A fresh map is built and triggerEvent removed from it, so the experiment is
                    // registered without a trigger event after the full map has passed validation.
                    HashMap experimentMap = experimentInfo.toMap();
                    experimentMap.remove("triggerEvent");
                    arrayList.add(ExperimentInfo.fromMap(experimentMap));
                    abTesting.addAllExperiments(arrayList);
                } catch (AbtException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                }
                return;
            }
            case 20: {
                ValueLoader loader = (ValueLoader) target;
                final CompletionSource completionSource = (CompletionSource) payload;
                // Mirrors kind 15: the loaded value completes the source, and any Exception from
                // load completes it with that exception instead.
                try {
                    completionSource.setResult(loader.load());
                    return;
                } catch (Exception exc) {
                    completionSource.setException(exc);
                    return;
                }
            }
            case 21: {
                TaggedDispatcher taggedDispatcher = (TaggedDispatcher) target;
                BarcodeResult result = (BarcodeResult) payload;
                ActivityHost delegate = (ActivityHost) taggedDispatcher.delegate;
                // Read from the dispatcher's delegate, which must be an ActivityHost; when this
                // flag is off, no image is written and no image path extra is added.
                final boolean saveImage = delegate.returnImagePath;
                final Activity activity = delegate.activity;
                String barcodeImagePath = null;
                if (saveImage) {
                    FrameData sourceData = result.frame;
                    RawImage source = sourceData.image;
                    int width = source.width;
                    int height = source.height;
                    android.graphics.Rect rect = new android.graphics.Rect(0, 0, width, height);
                    YuvImage yuv = new YuvImage(source.data, sourceData.format, source.width, source.height, null);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The YUV frame is first encoded as JPEG at quality 90 over the whole frame,
                    // since BitmapFactory cannot read raw YUV data.
                    yuv.compressToJpeg(rect, 90, baos);
                    byte[] jdata = baos.toByteArray();
                    BitmapFactory.Options bitmapFatoryOptions = new BitmapFactory.Options();
                    // A sample size of 2 halves each side, so a 1920 by 1080 frame decodes to a
                    // 960 by 540 bitmap.
                    bitmapFatoryOptions.inSampleSize = 2;
                    Bitmap bmp = BitmapFactory.decodeByteArray(jdata, 0, jdata.length, bitmapFatoryOptions);
                    int orientation = sourceData.rotation;
                    // Rotation is applied only when the frame reports a non-zero angle, for
                    // example 90 turns a 960 by 540 bitmap into 540 by 960.
                    if (orientation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(orientation);
                        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
                    }
                    try {
                        // The temp file is created in the activity's cache directory with a
                        // generated name, so each scan writes a new file.
                        File bitmapFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream bitmapOut = new FileOutputStream(bitmapFile);
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bitmapOut);
                        bitmapOut.close();
                        barcodeImagePath = bitmapFile.getAbsolutePath();
                    } catch (IOException e) {
                        // On failure the path stays null, so the scan result is still returned,
                        // only without the image path extra.
                        Log.w("j", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                final Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                final DecodedResult rawResult = result.result;
                // Text and format are always added; raw bytes and each metadata extra are added
                // only when present.
                intent.putExtra("SCAN_RESULT", rawResult.text);
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.format.toString());
                byte[] rawBytes = rawResult.rawBytes;
                // An empty raw byte array is treated like a missing one and not added.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map metadata = rawResult.metadata;
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number orientation2 = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation2 != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation2.intValue());
                    }
                    String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    Iterable<byte[]> byteSegments = (Iterable<byte[]>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        // Segments are numbered from 0 in iteration order, for example two
                        // segments give SCAN_RESULT_BYTE_SEGMENTS_0 and
                        // SCAN_RESULT_BYTE_SEGMENTS_1.
                        int i = 0;
                        Iterator<byte[]> it = byteSegments.iterator();
                        while (it.hasNext()) {
                            byte[] byteSegment = it.next();
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, byteSegment);
                            i++;
                        }
                    }
                }
                // The scan result is set on the activity before finishScan is called on the
                // delegate.
                if (barcodeImagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath);
                }
                activity.setResult(-1, intent);
                delegate.finishScan();
                return;
            }
            case 22: {
                NtpTimeSource ntpTimeSource = (NtpTimeSource) target;
                TimeSyncListener timeSyncListener = (TimeSyncListener) payload;
                // Hosts are tried in list order, each up to three times, and the first success
                // returns at once, so with two hosts at most six attempts are made before failure
                // is reported.
                Iterator<String> it = ((List<String>) NtpTimeSource.HOSTS).iterator();
                while (it.hasNext()) {
                    String host = it.next();
                    int attempts = 0;
                    while (attempts < 3) {
                        try {
                            // Lets the checked exception below be caught.
                            if (false) {
                                throw (IOException) null;
                            }
                            NtpClock clock = NtpClock.INSTANCE;
                            // The host is set under the clock's lock, then initialize runs outside
                            // it, so that call talks to the host just chosen.
                            synchronized (clock) {
                                clock.host = host;
                            }
                            clock.initialize();
                            // The time source is replaced only after initialize returns without an
                            // IOException.
                            ntpTimeSource.timeSource = new TrueTimeClock();
                            Object[] timeSyncMessage = {AnalyticsTracker.format(AnalyticsTracker.toDateTime(NtpClock.now().getTime()), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")};
                            m0_2.e(timeSyncMessage);
                            // On success the listener is told once and the method returns, so
                            // neither later attempts nor the failure path below run.
                            timeSyncListener.onSynced();
                            return;
                        } catch (IOException ignored) {
                            Object[] retryMessage = {attempts, host};
                            m0_2.j(retryMessage);
                            attempts++;
                        }
                    }
                }
                // Reached only after every attempt on every host threw IOException, or at once
                // when the host list is empty.
                Object[] failureMessage = new Object[0];
                m0_2.i(failureMessage);
                timeSyncListener.onSyncFailed();
                return;
            }
            case 24: {
                NewsPresenter presenter = (NewsPresenter) target;
                ArrayList arrayList2 = (ArrayList) payload;
                NewsListRenderer newsListRenderer = new NewsListRenderer(presenter, arrayList2);
                NewsRssPublisher publisher = presenter.feedLoader;
                // The renderer becomes the publisher's presenter first, so whichever publish path
                // runs below sends its items to this new renderer.
                publisher.presenter = newsListRenderer;
                RssCache cache = publisher.cache;
                List list = cache.items;
                // The cache counts as stale when it has no items, no fetch time, or an age in ms
                // above its timestamp field; fetched 600000 ms ago with a timestamp of 300000, it
                // is reloaded, while with 900000 the cached items are published.
                if (list == null || list.size() == 0 || cache.fetchedAt == null || new Date().getTime() - cache.fetchedAt.getTime() > cache.timestamp) {
                    RssFeedLoader loader = (RssFeedLoader) publisher;
                    try {
                        loader.loadFeed();
                        loader.publishNews();
                        return;
                    } catch (Exception e2) {
                        m0_2.j(new Object[0]);
                        // On a failed load the follow-up is posted to the presenter's main thread
                        // pool instead of being run on the current thread.
                        NewsPresenter presenter3 = loader.presenter.newsPresenter;
                        presenter3.mainThreadPool.post(new NewsTask(presenter3, 1));
                        return;
                    }
                }
                // Fresh cached items are published without loading the feed again.
                publisher.publishNews();
                return;
            }
            case 25: {
                LoginWebViewFragment fragment = (LoginWebViewFragment) target;
                String content = (String) payload;
                LoginWebViewController vM = fragment.getViewModel();
                String string = fragment.getWebView().getUrl();
                // The content is wrapped in html tags before parsing, and the parsed document is
                // stored on the view model's selector, replacing any earlier one.
                String string2 = StringUtils.concat("<html>", content, "</html>");
                DocumentSelector documentSelector = vM.documentSelector;
                org.jsoup.parser.a_2 parser = new org.jsoup.parser.a_2();
                documentSelector.document = parser.c(new StringReader(string2), new HtmlParser(parser));
                org.jsoup.nodes.b_2 body = documentSelector.selectFirst("body");
                String ch;
                if (body != null) {
                    ch = body.M();
                } else {
                    ch = null;
                }
                // Both a missing body and an empty value from it count as a failed page; a
                // non-empty value does nothing more here.
                if (ch == null || ch.length() == 0) {
                    AnalyticsTracker.trackEvent(vM.analytics.tracker, "errors", "unknown failure", string);
                    String n = vM.fileProvider.getFileContent("web_page_unknown_error.html");
                    Object[] errorMessage = new Object[1];
                    // A null page URL is turned into an empty string before formatting, so the
                    // template gets an empty value rather than the text null.
                    if (string == null) {
                        string = "";
                    }

                    errorMessage[0] = string;
                    String anErrorMessage = String.format(n, errorMessage);

                    // The error is wrapped in a OneShot before being sent to the view model's
                    // error events.
                    vM.errorEvents.g(new OneShot(new LoginErrorState(LoginWebViewViewModel$Error.WEB_VIEW_SERVER_HTML_ERROR, null, anErrorMessage, 2)));
                }
                return;
            }
            case 26: {
                PegaWebViewFragment fragment = (PegaWebViewFragment) target;
                String scriptSrc = (String) payload;
                // The null callback means the script's result is not returned to the fragment.
                fragment.getBrowserWebView().evaluateJavascript(scriptSrc, null);
                return;
            }
            case 27: {
                androidx.constraintlayout.widget.o_2 constraintSet = (androidx.constraintlayout.widget.o_2) target;
                IndicatorBinder indicatorBinder = (IndicatorBinder) payload;
                IndicatorView indicatorView = indicatorBinder.indicator;
                constraintSet.b(indicatorView.targetId);
                return;
            }
            default: {
                ParsedAccessCode parsedAccessCode = (ParsedAccessCode) target;
                AccessCodesScanFragment accessCodesScanFragment = (AccessCodesScanFragment) payload;
                // The scan is marked complete before the code is read or any navigation starts.
                accessCodesScanFragment.handleScanComplete();
                String listDescription = "";
                String eventLabel = parsedAccessCode.label;

                // When this check on the label fails, the description stays empty; otherwise the
                // label has each plus sign turned into a space and is shown in brackets, for
                // example description Help and label Tax+code give Help (Tax code).
                if (!kotlin.text.b_2.K1(eventLabel)) {
                    eventLabel = StringReplacer.replace(kotlin.text.b_2.d2(eventLabel).toString(), "+", " ");
                    String eventDescription = parsedAccessCode.description;
                    listDescription = eventDescription + " (" + eventLabel + ")";
                }
                boolean z = accessCodesScanFragment.getActivity() instanceof MainActivity;
                String clickedTile = parsedAccessCode.value;
                // Inside MainActivity navigation goes through an AccessCodeAction carrying the
                // code value and description.
                if (z) {
                    AccessCodeAction actionNavigation = new AccessCodeAction(clickedTile, listDescription);
                    K0.v_2.q(accessCodesScanFragment).p(actionNavigation);
                    return;
                }
                // Any other host activity uses the navigator with the parent fragment manager,
                // passing null as the second argument.
                AppNavigator appNavigator = accessCodesScanFragment.navigator;
                androidx.fragment.app.a0_2 supportFragmentManager = accessCodesScanFragment.getParentFragmentManager();
                AppNavigator.showCodeDetails(appNavigator, null, clickedTile, listDescription, supportFragmentManager, 1);
                return;
            }
        }
    }
}
