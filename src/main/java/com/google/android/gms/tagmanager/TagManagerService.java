/*
 * Exposes Tag Manager to the app by loading implementation classes from a dynamite module through
 * zzbf and calling them as binder interfaces. The static initialize caches the API in zzbf.b using
 * double-checked locking on zzbf.class, then calls its initialize. onBind loads a service provider
 * on every bind and returns the binder of the service it creates. Both pass the Context, a zzbg
 * around the AppMeasurement instance and a new zzbj, and turn loading or remote failures into
 * unchecked exceptions.
 */
package com.google.android.gms.tagmanager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.gtm.zzgl;
import com.google.android.gms.measurement.AppMeasurement;

@KeepName
public class TagManagerService extends Service {
    @Keep
    @KeepName
    public static void initialize(Context context) {
        Class<zzbf> loaderClass = zzbf.class;
        // The read outside the lock skips locking once zzbf.b is set; it is read again inside so
        // two threads cannot both load it.
        zzcp api = zzbf.b;
        // Lazily binds the Tag Manager API from the dynamite module.
        if (api == null) {
            synchronized (loaderClass) {
                api = zzbf.b;
                if (api == null) {
                    try {
                        IBinder binder = zzbf.b(context).b("com.google.android.gms.tagmanager.TagManagerApiImpl");
                        int i = TagManagerApiImpl.apiVersion;
                        if (binder == null) {
                            api = null;
                        } else {
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.tagmanager.ITagManagerApi");
                            // A binder from this process yields the implementation object itself;
                            // otherwise a zzcr is built around it.
                            if (queryLocalInterface instanceof zzcp) {
                                api = (zzcp) queryLocalInterface;
                            } else {
                                api = new zzcr(binder);
                            }
                        }
                        // Caching here means the module lookup runs only once for all later
                        // initialize calls.
                        zzbf.b = api;
                    } catch (DynamiteModule.LoadingException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        // The call runs under the same zzbf.class lock, so initialize calls from different threads
        // reach the API one at a time.
        synchronized (loaderClass) {
            try {
                api.initialize(new ObjectWrapper(context), new zzbg(AppMeasurement.getInstance(context)), new zzbj());
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Nothing is cached here, unlike in initialize: the provider class is looked up again on
        // every bind.
        DynamiteModule module = zzbf.a;
        try {
            IBinder binder = zzbf.b(this).b("com.google.android.gms.tagmanager.TagManagerServiceProviderImpl");
            zzgl provider = TagManagerServiceProviderImpl.a;
            zzcs serviceProvider;
            if (binder == null) {
                serviceProvider = null;
            } else {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.tagmanager.ITagManagerServiceProvider");
                serviceProvider = queryLocalInterface instanceof zzcs ? (zzcs) queryLocalInterface : new zzcu(binder);
            }
            Context context = this;
            try {
                // The service is created with this Service as its Context, and its binder is what
                // clients receive.
                return serviceProvider.getService(new ObjectWrapper(context), new zzbg(AppMeasurement.getInstance(context)), new zzbj()).asBinder();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        } catch (DynamiteModule.LoadingException e2) {
            throw new RuntimeException(e2);
        }
    }
}
