/*
 * Inspects each HTTP response that passes through OkHttp and turns failures into app state
 * changes, analytics and audit events, then returns the response. intercept first checks for a
 * scheduled-maintenance 503, then audits status codes of 400 and above, then reacts to 401, 403
 * and 429. Every state change and report goes through the view field, so none happens until a
 * MainStateHolder is assigned. The maintenance check reads a peeked copy of the body, so the
 * returned response can still be read by later code.
 */
package networkerrors;

import app.prisatra.ErrorEventReporter;
import app.prisatra.NoMessageDialog;
import app.prisatra.PopUpPaymentStatus;
import app.prisatra.MainStateHolder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Request.Builder;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.Interceptor.Chain;

import kotlin.jvm.internal.Intrinsics;

import app.events2.OneShot;

import app.holder.SharedStateHolder;

import app.taxcalc.DateUtils;

import analytics.AnalyticsTracker;

import com.google.gson.JsonSyntaxException;
import timber.log.Timber;

import okio.Buffer;
import okio.BufferedSource;

import java.io.EOFException;
import java.io.IOException;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import protobuf.ProtoDefaults;

import uk.gov.ralvavo.ptcalc.app.ngcservice.error.ErrorDto;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorItem;
import uk.gov.ralvavo.ptcalc.presentation.main.MainViewModel;

public final class ErrorInterceptor implements Interceptor {
    /**
     * Supplies the Gson that isMaintenanceResponse uses to parse 503 bodies.
     */
    public final GsonHolder gsonHolder;
    /**
     * Assigned from outside after construction. While it is null, intercept changes no state and
     * sends no events.
     */
    public MainStateHolder view;

    public ErrorInterceptor(GsonHolder gsonHolder) {
        this.gsonHolder = gsonHolder;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Rebuilds the request with the same method and body before proceeding. The original body
        // object is also kept for the audit check below.
        Builder builder = request.newBuilder();
        String method = request.method();
        RequestBody body = request.body();
        builder.method(method, body);
        Response response = chain.proceed(builder.build());
        boolean maintenance = isMaintenanceResponse(response);
        NoMessageDialog noMessageDialog = NoMessageDialog.instance;
        if (maintenance) {
            MainStateHolder stateHolder = this.view;
            if (stateHolder != null) {
                MainViewModel viewModel = stateHolder.state;
                // Posts NoMessageDialog as a one-shot loading state, then shows the maintenance
                // error.
                viewModel.loadingState.postValue(new OneShot(noMessageDialog));
                viewModel.showError(ErrorItem.SCHEDULED_MAINTENANCE);
            }
        }
        int code = response.code();
        // failed requests are audited, except those that are themselves error audit events
        if (code >= 400 && code != 429
                && (body == null || !StringsKt.contains(responseBodyString(request), "\"auditType\":\"ServiceErrorEvent\"", false))) {
            MainStateHolder stateHolder = this.view;
            if (stateHolder != null) {
                // The audit's responseBody entry holds this text from responseBodyString. It is
                // empty when the request has no body or writing the body fails.
                String requestBody = responseBodyString(request);
                ErrorEventReporter reporter = stateHolder.state.eventTracker;
                HttpUrl url = request.url();
                String requestUrl;
                if (url != null) {
                    requestUrl = url.toString();
                } else {
                    requestUrl = null;
                }
                Pair[] pairs = new Pair[2];
                String codeText = String.valueOf(code);
                reporter.getClass();
                Intrinsics.checkNotNullParameter(codeText, "code");
                pairs[0] = new Pair<>("responseStatusCode", codeText);
                pairs[1] = new Pair<>("responseBody", requestBody);
                // linkedMapOf keeps insertion order, so the event lists the status code, then the
                // body, then the URL when present.
                LinkedHashMap map = MapsKt.linkedMapOf(pairs);
                if (requestUrl != null) {
                    map.put("requestUrl", requestUrl);
                }
                reporter.auditClient.logEventWithDetails(map, "ServiceErrorEvent", null);
            }
        }
        // 401 and 403 each record an analytics event, flush pending audit events, clear the
        // preferences store, post NoMessageDialog and navigate to UNAUTHORIZED or FORBIDDEN. 429
        // shows TOO_BUSY, and other codes change nothing here.
        if (code != 401) {
            if (code != 403) {
                if (code == 429) {
                    MainStateHolder stateHolder = this.view;
                    if (stateHolder != null) {
                        MainViewModel viewModel = stateHolder.state;
                        // When a URI is pending, TOO_BUSY is written to both errorStore's state
                        // field and its flow, and PopUpPaymentStatus is posted to startupState
                        // instead of showing the error directly.
                        if (viewModel.hasPendingUri) {
                            ErrorItem item = ErrorItem.TOO_BUSY;
                            SharedStateHolder errorStore = viewModel.errorStore;
                            errorStore.getClass();
                            Intrinsics.checkNotNullParameter(item, "value");
                            errorStore.state = item;
                            errorStore.stateFlow.setValue(item);
                            viewModel.startupState.postValue(PopUpPaymentStatus.instance);
                        } else {
                            viewModel.showError(ErrorItem.TOO_BUSY);
                        }
                    }
                }
            } else {
                MainStateHolder stateHolder = this.view;
                if (stateHolder != null) {
                    MainViewModel viewModel = stateHolder.state;
                    AnalyticsTracker.trackEvent(viewModel.eventTracker.analyticsClient, "errors", "forbidden", "403 forbidden");
                    ErrorEventReporter reporter = viewModel.eventTracker;
                    reporter.getClass();
                    reporter.auditClient.flushEvents();
                    viewModel.preferencesStore.clearAll();
                    viewModel.loadingState.postValue(new OneShot(noMessageDialog));
                    viewModel.navigationState.postValue(new OneShot(MainViewModel.Destination.FORBIDDEN));
                }
            }
        } else {
            MainStateHolder stateHolder = this.view;
            if (stateHolder != null) {
                MainViewModel viewModel = stateHolder.state;
                AnalyticsTracker.trackEvent(viewModel.eventTracker.analyticsClient, "errors", "unauthorized", "401 unauthorized");
                ErrorEventReporter reporter = viewModel.eventTracker;
                reporter.getClass();
                reporter.auditClient.flushEvents();
                viewModel.preferencesStore.clearAll();
                viewModel.loadingState.postValue(new OneShot(noMessageDialog));
                viewModel.navigationState.postValue(new OneShot(MainViewModel.Destination.UNAUTHORIZED));
            }
        }
        return response;
    }

    public final boolean isMaintenanceResponse(Response response) {
        // Returns true only for a 503 whose body parses as an ErrorDto with code
        // SCHEDULED_MAINTENANCE. Any other status returns false without reading the body.
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            int code = response.code();
            boolean maintenance = false;
            if (code == 503) {
                GsonHolder gsonHolder = this.gsonHolder;
                gsonHolder.getClass();
                ResponseBody body = response.body();
                // A 503 with no body fails here, and the error leaves through rethrow.
                Intrinsics.checkNotNull(body);
                // copies the body from a peeked source so the response itself stays readable
                BufferedSource peek = body.source().peek();
                Buffer buffer = new Buffer();
                // Asks the peeked source to buffer the whole body so the loop below copies every
                // byte. A read that returns -1 before that count is reached means the body ended
                // early.
                peek.request(Long.MAX_VALUE);
                long read;
                for (long min = Math.min(Long.MAX_VALUE, peek.getBuffer().size()); min > 0L; min -= read) {
                    read = peek.read(buffer, min);
                    if (read == -1L) {
                        throw new EOFException();
                    }
                }
                ResponseBody.Companion companion = ResponseBody.Companion;
                MediaType contentType = body.contentType();
                long size = buffer.size();
                companion.getClass();
                // Wraps the copied bytes in a new ResponseBody with the original content type so
                // they can be decoded as a string.
                String string = companion.create(buffer, contentType, size).string();
                ErrorDto errorDto;
                try {
                    errorDto = gsonHolder.gson.fromJson(string, ErrorDto.class);
                } catch (JsonSyntaxException e) {
                    ProtoDefaults.emptyMessage.getClass();
                    ProtoDefaults.emptyMessage.e(e);
                    errorDto = null;
                }
                if (errorDto != null) {
                    maintenance = Intrinsics.areEqual("SCHEDULED_MAINTENANCE", errorDto.getCode());
                }
            }
            return maintenance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the request's body into a buffer and decodes it as UTF-8. Returns an empty string
     * when there is no body or writing fails, and logs the IOException in the second case.
     * intercept may call it twice for one request.
     */
    public static String responseBodyString(Request request) {
        try {
            // lets the IOException handler below compile against writeTo
            if (false) {
                throw (IOException) null;
            }
            RequestBody body = request.body();
            if (body == null) {
                return "";
            }
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            Timber.Forest logger = ProtoDefaults.emptyMessage;
            e.toString();
            Object[] args = new Object[0];
            logger.getClass();
            logger.e(e.toString(), args);
            return "";
        }
    }

    // passes checked exceptions from the body reads on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
