/*
 * Serves the Tag Manager binder interface inside a dynamically loaded module: b decodes each
 * incoming transaction and dispatches it to initialize, preview or previewIntent. Both initialize
 * and previewIntent get a manager from zzfy.a using the caller's unwrapped Context and two proxy
 * objects, then store it in tagManager, so the field holds the manager from the latest of those
 * calls. initialize runs its setup at most once per manager object, guarded by that manager's h
 * lock and m flag. previewIntent hands the intent's URI to the manager and shows a confirmation
 * dialog.
 */
package com.google.android.gms.tagmanager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import androidx.transition.ViewGroupUtilsApi14;

import com.google.android.gms.common.util.DynamiteApi;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.gtm.zzev;
import com.google.android.gms.internal.gtm.zzfb;
import com.google.android.gms.internal.gtm.zzfc;
import com.google.android.gms.internal.gtm.zzfy;
import com.google.android.gms.internal.gtm.zzga;
import com.google.android.gms.internal.gtm.zzgc;
import com.google.android.gms.internal.gtm.zzge;
import com.google.android.gms.internal.gtm.zzgf;
import com.google.android.gms.internal.gtm.zzgh;
import com.google.android.gms.internal.gtm.zzgj;
import com.google.android.gms.internal.gtm.zzn;
import com.google.android.gms.internal.gtm.zzo;
import com.google.android.gms.tagmanager.impl.R;

import java.util.concurrent.TimeUnit;

@DynamiteApi
public class TagManagerApiImpl extends zzn implements zzcp {
    /**
     * Always 0; TagManagerService reads it just before wrapping the binder it loads for this
     * class.
     */
    public static final int apiVersion;
    /**
     * Set by initialize and previewIntent to the manager each call obtains; a later call
     * overwrites it.
     */
    public zzfy tagManager;

    // Assigned in a static block so that reading it forces class initialisation.
    static {
        apiVersion = 0;
    }

    public TagManagerApiImpl() {
        // The descriptor matches the one TagManagerService passes to queryLocalInterface on the
        // binder it gets for this class.
        super("com.google.android.gms.tagmanager.ITagManagerApi");
    }

    @Override // com.google.android.gms.internal.gtm.zzn
    public final boolean b(int transactionId, Parcel in, Parcel out, int flags) throws RemoteException {
        // Either proxy stays null when the caller sends a null binder, and is passed on as null.
        zzcm measurementProxy = null;
        zzcd customEvaluatorProxy = null;
        if (transactionId != 1) {
            if (transactionId != 2) {
                if (transactionId != 3) {
                    return false;
                }
                Intent intent = zzo.a(in, Intent.CREATOR);
                IObjectWrapper intentWrapper = ObjectWrapper.d(in.readStrongBinder());
                IObjectWrapper intentSourceWrapper = ObjectWrapper.d(in.readStrongBinder());
                IBinder measurementProxyBinder = in.readStrongBinder();
                if (measurementProxyBinder != null) {
                    // queryLocalInterface returns the caller's own object when it lives in this
                    // process; otherwise the raw binder is wrapped in a new zzco.
                    IInterface queryLocalInterface = measurementProxyBinder.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementProxy");
                    if (queryLocalInterface instanceof zzcm) {
                        measurementProxy = (zzcm) queryLocalInterface;
                    } else {
                        measurementProxy = new zzco(measurementProxyBinder);
                    }
                }
                IBinder customEvaluatorProxyBinder = in.readStrongBinder();
                if (customEvaluatorProxyBinder != null) {
                    IInterface queryLocalInterface2 = customEvaluatorProxyBinder.queryLocalInterface("com.google.android.gms.tagmanager.ICustomEvaluatorProxy");
                    if (queryLocalInterface2 instanceof zzcd) {
                        customEvaluatorProxy = (zzcd) queryLocalInterface2;
                    } else {
                        customEvaluatorProxy = new zzcf(customEvaluatorProxyBinder);
                    }
                }
                previewIntent(intent, intentWrapper, intentSourceWrapper, measurementProxy, customEvaluatorProxy);
            } else {
                // Code 2 writes its empty reply and returns here; codes 1 and 3 share the reply
                // write at the end.
                preview(zzo.a(in, Intent.CREATOR), ObjectWrapper.d(in.readStrongBinder()));
                out.writeNoException();
                return true;
            }
        } else {
            IObjectWrapper firstParam = ObjectWrapper.d(in.readStrongBinder());
            IBinder measurementProxyBinder2 = in.readStrongBinder();
            if (measurementProxyBinder2 != null) {
                IInterface queryLocalInterface3 = measurementProxyBinder2.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementProxy");
                if (queryLocalInterface3 instanceof zzcm) {
                    measurementProxy = (zzcm) queryLocalInterface3;
                } else {
                    measurementProxy = new zzco(measurementProxyBinder2);
                }
            }
            IBinder customEvaluatorProxyBinder2 = in.readStrongBinder();
            if (customEvaluatorProxyBinder2 != null) {
                IInterface queryLocalInterface4 = customEvaluatorProxyBinder2.queryLocalInterface("com.google.android.gms.tagmanager.ICustomEvaluatorProxy");
                if (queryLocalInterface4 instanceof zzcd) {
                    customEvaluatorProxy = (zzcd) queryLocalInterface4;
                } else {
                    customEvaluatorProxy = new zzcf(customEvaluatorProxyBinder2);
                }
            }
            initialize(firstParam, measurementProxy, customEvaluatorProxy);
        }
        // An empty no-exception reply reports success, since none of these calls returns a value.
        out.writeNoException();
        return true;
    }

    @Override // com.google.android.gms.tagmanager.zzcp
    public void previewIntent(Intent intent, IObjectWrapper tagManagerIntent, IObjectWrapper intentSourceWrapper, zzcm measurementProxy, zzcd customEvaluatorProxy) {
        // The first wrapper supplies the Context given to zzfy.a; both contexts go to zzfb along
        // with the intent and manager.
        Context context = (Context) ObjectWrapper.g(tagManagerIntent);
        Context context2 = (Context) ObjectWrapper.g(intentSourceWrapper);
        zzfy manager = zzfy.a(context, measurementProxy, customEvaluatorProxy);
        this.tagManager = manager;
        zzfb previewHandler = new zzfb(intent, context, context2, manager);
        // getData is null when the intent carries no URI, and is passed on unchanged.
        Uri data = intent.getData();
        try {
            zzfy previewManager = previewHandler.d;
            // The URI is submitted through the manager's d.execute as a zzgj task before the
            // dialog is built.
            previewManager.d.execute(new zzgj(previewManager, data));
            String title = previewHandler.b.getResources().getString(R.string.tagmanager_preview_dialog_title);
            String message = previewHandler.b.getResources().getString(R.string.tagmanager_preview_dialog_message);
            String buttonText = previewHandler.b.getResources().getString(R.string.tagmanager_preview_dialog_button);
            AlertDialog dialog = new AlertDialog.Builder(previewHandler.a).create();
            dialog.setTitle(title);
            dialog.setMessage(message);
            // -1 is DialogInterface.BUTTON_POSITIVE, so the single button is the positive one, and
            // zzfc gets the handler for its click.
            dialog.setButton(-1, buttonText, new zzfc(previewHandler));
            dialog.show();
        } catch (Exception e) {
            String s = String.valueOf(e.getMessage());
            zzev.d(s.length() != 0 ? "Calling preview threw an exception: ".concat(s)
                    : new String("Calling preview threw an exception: "));
        }
    }

    @Override // com.google.android.gms.tagmanager.zzcp
    @Deprecated
    public void preview(Intent intent, IObjectWrapper dataLayerPushHandler) {
        // Only logs a notice; neither argument is read.
        zzev.c("Deprecated. Please use previewIntent instead.");
    }

    @Override // com.google.android.gms.tagmanager.zzcp
    public void initialize(IObjectWrapper context, zzcm measurementProxy, zzcd customEvaluatorProxy) {
        // The manager is obtained and stored before the lock is taken, so even a call that finds
        // setup already done replaces tagManager.
        zzfy manager = zzfy.a((Context) ObjectWrapper.g(context), measurementProxy, customEvaluatorProxy);
        this.tagManager = manager;
        zzev.b("Initializing Tag Manager.");
        // Timing starts before the lock, so time spent waiting for it counts in the logged
        // duration.
        long currentTimeMillis = System.currentTimeMillis();
        // Concurrent calls on the same manager run one at a time. The first sets m in the finally
        // block, so every later call returns at once, even after a manifest failure, a missing
        // container or an exception.
        synchronized (manager.h) {
            if (manager.m) {
                return;
            }
            try {
                // When zzfy.c rejects the service class, returning here still sets m, so setup is
                // not retried.
                if (!zzfy.c(manager.a_2, "com.google.android.gms.tagmanager.TagManagerService")) {
                    zzev.c("Tag Manager fails to initialize (TagManagerService not enabled in the manifest)");
                    return;
                }
                // Both strings must be non-null for loading to start; the first is the name shown
                // in the log line.
                Pair pair = manager.b();
                String first = (String) pair.first;
                String second = (String) pair.second;
                if (first != null && second != null) {
                    zzev.e(first.length() != 0 ? "Loading container ".concat(first) : new String("Loading container "));
                    // Loading is submitted as a zzge task, and zzgf is scheduled on e to run 5000
                    // ms later.
                    manager.d.execute(new zzge(manager, first, second));
                    manager.e.schedule(new zzgf(manager), 5000L, TimeUnit.MILLISECONDS);
                    // n is set before the registrations, so a RemoteException in one of them does
                    // not lead to another installation attempt.
                    if (!manager.n) {
                        zzev.e("Installing Tag Manager event handler.");
                        manager.n = true;
                        try {
                            // Each registration has its own try, so a RemoteException from the
                            // first still lets the second and the component callbacks be
                            // installed.
                            manager.b.u(new zzga(manager));
                        } catch (RemoteException e) {
                            ViewGroupUtilsApi14.Y1("Error communicating with measurement proxy: ", e, manager.a_2);
                        }
                        try {
                            manager.b.O(new zzgc(manager));
                        } catch (RemoteException e) {
                            ViewGroupUtilsApi14.Y1("Error communicating with measurement proxy: ", e, manager.a_2);
                        }
                        manager.a_2.registerComponentCallbacks(new zzgh(manager));
                        zzev.e("Tag Manager event handler installed.");
                    }
                } else {
                    zzev.c("Tag Manager's event handler WILL NOT be installed (no container loaded)");
                }
            } finally {
                manager.m = true;
            }
        }
        // Reached only when setup ran to the end or found no container; the earlier returns skip
        // this log.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        zzev.e(new StringBuilder(53).append("Tag Manager initilization took ").append(elapsed).append("ms").toString());
    }
}
