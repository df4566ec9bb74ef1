/*
 * Defines three OkHttp interceptors that are shared as static constants. The cache interceptor
 * forces cached responses when offline and rewrites Cache-Control on responses. The params
 * interceptor appends a fixed set of query parameters to every URL. The logging interceptor writes
 * any request body into a buffer and then passes the request on unchanged. All three call
 * chain.proceed exactly once.
 */
package com.ixbetia.walk.sixwalk.api;

import android.util.Log;

import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class RetrofitInterceptors {
    /**
     * Network availability is checked both before and after the request, so the request side and
     * the response side can disagree if connectivity changes in between.
     */
    public static final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // With no network, FORCE_CACHE makes OkHttp answer from cache only. If nothing is
            // cached, OkHttp returns an unsatisfiable 504 response.
            if (!NetworkUtils.isNetworkAvailable(MainApplication.getAppContext())) {
                request = request.newBuilder()
                        .cacheControl(okhttp3.CacheControl.FORCE_CACHE)
                        .build();
                Log.e("RetrofitConfig", "no network");
            }
            // The request may have been rewritten above, so proceed gets the cache-forcing version
            // when offline.
            Response originalResponse = chain.proceed(request);
            Response.Builder builder;
            // When online, the response carries the request's own Cache-Control directives. This
            // text is empty when the request set none.
            if (NetworkUtils.isNetworkAvailable(MainApplication.getAppContext())) {
                String cacheControl = request.cacheControl().toString();
                builder = originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl);
            } else {
                // When offline, the response is marked cacheable and only-if-cached with max-stale
                // of 60 * 60 * 24 = 86400 seconds, so entries up to one day stale are accepted.
                builder = originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24);
            }
            return builder.removeHeader("Pragma").build();
        }
    };

    /**
     * Adds nine fixed query parameters to every request URL, keeping the original path and query.
     */
    public static final Interceptor paramsInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();

            // addQueryParameter appends rather than replaces. A URL that already has one of these
            // names ends up with both values.
            HttpUrl modifiedUrl = originalRequest.url().newBuilder().addQueryParameter("uid", "YOUR_DEVICE_ID")
                    .addQueryParameter("devid", "YOUR_DEVICE_ID")
                    .addQueryParameter("proid", "ifengnews")
                    .addQueryParameter("vt", "5")
                    .addQueryParameter("publishid", "6103")
                    .addQueryParameter("screen", "1080x1920")
                    .addQueryParameter("os", "androidphone")
                    .addQueryParameter("df", "android_22")
                    .addQueryParameter("nw", "wifi")
                    .build();
            Request request = originalRequest.newBuilder().url(modifiedUrl).build();
            return chain.proceed(request);
        }
    };

    /**
     * Logs at debug level when a request has no body, such as a GET. Otherwise it serializes the
     * body before proceeding.
     */
    public static final Interceptor loggingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            // The body is copied into a buffer that is not read afterwards.
            Buffer buffer = new Buffer();
            // The null check guards writeTo, since requests without a body return null from
            // body().
            if (request.body() != null)
                request.body().writeTo(buffer);
            else
                Log.d("LogTAG", "request.body() == null");
            return chain.proceed(request);
        }
    };
}
