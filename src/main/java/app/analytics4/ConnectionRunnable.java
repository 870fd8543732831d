/*
 * Bundles three kinds of background job into one Runnable, and the constructor that is used picks
 * the kind. Kind 0 fetches a URL over HTTP, kind 1 hands a fetch-into-reference task to the
 * measurement component, and every other value asks the remote service for conditional user
 * properties. Each constructor fills the shared target, tag, callback and payload fields with
 * different types, so run must cast them back according to kind. The HTTP job hands each outcome
 * it catches to notifyResult, which wraps it in an UploadResult and enqueues it on the owner's
 * task queue.
 */
package app.analytics4;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.base.TaskOwner;
import app.util3.Preconditions;

public final class ConnectionRunnable implements Runnable {
    /**
     * Selects the branch taken in run: 0 from the HTTP constructor, 1 from the reference
     * constructor, 2 from the property-lookup constructor.
     */
    public final int kind;
    public final TaskOwner owner;
    /**
     * Holds a URL, an AtomicReference or a property name depending on kind; run casts it back by
     * the same rule.
     */
    public final Serializable target;

    public ConnectionRunnable(ServiceBinder binder, AtomicReference reference, String name, String origin) {
        this.kind = 1;
        this.target = reference;
        this.tag = null;
        this.callback = name;
        this.payload = origin;
        this.owner = binder;
    }

    /**
     * Preconditions.checkNotEmpty rejects an empty tag before the fields are set, and payload
     * stays null in this mode.
     */
    public ConnectionRunnable(HttpBodyReader httpBodyReader, String tag, URL url, DownloadCallback downloadCallback) {
        this.kind = 0;
        this.owner = httpBodyReader;
        Preconditions.checkNotEmpty(tag);
        this.target = url;
        this.callback = downloadCallback;
        this.tag = tag;
        this.payload = null;
    }

    public ConnectionRunnable(AppMeasurementImpl measurement, String tag, String propertyName, zzo appInfo,
            com.google.android.gms.internal.measurement.V_2 resultReceiver) {
        this.kind = 2;
        this.tag = tag;
        this.target = propertyName;
        this.callback = appInfo;
        this.payload = resultReceiver;
        this.owner = measurement;
    }

    public final String tag;
    public final Object callback;
    public final Object payload;

    /**
     * Body is null whenever an exception ended the request, and responseCode is still 0 if the
     * failure came before the status was read.
     */
    public final void notifyResult(int responseCode, IOException error, byte[] body, Map headers) {
        TaskQueue taskQueue = ((HttpBodyReader) this.owner).getTaskQueue();
        UploadResult uploadResult = new UploadResult();
        uploadResult.request = this;
        uploadResult.responseCode = responseCode;
        uploadResult.error = error;
        uploadResult.body = body;
        taskQueue.enqueue(uploadResult);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Performs the HTTP request and reports the outcome to the task queue
                TaskQueue taskQueue = ((AppContext) ((HttpBodyReader) this.owner).context).taskQueue;
                AppContext.checkComponent(taskQueue);
                // The request must run on the task queue's own thread, and this check enforces
                // that before any network work starts.
                taskQueue.assertOnThread();
                int responseCode = 0;
                HttpURLConnection connection = null;
                Map<String, List<String>> headers = null;
                byte[] body;
                try {
                    URL url = (URL) this.target;
                    synchronized (com.google.android.gms.internal.measurement.O.class) {
                    }
                    URLConnection urlConnection = url.openConnection();
                    // URLs with schemes other than HTTP or HTTPS yield other connection types, and
                    // turning them into an IOException sends them down the normal failure path.
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
                    httpConnection.setDefaultUseCaches(false);
                    // The connect timeout is 60000 ms and the read timeout 61000 ms. Redirects are
                    // not followed, so a 3xx status reaches the result as its response code.
                    httpConnection.setConnectTimeout(60000);
                    httpConnection.setReadTimeout(61000);
                    httpConnection.setInstanceFollowRedirects(false);
                    httpConnection.setDoInput(true);
                    connection = httpConnection;
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    body = HttpBodyReader.readBody(connection);
                } catch (IOException e) {
                    // The connection is assigned only after it is configured, so a failure while
                    // opening leaves it null with nothing to disconnect. The IOException is
                    // reported and the job ends without rethrowing.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    notifyResult(responseCode, e, null, headers);
                    return;
                } catch (Throwable e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    notifyResult(responseCode, null, null, headers);
                    throw e;
                }
                connection.disconnect();
                notifyResult(responseCode, null, body, headers);
                return;
            }
            case 1: {
                // Schedules a fetch whose result is stored in the given reference
                AppMeasurementImpl measurement = ((AppContext) ((ServiceBinder) this.owner).context).getMeasurementImpl();
                AtomicReference reference = (AtomicReference) this.target;
                String name = (String) this.callback;
                String origin = (String) this.payload;
                // Both checks must pass before the app info is built, and that info is captured in
                // the task so the fetch uses it once the service connects.
                measurement.checkOnWorkerThread();
                measurement.checkInitialized();
                zzo appInfo = measurement.buildAppInfo(false);
                measurement.runWhenConnected(new FetchIntoReferenceTask(measurement, reference, name, origin, appInfo));
                return;
            }
            default: {
                // Reads conditional properties from the service; the result is always delivered
                String tag = this.tag;
                AppMeasurementImpl measurement = (AppMeasurementImpl) this.owner;
                ArrayList list = new ArrayList<>();
                try {
                    RemoteMeasurementService service = measurement.service;
                    // When no service is bound, the error is logged and the finally block delivers
                    // the still-empty list.
                    if (service != null) {
                        Preconditions.checkNotNull((zzo) this.callback);
                        list = ListUtils.toArrayList(
                                service.getConditionalUserProperties(tag, (String) this.target, (zzo) this.callback));
                        // This return still runs the finally block, which delivers the filled
                        // list.
                        measurement.onRemoteCallCompleted();
                        return;
                    }
                    measurement.getLogger().error
                            .log("Failed to get conditional properties; not connected to service", tag,
                            (String) this.target);
                } catch (RemoteException e) {
                    // After a RemoteException the receiver gets the empty list from the finally
                    // block.
                    measurement.getLogger().error
                            .logWithCause("Failed to get conditional properties; remote exception", tag,
                            (String) this.target, e);
                    return;
                } finally {
                    measurement.getUtils().deliverResult(
                            (com.google.android.gms.internal.measurement.V_2) this.payload, list);
                }
                return;
            }
        }
    }
}
