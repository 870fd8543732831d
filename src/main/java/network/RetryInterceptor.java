package network;

import http.Incomes;
import http.Request;
import http.RequestBody;
import http.RequestBuilder;
import http.Response2;

import httpchain.Chain;

import com.google.protobuf.m0_2;

import protobuf.ProtoDefaults;

import networkerrors.ErrorInterceptor;

import app.mapper.DtoMappers;

public final class RetryInterceptor implements Incomes {

    public final ErrorInterceptor retryPolicy;
    public final DtoMappers delayer;
    public RetryInterceptor(ErrorInterceptor retryPolicy, DtoMappers delayer) {
        this.retryPolicy = retryPolicy;
        this.delayer = delayer;
    }

    @Override
    public final Response2 intercept(Chain chain) {
        Request request = chain.request;
        // Every attempt is rebuilt with the same method and body, so a retry sends the same
        // payload.
        RequestBuilder retryBuilder = request.newBuilder();
        String method = request.method;
        RequestBody body = request.body;
        retryBuilder.method(method, body);
        Response2 response = chain.proceed(retryBuilder.build());

        // A 503 response is retried once after a one second pause.
        int retry = 0;
        // retry < 1 ends the loop after the second response, whatever its code. isMaintenanceResponse
        // can stop the retry earlier.
        while (response.code == 503 && !this.retryPolicy.isMaintenanceResponse(response) && retry < 1) {
            int statusCode = response.code;
            m0_2 logger = ProtoDefaults.emptyMessage;
            Object[] args = new Object[]{statusCode, request};
            logger.getClass();
            m0_2.e(args);
            retry++;
            this.delayer.getClass();

            try {
                // Blocks the calling thread for the pause. An interruption cancels the retry and
                // returns the last response.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                ProtoDefaults.emptyMessage.getClass();
                m0_2.g();
                Thread.currentThread().interrupt();
                return response;
            }

            RequestBuilder nextBuilder = request.newBuilder();
            nextBuilder.method(method, body);
            response = chain.proceed(nextBuilder.build());
        }

        return response;
    }
}
