/*
 * Shows the activation-code screen and loads its promo banner through a shared image loader.
 * onCreate builds the loader once and forms a banner URL from a fixed prefix plus
 * AppConfig.bannerPath. It then either shows a bitmap already in the memory cache or clears the
 * view and queues a load action keyed the same way. Click listeners for support and submit are
 * attached last, with action numbers 0 and 1.
 */
package com.dradebex.vpn.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.LruCache;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.PicassoProvider;
import com.dradebex.vpn.R;

import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.CachedBitmap;
import app.core.EnterCodeClickListener;
import app.core.HttpDownloader;
import app.core.IdentityRequestTransformer;
import app.core.ImageLoader;
import app.core.ImageRequest;
import app.core.ImageRequestBuilder;
import app.core.ImageRequestCreator;
import app.core.ImageRequestTransformer;
import app.core.ImageViewLoadAction;
import app.core.LoadSource;
import app.core.LoaderDispatcher;
import app.core.LoaderDrawable;
import app.core.LoaderExecutorService;
import app.core.LoaderStats;
import app.core.LoaderUtils;
import app.core.MemoryCache;
import app.core.StringCipher;

public class EnterCodeActivity extends BaseActivity {

    public Button telSupportButton;
    public Button submitButton;
    public ImageView promoBanner;
    public EditText activationCodeInput;
    public RelativeLayout waitLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_code);

        promoBanner = findViewById(R.id.img_promo_banner);
        activationCodeInput = findViewById(R.id.edt_activationCode);
        submitButton = findViewById(R.id.btn_submit_activationCode);
        telSupportButton = findViewById(R.id.btn_tel_support);

        waitLayout = findViewById(R.id.rlt_activation_wait);

        // Lazily create the shared image loader
        if (ImageLoader.singleton == null) {
            // This is double-checked locking: the second null test inside the lock stops two
            // threads from each building a loader.
            synchronized (ImageLoader.class) {
                if (ImageLoader.singleton == null) {
                    Context providerContext = PicassoProvider.context;
                    if (providerContext == null) {
                        // Fails when PicassoProvider has not yet stored a context.
                        throw new IllegalStateException("context == null");
                    }
                    Context applicationContext = providerContext.getApplicationContext();
                    HttpDownloader downloader = new HttpDownloader(applicationContext);
                    MemoryCache cache = new MemoryCache(applicationContext);
                    LoaderExecutorService service = new LoaderExecutorService();
                    IdentityRequestTransformer transformer = ImageRequestTransformer.IDENTITY;
                    LoaderStats stats = new LoaderStats(cache);
                    // The dispatcher is given the same cache and stats objects as the loader.
                    LoaderDispatcher dispatcher = new LoaderDispatcher(applicationContext, service, ImageLoader.mainHandler, downloader, cache, stats);
                    ImageLoader.singleton = new ImageLoader(applicationContext, dispatcher, cache, transformer, stats);
                }
            }
        }
        ImageLoader picassoInstance = ImageLoader.singleton;
        // The URL is a fixed prefix followed by AppConfig.bannerPath.
        String bannerURL = StringCipher.m(-89388820149561L) + AppConfig.bannerPath;
        ImageRequestCreator promoBannerRequest;
        if (bannerURL == null) {
            promoBannerRequest = new ImageRequestCreator(picassoInstance, null);
        } else {
            // A URL that is empty or only whitespace throws, ending onCreate before any listener
            // is attached.
            if (bannerURL.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri bannerUri = Uri.parse(bannerURL);
            promoBannerRequest = new ImageRequestCreator(picassoInstance, bannerUri);
        }

        ImageView target = promoBanner;
        long startTime = System.nanoTime();
        // This code must run on the main thread, which the shared static key buffer below relies
        // on. onCreate runs there, so the check passes.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        ImageRequestBuilder data = promoBannerRequest.data;
        // With neither a URI nor a resource id there is nothing to load, so any pending request
        // for the view is cancelled and the view is left empty.
        if (data.uri == null && data.resourceId == 0) {
            promoBannerRequest.loader.cancelRequest(target);
            target.setImageDrawable(null);
            if (target.getDrawable() instanceof Animatable) {
                ((Animatable) target.getDrawable()).start();
            }
        } else {
            // Ids come from a shared atomic counter, so each request gets a distinct one.
            int requestId = ImageRequestCreator.nextId.getAndIncrement();
            ImageRequestBuilder builder = promoBannerRequest.data;
            // Priority 0 is treated as unset and replaced with 2 before the request is built.
            if (builder.priority == 0) {
                builder.priority = 2;
            }
            Uri uri = builder.uri;
            int resourceId = builder.resourceId;
            // Target width and height are both passed as 0.
            ImageRequest request = new ImageRequest(uri, resourceId, 0, 0, builder.config, builder.priority);
            request.id = requestId;
            request.started = startTime;
            if (promoBannerRequest.loader.loggingEnabled) {
                LoaderUtils.log("Main", "created", request.logId(), request.toString());
            }

            // Build the memory cache key
            StringBuilder cacheKeyBuilder = LoaderUtils.keyBuilder;
            if (uri != null) {
                String path = uri.toString();
                cacheKeyBuilder.ensureCapacity(path.length() + 50);
                cacheKeyBuilder.append(path);
            } else {
                cacheKeyBuilder.ensureCapacity(50);
                cacheKeyBuilder.append(resourceId);
            }
            cacheKeyBuilder.append('\n');
            // A resize line is appended only when the request reports a size. Either way, the key
            // begins with the URI text and a newline.
            if (request.hasSize()) {
                cacheKeyBuilder.append("resize:");
                cacheKeyBuilder.append(0);
                cacheKeyBuilder.append('x');
                cacheKeyBuilder.append(0);
                cacheKeyBuilder.append('\n');
            }
            String key = cacheKeyBuilder.toString();
            // Clearing the shared buffer keeps the next key from starting with this one's text.
            cacheKeyBuilder.setLength(0);

            ImageLoader loader = promoBannerRequest.loader;
            // The key is looked up directly in the loader's memory LruCache, and a missing entry
            // leaves bitmap null.
            CachedBitmap cached = (CachedBitmap) ((LruCache) loader.memoryCache.lruCache).get(key);
            Bitmap bitmap;
            if (cached != null) {
                bitmap = cached.bitmap;
            } else {
                bitmap = null;
            }
            LoaderStats loaderStats = loader.stats;
            // The stats handler gets message 0 when a bitmap was found and 1 when it was not.
            if (bitmap != null) {
                loaderStats.handler.sendEmptyMessage(0);
            } else {
                loaderStats.handler.sendEmptyMessage(1);
            }
            if (bitmap != null) {
                // Any earlier request bound to this view is cancelled before the cached bitmap is
                // set, marked as coming from memory.
                promoBannerRequest.loader.cancelRequest(target);
                ImageLoader bitmapLoader = promoBannerRequest.loader;
                Context loaderContext = bitmapLoader.context;
                LoadSource source = LoadSource.MEMORY;
                LoaderDrawable.setBitmap(target, loaderContext, bitmap, source, false, bitmapLoader.indicatorsEnabled);
                if (promoBannerRequest.loader.loggingEnabled) {
                    LoaderUtils.log("Main", "completed", request.logId(), "from " + source);
                }
            } else {
                // On a miss the view is cleared, and a load action holding the request and its key
                // is queued on the loader.
                target.setImageDrawable(null);
                if (target.getDrawable() instanceof Animatable) {
                    ((Animatable) target.getDrawable()).start();
                }
                ImageViewLoadAction action = new ImageViewLoadAction(promoBannerRequest.loader, target, request, key);
                promoBannerRequest.loader.enqueueAndSubmit(action);
            }
        }

        // Listener action 0 serves the support button and action 1 serves the submit button.
        telSupportButton.setOnClickListener(new EnterCodeClickListener(this, 0));
        submitButton.setOnClickListener(new EnterCodeClickListener(this, 1));
    }
}
