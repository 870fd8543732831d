/*
 * Builds the Retrofit instance that talks to the access service. get first pulls the client
 * builder, Gson and the three interceptors from their providers, then checks the NetModule and
 * sets the Retrofit base URL to the module's accessBaseUrl. It then passes the web header, logging
 * and cookie interceptors to the client builder in that order, builds an OkHttpClient from it, and
 * attaches a Gson converter before finishing the Retrofit builder.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit$Builder;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.gov.ralvavo.ptcalc.app.ngcservice.CookieHeaderInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.WebHeaderInterceptor;

public final class NetModule_ProvideAuthDataRetrofitFactory implements Provider {
    public final NetModule module;
    public final Provider<OkHttpClient.Builder> clientBuilderProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<WebHeaderInterceptor> webHeaderInterceptorProvider;
    public final Provider<CookieHeaderInterceptor> cookieHeaderInterceptorProvider;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public NetModule_ProvideAuthDataRetrofitFactory(NetModule module, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<Gson> gsonProvider, Provider<WebHeaderInterceptor> webHeaderInterceptorProvider, Provider<CookieHeaderInterceptor> cookieHeaderInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
        this.gsonProvider = gsonProvider;
        this.webHeaderInterceptorProvider = webHeaderInterceptorProvider;
        this.cookieHeaderInterceptorProvider = cookieHeaderInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public Object get() {
        NetModule module = this.module;
        OkHttpClient.Builder clientBuilder = clientBuilderProvider.get();
        Gson gson = gsonProvider.get();
        WebHeaderInterceptor webHeaderInterceptor = webHeaderInterceptorProvider.get();
        CookieHeaderInterceptor cookieInterceptor = cookieHeaderInterceptorProvider.get();
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();

        Objects.requireNonNull(module);
        Retrofit$Builder retrofitBuilder = new Retrofit$Builder();
        // Only accessBaseUrl is read; apiBaseUrl and taxBaseUrl play no part in this instance.
        retrofitBuilder.baseUrl(module.accessBaseUrl);

        // Add the interceptors
        clientBuilder.a(webHeaderInterceptor);
        clientBuilder.a(loggingInterceptor);
        clientBuilder.a(cookieInterceptor);

        // The OkHttpClient is built from the builder only after the three calls above, so anything
        // they set on it is part of the client Retrofit uses.
        retrofitBuilder.client(new OkHttpClient(clientBuilder));
        // gson is checked only here, after the client is built, so a null Gson fails before the
        // converter is created but after all provider calls have already run.
        Objects.requireNonNull(gson, "gson == null");

        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        retrofitBuilder.converterFactories.add(converterFactory);
        return retrofitBuilder.b();
    }
}
