/*
 * Base for the app's activities. It logs each lifecycle step, tracks whether the user is present,
 * passes back presses to registered fragments and routes runtime permission results to pending
 * callbacks. On API 33 and above it also asks for the notification permission. The two view models
 * are created lazily from the factory fields helper and store, which must be set before the first
 * getValue. On every resume it hands the launch intent's referrer extra to the launch view model
 * and then calls onActivityReady, while getInstallReferrerIfNeeded links the analytics view
 * model's one-shot event to an install referrer connection that InstallReferrerFetcher reads.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui;

import app.analytics5.AnalyticsViewModel;
import app.analytics5.AnalyticsViewModelFactory;
import app.events2.OneShot;
import app.launch.LaunchViewModelFactory;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import permission.request.ActivityPermissionRequester;
import permission.request.PermissionCallback;
import permission.request.PermissionRequester;

import protobuf.ProtoDefaults;

import uk.gov.ralvavo.ptcalc.presentation.launch.AppLaunchViewModel;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.ActivityUserMonitor;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements PermissionRequester {
    /**
     * Scoped to this activity's ViewModelStore and built by helper, which must be assigned before
     * the first getValue.
     */
    public final ViewModelLazy appLaunchViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), () -> getViewModelStore(), () -> this.helper, () -> getDefaultViewModelCreationExtras());
    /**
     * Same pattern with store as the factory; it carries the install-referrer request state and
     * the analytics clients.
     */
    public final ViewModelLazy campaignViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnalyticsViewModel.class), () -> getViewModelStore(), () -> this.store, () -> getDefaultViewModelCreationExtras());
    public AnalyticsViewModelFactory store;
    public LaunchViewModelFactory helper;
    public InstallReferrerClient referrerClient;
    /**
     * Fragments register here in onViewCreated and leave in onDestroyView; the queue keeps
     * registration order, which decides who sees a back press first.
     */
    public final ConcurrentLinkedQueue backPressListeners = new ConcurrentLinkedQueue();
    public static final int DEFAULT_CODE = 0;
    /**
     * Created in onCreate; both permission methods throw an uninitialized-property exception if
     * they run before that.
     */
    public ActivityPermissionRequester permissionManagerActivityDelegate;
    /**
     * Whether the user is in this activity: active from start to stop (a configuration change does not count as
     * leaving). The middle generation's activities hand it to their view models (the renewal's login guard).
     */
    public final ActivityUserMonitor activityUserMonitor = new ActivityUserMonitor();

    public final AppLaunchViewModel getAppLaunchViewModel() {
        return (AppLaunchViewModel) this.appLaunchViewModel.getValue();
    }

    /**
     * A request is emitted only when the referrer has never been checked and analytics consent is
     * given. The observer is registered on every call and is tied to this activity's lifecycle.
     */
    public final void getInstallReferrerIfNeeded() {
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.campaignViewModel.getValue();
        if (!analyticsViewModel.preferences.sharedPreferences.getBoolean("key_has_checked_install_referrer", false) && analyticsViewModel.consentRepository.isAnalyticsConsented()) {
            analyticsViewModel.mutableState.setValue(new OneShot(Unit.INSTANCE));
        }
        ((AnalyticsViewModel) this.campaignViewModel.getValue()).state.observe(this, event -> {
            // Each request connects once; the fetcher reads the referrer when the connection is set up.
            if (((OneShot) event).take() != null) {
                // The client is stored on the activity before connecting because
                // InstallReferrerFetcher reads it from there once setup finishes.
                referrerClient = InstallReferrerClient.newBuilder(this).build();
                referrerClient.startConnection(new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerSetupFinished(int responseCode) {
                        // Receives the setup response code; the fetcher reads the referrer only
                        // when that code is 0.
                        new InstallReferrerFetcher(BaseActivity.this).fetchInstallReferrer(responseCode);
                    }

                    @Override
                    public void onInstallReferrerServiceDisconnected() {
                    }
                });
            }
        });
    }

    /**
     * Subclasses return true to have the launch view model treat the referrer as enabled; the
     * value is passed on every resume.
     */
    public boolean isReferrerEnabled() {
        return false;
    }

    /**
     * Called at the end of every onResume, after launch handling.
     */
    public abstract void onActivityReady();

    /**
     * Delegates to the requester made in onCreate, which keeps the callback under a request code
     * until onRequestPermissionsResult answers.
     */
    @Override
    public final void requestPermissions(String[] strArr, PermissionCallback permissionCallback) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        ActivityPermissionRequester permissionManagerActivityDelegate = this.permissionManagerActivityDelegate;
        if (permissionManagerActivityDelegate != null) {
            permissionManagerActivityDelegate.requestPermissions(strArr, permissionCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManagerActivityDelegate");
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        // Listeners are asked in queue order. The first to return true ends the loop and skips the
        // activity's own handling; if none does, super.onBackPressed runs.
        Iterator it = this.backPressListeners.iterator();
        do {
            if (!it.hasNext()) {
                super.onBackPressed();
                return;
            }
        } while (!((BackPressListener) it.next()).onBackPressed());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Timber.Forest protoLogger = ProtoDefaults.emptyMessage;
        toString();
        protoLogger.getClass();
        protoLogger.d(toString(), new Object[0]);
        // Must exist before any fragment requests permissions, because both permission methods
        // throw without it.
        this.permissionManagerActivityDelegate = new ActivityPermissionRequester(this);
        if (Build.VERSION.SDK_INT >= 33) {
            // Launchers must be registered before the activity starts, hence onCreate; the grant
            // result is ignored.
            ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
            // 0 is PERMISSION_GRANTED, so the prompt appears only while the permission is not yet
            // granted.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                launcher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.Forest protoLogger = ProtoDefaults.emptyMessage;
        toString();
        protoLogger.getClass();
        protoLogger.d(toString(), new Object[0]);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        try {
            System.gc();
            Timber.Forest protoLogger = ProtoDefaults.emptyMessage;
            protoLogger.getClass();
            protoLogger.d(toString(), new Object[0]);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Timber.Forest protoLogger = ProtoDefaults.emptyMessage;
        toString();
        protoLogger.getClass();
        protoLogger.d(toString(), new Object[0]);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        ActivityPermissionRequester permissionManagerActivityDelegate = this.permissionManagerActivityDelegate;
        if (permissionManagerActivityDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManagerActivityDelegate");
            throw null;
        }
        SparseArrayCompat pendingRequests = permissionManagerActivityDelegate.pendingRequests;
        // A request code with no stored callback calls nothing; only super runs.
        PermissionCallback callback = (PermissionCallback) pendingRequests.get(i);
        if (callback != null) {
            // The grant needs a non-empty array with every entry 0. [0, 0] calls onResult(true);
            // [0, -1] leaves the loop at the second entry and [] falls through, and both of these
            // call onDenied.
            int length = iArr.length;
            int i2 = 0;
            while (true) {
                if (i2 < length) {
                    if (iArr[i2] == 0) {
                        i2++;
                        continue;
                    }
                } else if (iArr.length > 0) {
                    callback.onResult(true);
                    break;
                }
                callback.onDenied();
                break;
            }
            // Removes the handled request from the pending requests.
            pendingRequests.remove(i);
        }
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.Forest protoLogger = ProtoDefaults.emptyMessage;
        toString();
        protoLogger.getClass();
        protoLogger.d(toString(), new Object[0]);
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so any orientation lock is released on each
        // resume.
        setRequestedOrientation(-1);
        // Null when the launching intent carries no referrer extra.
        String stringExtra = getIntent().getStringExtra("referrer");
        getAppLaunchViewModel().handleAppLaunchIfNeeded(stringExtra, isReferrerEnabled());
        onActivityReady();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes false on every start, unlike BaseFragment, which passes whether it was restored
        // after a configuration change.
        this.activityUserMonitor.activate(false);
        Timber.Forest protoLogger = ProtoDefaults.emptyMessage;
        toString();
        protoLogger.getClass();
        protoLogger.d(toString(), new Object[0]);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.activityUserMonitor.deactivate(isChangingConfigurations());
        Timber.Forest protoLogger = ProtoDefaults.emptyMessage;
        toString();
        protoLogger.getClass();
        protoLogger.d(toString(), new Object[0]);
    }
}
