/*
 * Configures Glide through the GlideModule hooks. applyOptions asks for ARGB_8888 decoding.
 * registerComponents fills the injected OkHttp client from the application's CoreComponent, then
 * registers a loader factory from GlideUrl to InputStream. Each request gets a new OkHttpFetcher,
 * which runs one OkHttp call synchronously and returns the body's stream. The fetcher closes the
 * body in cleanup and cancels the call on demand.
 */
package ru.pelrorex.modules.core.ui.util.gilde;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ru.pelrorex.modules.core.di.InjectorProvider;
import ru.pelrorex.modules.core.di.components.CoreComponent;

/**
 * The app's Glide module (named in the manifest): images are decoded in full colour and loaded
 * through the app's OkHttp client, so that they share its cache, cookies and interceptors.
 */
public class GlideConfiguration implements GlideModule {

    @Inject
    OkHttpClient client;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        ((CoreComponent) ((InjectorProvider) context.getApplicationContext()).getInjector().component()).inject(this);
        // The client is injected just before this, because the factory copies it when built. That
        // injection needs the application to implement InjectorProvider and its component to be a
        // CoreComponent, or the casts throw.
        glide.register(GlideUrl.class, InputStream.class, new OkHttpLoaderFactory(client));
    }

    private static class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final OkHttpClient client;

        OkHttpLoaderFactory(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            // Width and height are ignored, and each load gets its own fetcher, so calls and
            // bodies are never shared between requests.
            return (model, width, height) -> new OkHttpFetcher(client, model);
        }

        /**
         * Nothing to release here, because the client comes from the injector and not from the
         * factory.
         */
        @Override
        public void teardown() {
        }
    }

    private static class OkHttpFetcher implements DataFetcher<InputStream> {
        private final OkHttpClient client;
        private final GlideUrl url;
        /**
         * Volatile because cancel can run on a different thread than loadData.
         */
        private volatile Call call;
        private ResponseBody body;

        OkHttpFetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            Request.Builder request = new Request.Builder().url(url.toStringUrl());
            for (java.util.Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(request.build());
            // Blocks until the response arrives, and Glide calls loadData off the main thread.
            Response response = call.execute();
            body = response.body();
            // A non-2xx response or a missing body ends the load with an IOException that names
            // the status code. The body is still stored, so cleanup closes it.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Request failed with code: " + response.code());
            }
            return body.byteStream();
        }

        @Override
        public void cleanup() {
            if (body != null) {
                body.close();
            }
        }

        @Override
        public String getId() {
            // The GlideUrl's cache key, so equal urls share cache entries.
            return url.getCacheKey();
        }

        @Override
        public void cancel() {
            // Copied to a local so the null check and the cancel see the same call.
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }
    }
}
