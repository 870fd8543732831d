/*
 * Bundles many unrelated callback and adapter roles into one class. Each instance carries an
 * integer kind and a delegate object, and most interface methods switch on kind to decide what
 * type the delegate is cast to and how it is used. Callers must build an instance with the kind
 * that matches both the delegate's type and the interface it will be called through; a mismatch
 * shows up as a ClassCastException when that method runs. The roles cover task and coroutine
 * completion, window insets for several views, QR access-code scanning, flow collection,
 * text-editing key mapping, snap fling animation and indexed point lookup. The kind is fixed at
 * construction, while delegate stays a mutable public field.
 */
package app.adapters;

import iteration.IntIterator;

import android.net.Uri;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;

import app.accesscodes.AccessCodesOverlayFactory;
import app.events2.OneShot;
import app.mapper.DtoMappers;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.ProtoLogger;
import com.google.zxing.BarcodeFormat;

import tasks.CompletedTask;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;

import support.InsetsCalculator;
import support.LambdaAction;

import keymapping.KeyEventInterceptor;
import keymapping.KeyMap;

import flow.Flow;
import flow.FlowCollector;

import scanning.ScanController;
import scanning.ScanInfo;
import parsing.ParsedAccessCode;
import parsing.QrParser;

import insets.InsetsState;

import holders.ValueHolder;

import functional.ValuePredicate;

import functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.Regex;

import rangeops.RangeUtils;
import collections.CollectionUtils;
import ranges.IntRange;
import ranges.IntRangeIterator;
import intrinsics.Intrinsics;
import analytics.AnalyticsTracker;
import text.ranges.StringUtils;
import barcode.BarcodeCallback;
import barcode.BarcodeResult;
import barcode.ActivityHost;
import api.CompletionSource;
import session.ScanSession;
import decoding.BarcodeData;
import keyevents.KeyEventWrapper;
import keyevents.KeyMatcher;
import fling.ScrollResult;
import coroutines.ContinuationState;
import coroutines.ResumableContinuation;
import gestures.DragScope;
import bottomsheet.BottomSheetCallback;
import bottomsheet.BottomSheetDialogHost;
import coordinator.CoordinatorParams;
import units.Unit;

import viewcompat.InsetsSnapshot;
import viewcompat.WindowInsetsCompat;
import viewcompat.ViewCompat;
import viewcompat.OnApplyWindowInsetsListener;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanViewModel$ScanViewStatus;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanViewModel$SnackbarType;

import animation.ItemHolder;
import animation.Point2;
import animation.PointSource;
import animation.ScrollAnimationSpec;
import animation.SnapStrategy;
import animation.ScrollUtils;
import animation.ValueSupplier;
import animation.Velocity;

public final class TaggedDispatcher implements
        Flow,
        OnCompleteListener,
        KeyEventInterceptor,
        OnSuccessListener,
        BarcodeCallback,
        OnFailureListener,
        ValueHolder,
        ValuePredicate,
        OnApplyWindowInsetsListener,
        ValueSupplier {
    /**
     * Selects the branch each method takes. The same number means different roles in different
     * methods, so the constructor that sets it also fixes which methods make sense to call.
     */
    public final int kind;
    /**
     * Object that the selected branch casts and acts on, such as a latch, continuation, view,
     * flow, key mapper or point list. It has no declared type, so nothing checks it against kind
     * before use.
     */
    public Object delegate;

    /**
     * General constructor. The caller is responsible for pairing kind with a delegate of the type
     * that the intended method branch expects.
     */
    public TaggedDispatcher(final int kind, final Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Uses kind 2. For example, this routes onApplyWindowInsets to the AppBarLayout branch and
     * onResult to the Function1 branch.
     */
    public TaggedDispatcher(final Object delegate) {
        this.kind = 2;
        this.delegate = delegate;
    }

    /**
     * Wraps a float-typed accessibility RangeInfo with bounds min..max and the current value under
     * kind 1; getValue hands that RangeInfo back unchanged.
     */
    public static TaggedDispatcher ofRangeInfo(float min, float max, float current) {
        return new TaggedDispatcher(
                1,
                AccessibilityNodeInfo.RangeInfo.obtain(
                        AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT,
                        min,
                        max,
                        current));
    }

    /**
     * Stores a ContinuationState under the given kind. The argument order is delegate first,
     * unlike the (int, Object) constructor.
     */
    public TaggedDispatcher(final ContinuationState continuationState, final int kind) {
        this.kind = kind;
        this.delegate = continuationState;
    }

    /**
     * Builds the kind 0 point list: one Point2 per index of pointSource, each sharing f and f2 and
     * taking pointSource.get(i) as its third value. getItem(i) later returns the point for index
     * i.
     */
    public TaggedDispatcher(float f, float f2, PointSource pointSource) {
        this.kind = 0;
        // Half-open range 0 until size, so size 3 yields indices 0, 1 and 2. An empty source gives
        // an empty range and therefore an empty list.
        IntRange indices = RangeUtils.until(0, pointSource.size());
        // Pre-sizes the list from the range size, falling back to 10 when the size cannot be read
        // from the iterable.
        List<Point2> arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices, 10));
        Iterator<Integer> it = indices.iterator();
        while (((IntRangeIterator) it).hasNext) {
            int nextInt = ((IntIterator) it).nextInt();
            arrayList.add(new Point2(f, f2, pointSource.get(nextInt)));
        }
        this.delegate = arrayList;
    }

    /**
     * Kind 1 single-point variant: getItem returns this one Point2 whatever index is asked for.
     */
    public TaggedDispatcher(float f, float f2) {
        this.kind = 1;
        this.delegate = new Point2(f, f2, 0.01f);
    }

    /**
     * Task completion hook. Kind 0 only releases one count of a CountDownLatch so that a waiting
     * thread can proceed; every other kind bridges the task into a suspended coroutine held as a
     * ResumableContinuation.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                ((CountDownLatch) this.delegate).countDown();
                break;
            default: {
                // The exception is checked before cancellation, so a failed task resumes the
                // coroutine with a failure result and never reaches the cancel path.
                Exception exception = task.getException();
                if (exception == null) {
                    // A task cancelled without an exception cancels the continuation with no
                    // cause; otherwise the task's result is passed straight to resumeWith. The
                    // cast assumes the task is a CompletedTask.
                    if (((CompletedTask) task).canceled) {
                        ((ResumableContinuation) this.delegate).cancel(null);
                    } else {
                        ((ResumableContinuation) this.delegate).resumeWith(task.getResult());
                    }
                } else {
                    ((ResumableContinuation) this.delegate).resumeWith(ResultKt.createFailure(exception));
                }
                break;
            }
        }
    }

    /**
     * Inset listener with five roles keyed by kind: a top-inset rewrite (0), CoordinatorLayout
     * (1), AppBarLayout (2), a bottom-sheet edge-to-edge callback (3) and, for any other kind,
     * copying side insets into an InsetsState.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 0:
                int top = windowInsetsCompat.getSystemWindowInsetTop();
                // InsetsCalculator supplies the top inset to use. When it differs from the
                // incoming top, a copy with only the top replaced is dispatched; otherwise the
                // original object is passed on. Example: an incoming top of 63 and a computed 0
                // give insets (left, 0, right, bottom).
                int newTop = ((InsetsCalculator) this.delegate).computeTopInset(windowInsetsCompat, null);

                // ViewCompat.onApplyWindowInsets lets the view apply the chosen insets itself, and
                // its return value becomes this listener's result.
                return ViewCompat.onApplyWindowInsets(view, top != newTop ? windowInsetsCompat.replaceSystemWindowInsets(windowInsetsCompat.getSystemWindowInsetLeft(), newTop, windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom()) : windowInsetsCompat);

            case 1:
                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) delegate;
                final WindowInsetsCompat lastInsets = coordinatorLayout.mLastInsets;
                // Equal insets skip all work, including requestLayout, so repeated dispatches of
                // the same insets trigger no new layout pass.
                if (!Objects.equals(lastInsets, windowInsetsCompat)) {
                    coordinatorLayout.mLastInsets = windowInsetsCompat;
                    // A positive top inset turns on the status bar background. The view must keep
                    // drawing if that background or its own background is present, so willNotDraw
                    // is true only when both are absent.
                    boolean z2 = windowInsetsCompat.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.mDrawStatusBarBackground = z2;
                    coordinatorLayout.setWillNotDraw((z2 || coordinatorLayout.getBackground() != null)
                            ? false : true);
                    final InsetsSnapshot impl = windowInsetsCompat.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap<View, WindowInsetsCompat> weakHashMap2 = ViewCompat.viewMap;
                            if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // Layout is requested whenever the stored insets change, so children are laid
                    // out against the new values.
                    coordinatorLayout.requestLayout();
                }
                return windowInsetsCompat;

            case 2:
                final AppBarLayout appBarLayout = (AppBarLayout) delegate;
                appBarLayout.getClass();
                WeakHashMap<View, WindowInsetsCompat> weakHashMap3 = ViewCompat.viewMap;
                // When the bar does not fit system windows it records null rather than the insets,
                // so a later switch of fitsSystemWindows also counts as a change.
                WindowInsetsCompat windowInsetsCompat2 = appBarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
                if (!Objects.equals(appBarLayout.lastInsets, windowInsetsCompat2)) {
                    appBarLayout.lastInsets = windowInsetsCompat2;
                    // Drawing is only needed when a status bar foreground exists and there is a
                    // positive top inset to paint it in.
                    appBarLayout.setWillNotDraw((appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0) ? false : true);
                    appBarLayout.requestLayout();
                }
                return windowInsetsCompat;

            case 3:
                BottomSheetDialogHost bottomSheetDialogHost = (BottomSheetDialogHost) delegate;
                // Each dispatch replaces the previous edge-to-edge callback. The old one is
                // removed from the behavior's callback list before a new one is built from the
                // current insets, so only the latest insets drive the sheet.
                BottomSheetCallback bottomSheetCallback = bottomSheetDialogHost.edgeToEdgeCallback;
                if (bottomSheetCallback != null) {
                    bottomSheetDialogHost.behavior.callbacks.remove(bottomSheetCallback);
                }

                BottomSheetCallback bottomSheetCallback2 = new BottomSheetCallback(bottomSheetDialogHost.sheetView, windowInsetsCompat);
                bottomSheetDialogHost.edgeToEdgeCallback = bottomSheetCallback2;
                // The new callback receives the dialog window only after it has been stored on the
                // host.
                bottomSheetCallback2.setWindow(bottomSheetDialogHost.getWindow());
                BottomSheetBehavior bottomSheetBehavior = bottomSheetDialogHost.behavior;
                BottomSheetCallback bottomSheetCallback3 = bottomSheetDialogHost.edgeToEdgeCallback;
                ArrayList arrayList = bottomSheetBehavior.callbacks;
                // The contains check keeps the same callback from being registered twice in the
                // behavior's list.
                if (!arrayList.contains(bottomSheetCallback3)) {
                    arrayList.add(bottomSheetCallback3);
                }

                return windowInsetsCompat;

            default:
                // Any remaining kind copies the bottom, left and right insets into InsetsState and
                // lets it apply them. The top inset is not copied, and the insets are returned
                // unchanged.
                InsetsState insetsState = (InsetsState) this.delegate;

                insetsState.bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
                insetsState.leftInset = windowInsetsCompat.getSystemWindowInsetLeft();
                insetsState.rightInset = windowInsetsCompat.getSystemWindowInsetRight();
                insetsState.applyInsets();
                return windowInsetsCompat;
        }
    }


    /**
     * Success callback. Kinds 0 and 1 resume a ResumableContinuation with the value as it is; any
     * other kind passes the value to a Function1 and ignores its return value.
     */
    @Override
    public void onResult(Object object) {
        switch (this.kind) {
            case 0:
                ((ResumableContinuation) this.delegate).resumeWith(object);
                break;
            case 1:
                ((ResumableContinuation) this.delegate).resumeWith(object);
                break;
            default:
                ((Function1) this.delegate).invoke(object);
                break;
        }
    }

    /**
     * Stop events are ignored for all kinds.
     */
    @Override
    public void onStop() {

    }

    /**
     * Barcode callback. Kind 0 belongs to an ActivityHost: decoding is stopped, the scan session
     * is deactivated and the result is posted to the host's handler. Other kinds treat the result
     * as a possible access-code QR and report the outcome through the fragment's view model.
     */
    @Override
    public void onBarcodeScanned(BarcodeResult barcodeResult) {
        switch (kind) {
            case 0:
                ((ActivityHost) this.delegate).barcodeView.decoder.stop();
                ScanSession scanSession = ((ActivityHost) this.delegate).session;
                // The check and the deactivation happen under the session's monitor, so the active
                // flag is read and cleared as one step relative to other code that locks the same
                // session. A session that is already inactive is left alone.
                synchronized (scanSession) {
                    if (scanSession.active) {
                        scanSession.deactivate();
                    }
                }

                ((ActivityHost) this.delegate).handler.post(new LambdaAction(21, this, barcodeResult));
                break;
            default:
                // The access-code path reads the parser and output channels from the fragment's
                // view model. parsedAccessCode stays null for anything that is not an acceptable
                // QR, and that sends control to the invalid branch below.
                final AccessCodesScanFragment accessCodesScanFragment = (AccessCodesScanFragment) this.delegate;
                AccessCodesOverlayFactory accessCodesOverlayFactory = AccessCodesScanFragment.Companion;
                final ScanController scanViewModel = accessCodesScanFragment.getViewModel();
                final QrParser parser = scanViewModel.qrParser;
                parser.getClass();
                ParsedAccessCode parsedAccessCode = null;
                BarcodeData barcodeData = barcodeResult.data;
                // Only QR_CODE results are parsed; every other format goes straight to the invalid
                // branch.
                if (barcodeData.format == BarcodeFormat.QR_CODE) {
                    DtoMappers qrParseMapper = parser.provider.validator;
                    String str = barcodeData.text;
                    Uri parse = null;
                    // Null text leaves parse null. A parsed URI is kept only if DtoMappers accepts
                    // both its scheme and its host; a rejection, or any exception thrown while
                    // parsing or checking, is logged and turns into null.
                    if (str != null) {
                        try {
                            parse = Uri.parse(str);
                            if (parse != null) {
                                qrParseMapper.getClass();
                                if (!DtoMappers.isExpectedScheme(parse) || !DtoMappers.isExpectedHost(parse)) {
                                    parse = null;
                                }
                            }
                        } catch (Exception unused) {
                                ProtoLogger.warn(new Object[0]);
                                parse = null;
                        }
                    }

                    if (parse != null) {
                        // secret is required for a result; issuer and account name may end up
                        // empty.
                        String queryParameter = parse.getQueryParameter("secret");
                        qrParseMapper.getClass();

                        if (queryParameter != null) {
                            // length of the secret without '=' padding and whitespace
                            int secretLength = queryParameter.length() - (queryParameter.length() == 0 ? 0 : new Regex("[^=\\s]").replace(queryParameter, "").length());
                            // The count works by subtraction: removing every character that is
                            // neither '=' nor whitespace leaves only the padding and whitespace,
                            // and that length is taken off the total. Example: 16 letters plus
                            // '==' gives 18 - 2 = 16, which is accepted. An empty secret counts 0,
                            // and any count below 16 or above 128 discards the secret.
                            if (secretLength < 16 || secretLength > 128) {
                                queryParameter = null;
                            }
                        }
                        // The URI path must be non-null here. checkNotNull throws otherwise, and
                        // that throw sits outside the try block above.
                        String path = parse.getPath();
                        Intrinsics.checkNotNull(path);
                        // The account name comes from the path split on ':'. Example:
                        // '/Issuer:alice' gives ['/Issuer', 'alice'] and yields 'alice'; '/a:b:c'
                        // yields 'b'. '/alice' has one part, so its first character (the slash) is
                        // dropped, giving 'alice'. No parts yields an empty name.
                        String[] strArrToArray = (String[]) new Regex(":").split(path, 0).toArray(new String[0]);
                        String string =
                                strArrToArray.length > 1 ?
                                        (strArrToArray[1].length() == 0 ? "" : strArrToArray[1])
                                        : strArrToArray.length == 1 ?
                                        StringUtils.drop(1, strArrToArray[0])
                                        : "";

                        String queryParameter2 = parse.getQueryParameter("issuer");
                        // A missing issuer becomes an empty string, so issuer is never null in the
                        // built code.
                        if (queryParameter2 == null) {
                            queryParameter2 = "";
                        }

                        // A ParsedAccessCode is built only when the secret survived the length
                        // check; the account name and issuer may be empty.
                        if (queryParameter != null) {
                            parsedAccessCode = new ParsedAccessCode();
                            parsedAccessCode.secret = queryParameter;
                            parsedAccessCode.accountName = string;
                            parsedAccessCode.issuer = queryParameter2;
                        }
                    }
                }

                final MutableLiveData stateUpdateChannel = scanViewModel.snackbarEvent;
                final ScanInfo analyticsDataProvider = scanViewModel.analyticsInfo;
                // On success the code logs analytics, pauses the scanner, vibrates for 1000 ms,
                // shows the success snackbar and publishes the code, wrapping each LiveData value
                // in a new OneShot. LiveData.setValue must run on the main thread.
                if (parsedAccessCode != null) {
                    AnalyticsTracker.trackEvent(analyticsDataProvider.analytics, analyticsDataProvider.category, "qr scan", "success");
                    MutableLiveData interactor = scanViewModel.scanViewStatus;
                    interactor.setValue(new OneShot<>(AccessCodesScanViewModel$ScanViewStatus.PAUSE));
                    ((Vibrator) scanViewModel.contextHolder.context.getSystemService("vibrator")).vibrate(1000L);
                    stateUpdateChannel.setValue(new OneShot<>(AccessCodesScanViewModel$SnackbarType.SCAN_SUCCESS));
                    scanViewModel.scannedCode.setValue(new OneShot<>(parsedAccessCode));
                } else {
                    AnalyticsTracker.trackEvent(analyticsDataProvider.analytics, analyticsDataProvider.category, "invalid", "invalid qr code");
                    // Invalid scans are always tracked, but the error snackbar is rate-limited. It
                    // shows only when the current time is past nextErrorTime, which is then pushed
                    // 3000 ms ahead. Example: with nextErrorTime already past at t, errors at t,
                    // t+1000 and t+3500 show the snackbar at t and t+3500 only.
                    if (System.currentTimeMillis() > scanViewModel.nextErrorTime) {
                        scanViewModel.nextErrorTime = System.currentTimeMillis() + 3000;
                        stateUpdateChannel.setValue(new OneShot<>(AccessCodesScanViewModel$SnackbarType.SCAN_ERROR));
                    }
                }
                break;
        }
    }

    /**
     * Flow implementation. Kinds 0 to 6 collect the delegate flow through a CollectorAdapter
     * created with the same kind and the downstream collector. Any other kind emits the delegate
     * itself as the single value.
     */
    @Override
    public Object collectSuspend(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Object result = ((Flow) this.delegate).collectSuspend(new CollectorAdapter(flowCollector, 0), continuation);
                // COROUTINE_SUSPENDED must be passed back unchanged so that the caller suspends.
                // Any other result means collection finished, and it is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = ((Flow) this.delegate).collectSuspend(new CollectorAdapter(flowCollector, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 2: {
                Object result = ((Flow) this.delegate).collectSuspend(new CollectorAdapter(flowCollector, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 3: {
                Object result = ((Flow) this.delegate).collectSuspend(new CollectorAdapter(flowCollector, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                Object result = ((Flow) this.delegate).collectSuspend(new CollectorAdapter(flowCollector, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 5: {
                Object result = ((Flow) this.delegate).collectSuspend(new CollectorAdapter(flowCollector, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 6: {
                Object result = ((Flow) this.delegate).collectSuspend(new CollectorAdapter(flowCollector, 6), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default:
                // For the default kind the delegate is the flow's only element, and suspension is
                // handled the same way as in the other kinds.
                Object emitted = flowCollector.emit(this.delegate, continuation);
                return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : unit;

        }
    }

    /**
     * Returns the delegate for every kind, since both branches are identical.
     */
    public Object getValue() {
        switch (kind) {
            case 0: {
                return this.delegate;
            }
            default:
                return this.delegate;
        }
    }

    /**
     * Returns the same delegate that getValue returns.
     */
    @Override
    public Object getDelegate() {
        return delegate;
    }

    /**
     * Kind 0 ignores result points. Other kinds only reject a null list, through
     * checkNotNullParameter, which throws.
     */
    public void onResultPoints(List list) {
        switch (this.kind) {
            case 0:

                break;
            default:
                Intrinsics.checkNotNullParameter(list, "resultPoints");
                break;
        }
    }

    /**
     * Failure listener. Kind 0 turns the exception into a Status result on a CompletionSource, so
     * the waiting side sees a completed result instead of an error. UnsupportedApiCallException
     * maps to status code 1 and any other exception to code 3.
     */
    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 0: {
                CompletionSource completionSource = (CompletionSource) delegate;
                if (exc instanceof UnsupportedApiCallException) {
                    completionSource.setResult(new Status(1, null, null, null));
                } else {
                    completionSource.setResult(new Status(3, null, null, null));
                }
                break;
            }
            default: {
                // Any other kind logs the failure and resumes the continuation with false, so
                // callers receive a boolean result rather than an exception.
                Intrinsics.checkNotNullParameter(exc, "it");
                ProtoLogger.error(new Object[0]);
                ((Continuation) delegate).resumeWith(Boolean.FALSE);
                break;
            }
        }
    }

    /**
     * Maps a hardware key event to a text-editing KeyCommand, or to null when no command applies.
     * DELETE_PREV_CHAR is held in value because both Backspace and Ctrl+H return it.
     */
    @Override
    public KeyCommand mapKeyEvent(KeyEvent keyEvent) {
        KeyCommand value = KeyCommand.DELETE_PREV_CHAR;
        switch (this.kind) {
            case 0:
                // Kind 0 is the base mapping. The delegate Function1 returns a Boolean for a
                // wrapped event, and that Boolean serves as the shortcut test. When the first
                // check fails, the function is called again below on a fresh wrapper.
                final Function1 function1 = (Function1) delegate;
                KeyEventWrapper temp = new KeyEventWrapper(keyEvent);
                boolean shortcutDown = (Boolean) function1.invoke(temp);
                KeyCommand redo = KeyCommand.REDO;
                // Shortcut plus Shift only recognises Z, which maps to redo. Every other key
                // returns null here without falling through to the unshifted shortcut table.
                if (shortcutDown && keyEvent.isShiftPressed()) {
                    if (KeyMatcher.matches(Key_androidKt.Key(keyEvent.getKeyCode()), KeyMap.Z)) {
                        return redo;
                    }
                    return null;
                }
                // Shortcut without Shift: C and Insert copy, V pastes, X cuts, A selects all, Y
                // redoes and Z undoes; any other key gives null.
                if ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyMatcher.matches(key, KeyMap.C)) {
                        return KeyCommand.COPY;
                    }
                    if (KeyMatcher.matches(key, KeyMap.INSERT)) {
                        return KeyCommand.COPY;
                    }
                    if (KeyMatcher.matches(key, KeyMap.V)) {
                        return KeyCommand.PASTE;
                    }
                    if (KeyMatcher.matches(key, KeyMap.X)) {
                        return KeyCommand.CUT;
                    }
                    if (KeyMatcher.matches(key, KeyMap.A)) {
                        return KeyCommand.SELECT_ALL;
                    }
                    if (KeyMatcher.matches(key, KeyMap.Y)) {
                        return redo;
                    }
                    if (KeyMatcher.matches(key, KeyMap.Z)) {
                        return KeyCommand.UNDO;
                    }
                    return null;
                }

                // If the shortcut test failed but Ctrl is held, the result is null. Only keys
                // without Ctrl are mapped from here.
                if (!keyEvent.isCtrlPressed()) {
                    // Shift turns navigation keys into their selection variants and Shift+Insert
                    // into paste; other shifted keys give null.
                    if (keyEvent.isShiftPressed()) {
                        long key = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (KeyMatcher.matches(key, KeyMap.DIRECTION_LEFT)) {
                            return KeyCommand.SELECT_LEFT_CHAR;
                        }
                        if (KeyMatcher.matches(key, KeyMap.DIRECTION_RIGHT)) {
                            return KeyCommand.SELECT_RIGHT_CHAR;
                        }
                        if (KeyMatcher.matches(key, KeyMap.DIRECTION_UP)) {
                            return KeyCommand.SELECT_UP;
                        }
                        if (KeyMatcher.matches(key, KeyMap.DIRECTION_DOWN)) {
                            return KeyCommand.SELECT_DOWN;
                        }
                        if (KeyMatcher.matches(key, KeyMap.PAGE_UP)) {
                            return KeyCommand.SELECT_PAGE_UP;
                        }
                        if (KeyMatcher.matches(key, KeyMap.PAGE_DOWN)) {
                            return KeyCommand.SELECT_PAGE_DOWN;
                        }
                        if (KeyMatcher.matches(key, KeyMap.MOVE_HOME)) {
                            return KeyCommand.SELECT_LINE_START;
                        }
                        if (KeyMatcher.matches(key, KeyMap.MOVE_END)) {
                            return KeyCommand.SELECT_LINE_END;
                        }
                        if (KeyMatcher.matches(key, KeyMap.INSERT)) {
                            return KeyCommand.PASTE;
                        }
                        return null;
                    }
                    // Keys without Shift: arrows, paging, Home/End, Enter, Backspace, Delete, the
                    // dedicated cut/copy/paste keys and Tab each map to one command.
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());

                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_LEFT)) {
                        return KeyCommand.LEFT_CHAR;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_RIGHT)) {
                        return KeyCommand.RIGHT_CHAR;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_UP)) {
                        return KeyCommand.UP;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_DOWN)) {
                        return KeyCommand.DOWN;
                    }
                    if (KeyMatcher.matches(key, KeyMap.PAGE_UP)) {
                        return KeyCommand.PAGE_UP;
                    }
                    if (KeyMatcher.matches(key, KeyMap.PAGE_DOWN)) {
                        return KeyCommand.PAGE_DOWN;
                    }
                    if (KeyMatcher.matches(key, KeyMap.MOVE_HOME)) {
                        return KeyCommand.LINE_START;
                    }
                    if (KeyMatcher.matches(key, KeyMap.MOVE_END)) {
                        return KeyCommand.LINE_END;
                    }
                    if (KeyMatcher.matches(key, KeyMap.ENTER)) {
                        return KeyCommand.NEW_LINE;
                    }
                    if (KeyMatcher.matches(key, KeyMap.BACKSPACE)) {
                        return value;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DELETE)) {
                        return KeyCommand.DELETE_NEXT_CHAR;
                    }
                    if (KeyMatcher.matches(key, KeyMap.PASTE)) {
                        return KeyCommand.PASTE;
                    }
                    if (KeyMatcher.matches(key, KeyMap.CUT)) {
                        return KeyCommand.CUT;
                    }
                    if (KeyMatcher.matches(key, KeyMap.COPY)) {
                        return KeyCommand.COPY;
                    }
                    if (KeyMatcher.matches(key, KeyMap.TAB)) {
                        return KeyCommand.TAB;
                    }
                    return null;
                }
                return null;
            default:
                // unmatched keys fall back to the wrapped mapping
                if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_LEFT)) {
                        return KeyCommand.SELECT_LEFT_WORD;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_RIGHT)) {
                        return KeyCommand.SELECT_RIGHT_WORD;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_UP)) {
                        return KeyCommand.SELECT_PREV_PARAGRAPH;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_DOWN)) {
                        return KeyCommand.SELECT_NEXT_PARAGRAPH;
                    }
                    return ((KeyEventInterceptor) this.delegate).mapKeyEvent(keyEvent);
                }

                // Ctrl alone: arrows move by word or paragraph, Ctrl+H deletes the previous
                // character, Delete and Backspace delete a word, and the deselect key deselects.
                if (keyEvent.isCtrlPressed()) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_LEFT)) {
                        return KeyCommand.LEFT_WORD;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_RIGHT)) {
                        return KeyCommand.RIGHT_WORD;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_UP)) {
                        return KeyCommand.PREV_PARAGRAPH;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DIRECTION_DOWN)) {
                        return KeyCommand.NEXT_PARAGRAPH;
                    }
                    if (KeyMatcher.matches(key, KeyMap.H)) {
                        return value;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DELETE)) {
                        return KeyCommand.DELETE_NEXT_WORD;
                    }
                    if (KeyMatcher.matches(key, KeyMap.BACKSPACE)) {
                        return KeyCommand.DELETE_PREV_WORD;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DESELECT_KEY)) {
                        return KeyCommand.DESELECT;
                    }
                    return ((KeyEventInterceptor) this.delegate).mapKeyEvent(keyEvent);
                }

                // Shift alone only adds line-edge selection for Home and End at this layer.
                if (keyEvent.isShiftPressed()) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyMatcher.matches(key, KeyMap.MOVE_HOME)) {
                        return KeyCommand.SELECT_LINE_LEFT;
                    }
                    if (KeyMatcher.matches(key, KeyMap.MOVE_END)) {
                        return KeyCommand.SELECT_LINE_RIGHT;
                    }
                    return ((KeyEventInterceptor) this.delegate).mapKeyEvent(keyEvent);
                }

                // Alt deletes to the start or end of the line with Backspace or Delete.
                if (keyEvent.isAltPressed()) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyMatcher.matches(key, KeyMap.BACKSPACE)) {
                        return KeyCommand.DELETE_FROM_LINE_START;
                    }
                    if (KeyMatcher.matches(key, KeyMap.DELETE)) {
                        return KeyCommand.DELETE_TO_LINE_END;
                    }
                    return ((KeyEventInterceptor) this.delegate).mapKeyEvent(keyEvent);
                }
                return ((KeyEventInterceptor) this.delegate).mapKeyEvent(keyEvent);
        }
    }

    /**
     * Runs one fling animation. Kind 0 animates toward the target offset f using the delegate
     * ScrollAnimationSpec, starting from a state at 0 with velocity f2. Other kinds run a decay
     * driven by a SnapStrategy.
     */
    public Object snapFling(DragScope dragScope, float f, float f2, Function1 function1, Continuation continuation) {
        switch (kind) {
            case 0: {
                Object result = SnapFlingBehaviorKt.animateWithTarget(dragScope, f, ScrollUtils.createState(0.0f, f2), (ScrollAnimationSpec) delegate, function1, continuation);
                // A suspended call returns COROUTINE_SUSPENDED as it is; any other result is cast
                // to ScrollResult.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? (ScrollResult) result : result;
            }

            default: {
                Velocity velocityState = ScrollUtils.createState(0.0f, f2);
                float abs = Math.abs(f);
                float sign = Math.signum(f2);
                // The decay target takes the magnitude of f and the direction of f2. Example: f =
                // -120 and f2 = 35 give 120, and f2 = 0 gives a target of 0 because signum(0) is
                // 0.
                Object result = SnapFlingBehaviorKt.animateDecay(dragScope, sign * abs, f, velocityState, (SnapStrategy) delegate, function1, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? (ScrollResult) result : result;

            }
        }

    }

    /**
     * Indexed point lookup. Kind 0 returns the i-th Point2 of the list built by the PointSource
     * constructor and throws for an index outside it. Kind 1 returns its single Point2 for any i.
     * Other kinds return the delegate as an ItemHolder.
     */
    public ItemHolder getItem(int i) {
        switch (this.kind) {
            case 0:

                switch (this.kind) {
                    case 0:
                        return (Point2) ((List) this.delegate).get(i);
                    default:
                        return (Point2) this.delegate;
                }
            case 1:

                switch (this.kind) {
                    case 0:
                        return (Point2) ((List) this.delegate).get(i);
                    default:
                        return (Point2) this.delegate;
                }
            default:
                return (ItemHolder) this.delegate;
        }
    }

    /**
     * Equality test against the delegate: identical references match, a null argument matches only
     * a null delegate, and otherwise obj.equals(delegate) decides.
     */
    @Override
    public boolean test(Object obj) {
        return obj == this.delegate || (obj != null && obj.equals(this.delegate));
    }
}
