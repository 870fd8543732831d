/*
 * Holds two untyped slots, first and second, whose contents depend on kind. Each method casts
 * those slots to the types it needs, so it only works on a holder built for the matching kind.
 * Constructors choose the kind and fill the slots: kind 5 pairs a version-to-status cache with an
 * availability checker, kind 4 a list of name=value strings with an owner, kind 29 a file channel
 * with its lock, kind 16 a key type manager with a primitive class, and kind 18 an Android key
 * store. Some flows span calls, such as acquireFileLock then releaseLock, or appendPair then
 * toString. Among the methods only toString branches on kind.
 */
package app.ipc;

import app.analytics4.AnalyticsComponent;
import app.analytics4.AppContext;
import app.analytics4.AppEventListener;
import app.analytics4.DelayedTask;
import app.analytics4.FeatureFlags;
import app.analytics4.Logger;
import app.analytics4.ResponseCallback;
import app.analytics4.ServiceBinder;
import app.analytics4.StringUtils;
import app.api.ApiListener;
import app.api.RemoteCall;
import app.availability.AvailabilityChecker;
import app.availability.DefaultAvailabilityChecker;
import app.client.ApiClient;
import app.dialogs.DialogController;
import app.inject.ContextFactory;
import app.inject.ContextHolder;
import app.inject.ContextOptions;
import app.keyfactory.TaskOwner;
import app.keyparams.KeyParameters;
import app.keyparams.Variant;
import app.keys.KeyTypeManager;
import app.keystore.KeyStoreSupport;
import app.naming.EntryValue;
import app.naming.NamedEntry;
import app.payclient.CompletionSource;
import app.payclient.ParcelHelper;
import app.payclient.PayClient;
import app.payclient.PayService;
import app.proto.KeyDataMessage;
import app.provider.InstanceProvider;
import app.ranges.Boundary;
import app.tasks.Continuation;
import app.tasks.Task;
import app.tasks.TaskResultSource;
import app.util.CompatHelpers;
import app.util3.Preconditions;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzmu;
import com.google.android.gms.pay.zzcd;
import com.google.crypto.tink.proto.KeyData$KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.w_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MultiTypeHolder implements Continuation, RemoteCall, AppEventListener, ResponseCallback, InstanceProvider {
    public Object first;
    /**
     * Every constructor assigns this, and the IBinder constructor uses 0, so 0 does not mean
     * unset.
     */
    public int kind = 0;
    public Object second;

    /**
     * Kind 5 for getCachedStatus: an empty version-to-status cache in first and the shared
     * DefaultAvailabilityChecker in second.
     */
    public MultiTypeHolder() {
        super();
        DefaultAvailabilityChecker checker = DefaultAvailabilityChecker.INSTANCE;
        this.kind = 5;
        this.first = new SparseIntArray();
        this.second = checker;
    }

    /**
     * Kind 18 loads the AndroidKeyStore into second, and kind 17 puts the default Variant in
     * second for buildKey. Every other kind gets two new Rect objects.
     */
    public MultiTypeHolder(int kind) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.kind = kind;
        switch(kind) {
            case 18: {
                this.first = null;
                this.second = null;
                // read so the shared key store state is initialized before the key store is opened
                Object shared = KeyStoreSupport.SHARED;
                try {
                    // load(null) initializes the key store without an input stream, which is how
                    // AndroidKeyStore is opened; lookup or load failures come back as an unchecked
                    // IllegalStateException.
                    this.second = KeyStore.getInstance("AndroidKeyStore");
                    ((KeyStore)this.second).load(null);
                    return;
                }
                catch(GeneralSecurityException | IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            case 17: {
                this.first = null;
                this.second = Variant.DEFAULT;
                return;
            }
        }
        this.first = new Rect();
        this.second = new Rect();
    }

    public MultiTypeHolder(int kind, int unused) {
        super();
        this.kind = kind;
    }

    public MultiTypeHolder(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public MultiTypeHolder(AnalyticsComponent component) {
        super();
        this.kind = 10;
        this.second = component;
    }

    /**
     * Same as kind 17; helpers is not read.
     */
    public MultiTypeHolder(CompatHelpers helpers) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this(17);
    }

    /**
     * Wraps the binder according to its interface descriptor: a platform IMessenger becomes a
     * Messenger in first, the compat descriptor becomes zzd in second, and the unused slot is
     * null. Any other descriptor, null included, is logged and rejected with RemoteException.
     */
    public MultiTypeHolder(IBinder binder) throws RemoteException {
        super();
        this.kind = 0;
        String descriptor = binder.getInterfaceDescriptor();
        if(Objects.equals(descriptor, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
            return;
        }
        if(Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new zzd(binder);
            this.first = null;
            return;
        }
        Log.w("MessengerIpcClient", "Invalid interface descriptor: " + String.valueOf(descriptor));
        throw new RemoteException();
    }

    /**
     * Kind 4: second is the non-null owner whose simple class name opens toString, and first
     * starts as an empty list that appendPair fills.
     */
    public MultiTypeHolder(Object owner) {
        super();
        this.kind = 4;
        Preconditions.checkNotNull(owner);
        this.second = owner;
        this.first = new ArrayList();
    }

    /**
     * The arguments run second, first, kind, which is the reverse of the (int, Object, Object)
     * constructor.
     */
    public MultiTypeHolder(Object second, Object first, int kind) {
        super();
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 16, used by serializeKeyData: a primitive class with no entry in the manager's factory
     * map is rejected, except Void.class, which passes even when absent.
     */
    public MultiTypeHolder(KeyTypeManager manager, Class primitiveClass) {
        super();
        this.kind = 16;
        if(!((Map)manager.primitiveFactories).keySet().contains(primitiveClass)) {
            if(Void.class.equals(primitiveClass)) {
            }
            else {
                throw new IllegalArgumentException("Given internalKeyMananger " + manager.toString() + " does not support primitive class " + primitiveClass.getName());
            }
        }

        this.first = manager;
        this.second = primitiveClass;
    }

    public MultiTypeHolder(DialogController controller, AlertDialog dialog) {
        super();
        this.kind = 3;
        this.second = controller;
        this.first = dialog;
    }

    /**
     * The getClass calls throw NullPointerException for a null boundary before anything is stored.
     */
    public MultiTypeHolder(Boundary lower, Boundary upper) {
        super();
        this.kind = 13;
        lower.getClass();
        upper.getClass();
        if(0f <= 0f) {
            this.first = lower;
            this.second = upper;
            return;
        }

        throw new IllegalArgumentException();
    }

    /**
     * Opens or creates generatefid.lock in the files directory and blocks until this process holds
     * an exclusive lock on it. On success it returns kind 29 with the channel in first and the
     * lock in second, which releaseLock expects. On an IOException, an Error, or an
     * OverlappingFileLockException from a lock already held in this JVM, it returns null, so
     * callers must handle null.
     */
    public static MultiTypeHolder acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            return new MultiTypeHolder(29, channel, lock);
        }
        catch(Error | IOException | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Cleanup runs lock first, then channel, and swallows secondary IOExceptions so the
            // method still returns null.
            if(lock != null) {
                try {
                    lock.release();
                }
                catch(IOException ignored) {
                }
            }

            if(channel != null) {
                try {
                    channel.close();
                }
                catch(IOException ignored) {
                }
            }

            return null;
        }
    }

    /**
     * Drops source and headers and passes a fixed true with status, error and body to x on second.
     */
    @Override  // ResponseCallback
    public void onResult(String source, int status, Throwable error, byte[] body, Map headers) {
        ((com.google.android.gms.measurement.internal.b_2)this.second).x(true, status, error, body);
    }

    /**
     * Kind 4: String.valueOf turns a null value into the text null, and repeated names are kept in
     * call order.
     */
    public void appendPair(Object value, String name) {
        String pair = StringUtils.concat(name, "=", String.valueOf(value));
        ((List)this.first).add(pair);
    }

    public NamedEntry buildKeyPair() {
        return new NamedEntry(((String)this.first), ((EntryValue)this.second));
    }

    /**
     * Kind 17: the size comes from first, which the kind 17 constructor leaves null, so it must be
     * assigned before calling. A missing size is reported before a missing variant.
     */
    public KeyParameters buildKey() throws GeneralSecurityException {
        Integer keySize = (Integer)this.first;
        if(keySize != null) {
            if(this.second != null) {
                return new KeyParameters(keySize, ((Variant)this.second));
            }

            throw new GeneralSecurityException("Variant is not set");
        }

        throw new GeneralSecurityException("Key size is not set");
    }

    /**
     * Acts only on release of the back key (key code 4 is KEYCODE_BACK, action 1 is ACTION_UP). It
     * returns null for a null or any other event, TRUE after calling the listener in second with
     * the ViewGroup in first, and FALSE when no listener is set.
     */
    public Boolean onBackKey(KeyEvent event) {
        Boolean result;
        if(event != null && event.getKeyCode() == 4 && event.getAction() == 1) {
            if(((View.OnClickListener)this.second) != null) {
                ((View.OnClickListener)this.second).onClick(((ViewGroup)this.first));
                result = Boolean.TRUE;
            }
            else {
                result = Boolean.FALSE;
            }
        }
        else {
            result = null;
        }

        return result;
    }

    /**
     * Kind 16: parses, validates and creates a fresh key through the manager's key factory. It
     * then wraps the key in KeyData with the manager's type URL, the serialized key bytes and the
     * key material type. A format that fails to parse becomes GeneralSecurityException, while a
     * write IOException becomes an unchecked RuntimeException.
     */
    public KeyDataMessage serializeKeyData(ByteString serializedFormat) throws GeneralSecurityException {
        try {
            TaskOwner keyFactory = ((KeyTypeManager)this.first).keyFactory();
            w_2 keyFormat = keyFactory.parseKeyFormat(serializedFormat);
            keyFactory.validateKeyFormat(keyFormat);
            w_2 key = keyFactory.createKey(keyFormat);
            u_2 builder = KeyDataMessage.newBuilder();
            String keyType = ((KeyTypeManager)this.first).getKeyType();
            builder.e();
            KeyDataMessage.setTypeUrl(((KeyDataMessage)builder.z), keyType);
            ByteString value;
            try {
                int size = key.b(null);
                com.google.crypto.tink.shaded.protobuf.h_2 codedBuilder = new com.google.crypto.tink.shaded.protobuf.h_2(size);
                key.f(codedBuilder.a);
                value = codedBuilder.a();
            }
            catch(IOException e) {
                throw new RuntimeException(key.c("ByteString"), e);
            }
            builder.e();
            KeyDataMessage.setValue(((KeyDataMessage)builder.z), value);
            KeyData$KeyMaterialType materialType = ((KeyTypeManager)this.first).getKeyMaterialType();
            builder.e();
            KeyDataMessage.setKeyMaterialType(((KeyDataMessage)builder.z), materialType);
            return (KeyDataMessage)builder.b();
        }
        catch(InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Handles a failed registration for the trigger in first against the service state in second.
     * With the retry flag off, it finishes without requeueing and logs an error. Otherwise it
     * requeues the trigger and schedules a retry whose delay doubles each time.
     */
    public void retryTriggerRegistration(Throwable error) {
        ((ServiceBinder)this.second).checkThread();
        ((ServiceBinder)this.second).triggerRegistrationInProgress = false;
        if(!((ServiceBinder)this.second).config().isEnabled(null, FeatureFlags.TRIGGER_RETRY)) {
            ((ServiceBinder)this.second).finishTriggerRegistration();
            ((ServiceBinder)this.second).logger().errors.logWithArg(error, "registerTriggerAsync failed with throwable");
            return;
        }

        ((ServiceBinder)this.second).pendingTriggers().add(((zzmu)this.first));
        // Example: at 64 this test fails, a retry is scheduled for 64000 ms and the delay becomes
        // 128. The next failure sees 128 > 64, resets the delay to 1 and schedules nothing,
        // leaving the trigger pending.
        if(((ServiceBinder)this.second).retryDelaySeconds > 64) {
            ((ServiceBinder)this.second).retryDelaySeconds = 1;
            ((ServiceBinder)this.second).logger().warnings.logWithTwoArgs("registerTriggerAsync failed. May try later. App ID, throwable", Logger.wrap(((ServiceBinder)this.second).identity().getAppId()), Logger.wrap(error.toString()));
            return;
        }

        ((ServiceBinder)this.second).logger().warnings.logWithThreeArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable", Logger.wrap(((ServiceBinder)this.second).identity().getAppId()), Logger.wrap(String.valueOf(((ServiceBinder)this.second).retryDelaySeconds)), Logger.wrap(error.toString()));
        // The delay is read before the shift below, so this attempt waits the current value; the
        // DelayedTask is created once and reused.
        int delaySeconds = ((ServiceBinder)this.second).retryDelaySeconds;
        if(((ServiceBinder)this.second).retryTask == null) {
            ((ServiceBinder)this.second).retryTask = new DelayedTask(((ServiceBinder)this.second), ((AppContext)((ServiceBinder)this.second).context), 0);
        }

        ((ServiceBinder)this.second).retryTask.schedule(delaySeconds * 1000);
        ((ServiceBinder)this.second).retryDelaySeconds <<= 1;
    }

    /**
     * Kind 29 counterpart of acquireFileLock: it releases the lock before closing its channel, and
     * logs an IOException instead of throwing it.
     */
    public void releaseLock() {
        try {
            ((FileLock)this.second).release();
            ((FileChannel)this.first).close();
        }
        catch(IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Forwards the event to the interceptor in first. A RemoteException is logged through the
     * AppContext of the service in second, or dropped silently when that context is null.
     */
    @Override  // AppEventListener
    public void interceptEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            ((W_2)this.first).e(origin, name, params, timestamp);
        }
        catch(RemoteException e) {
            AppContext appContext = ((AppMeasurementDynamiteService)this.second).c;
            if(appContext != null) {
                Logger logger = appContext.logger;
                AppContext.checkInitialized(logger);
                logger.warnings.logWithArg(e, "Event interceptor threw exception");
            }
        }
    }

    /**
     * Never returns: getClass null-checks the controller's listener, and throw null then raises
     * NullPointerException.
     */
    public void failNull() {
        ((ApiListener)((DialogController)this.second).listener).getClass();
        throw null;
    }

    /**
     * Sends the pay request in first and the callback binder in second to the service as
     * transaction code 3; the result holder is not used.
     */
    @Override  // RemoteCall
    public void writeParcelable(ApiClient client, Object resultHolder) {
        PayClient payClient = (PayClient)client;
        TaskResultSource resultSource = (TaskResultSource)resultHolder;
        PayService service = (PayService)payClient.getService();
        zzcd request = (zzcd)this.first;
        CompletionSource callback = (CompletionSource)this.second;
        Parcel data = service.obtainData();
        int shared = ParcelHelper.SHARED;
        // writeInt(1) is the AIDL marker for a non-null parcelable, and the write order must match
        // the remote side's read order.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        service.transact(3, data);
    }

    /**
     * Kind 5: looks up status by the client's minimum APK version, with -1 meaning not cached. A
     * miss is resolved and stored, so later calls return the cached value.
     */
    public int getCachedStatus(Context context, ApiClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int version = client.getMinApkVersion();
        int status = ((SparseIntArray)this.first).get(version, -1);
        // Example: with the cache holding {12: 0}, a request for 10 finds 12 above it cached as 0,
        // returns 0 without asking the checker and stores 10 as 0. A request for 15 finds nothing
        // higher and asks the checker.
        if(status == -1) {
            status = 0;
            int index;
            for(index = 0; index < ((SparseIntArray)this.first).size(); ++index) {
                int key = ((SparseIntArray)this.first).keyAt(index);
                if(key > version && ((SparseIntArray)this.first).get(key) == 0) {
                    break;
                }
            }

            // no higher version is known to be available, so ask the checker
            if(index >= ((SparseIntArray)this.first).size()) {
                status = -1;
            }

            if(status == -1) {
                status = ((AvailabilityChecker)this.second).checkAvailability(context, version);
            }

            ((SparseIntArray)this.first).put(version, status);
            return status;
        }

        return status;
    }

    /**
     * When the task succeeded with a response containing google.messenger, it sends the request in
     * second through the link in first and returns that chained task instead. Failures and other
     * responses pass through unchanged.
     */
    @Override  // Continuation
    public Object then(Task task) {
        AnnualTaxSummaryLink link = (AnnualTaxSummaryLink)this.first;
        Bundle request = (Bundle)this.second;
        link.getClass();
        if(task.isSuccessful()) {
            Bundle response = (Bundle)task.getResult();
            if(response != null && response.containsKey("google.messenger")) {
                task = link.send(request).continueWith(CallbackExecutor.INSTANCE, ChooseYourBankViewModel.INSTANCE);
            }
        }

        return task;
    }

    /**
     * Only kind 4 is formatted: for example, owner class Foo with pairs a=1 and b=2 gives Foo{a=1,
     * b=2}. Other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 4: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');
                int size = ((List)this.first).size();
                int index;
                for(index = 0; index < size; ++index) {
                    builder.append((String)((List)this.first).get(index));
                    if(index < size - 1) {
                        builder.append(", ");
                    }
                }

                builder.append('}');
                return builder.toString();
            }
        }

        return super.toString();
    }

    /**
     * Builds a new ContextFactory on each call from the owner's context and options fetched from
     * the provider in second. A null context throws NullPointerException instead of being passed
     * on.
     */
    @Override  // InstanceProvider
    public Object get() {
        Context context = ((ContextHolder)(InstanceProvider)this.first).owner.context;
        if(context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return new ContextFactory(context, ((ContextOptions)((InstanceProvider)this.second).get()));
    }
}
