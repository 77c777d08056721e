/*
 * One shared instance serves every caller. loadDrawable answers a cache hit at once. On a miss it
 * starts a thread that decodes the asset through ImageDecoder, then posts to the main looper,
 * where the drawable is cached and handed to the BitmapCallback. A null return therefore means
 * "wait for the callback".
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Decodes asset images off the main thread and keeps them in a soft cache. The cache is read and
 * written on the main thread only.
 */
public final class AsyncImageLoader {
   private static AsyncImageLoader instance;
   private final Context context;
   /**
    * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it;
    * this keeps the HashMap single-threaded.
    */
   private final Handler mainHandler = new Handler(Looper.getMainLooper());
   private final Map<String, SoftReference<BitmapDrawable>> cache = new HashMap<String, SoftReference<BitmapDrawable>>();

   private AsyncImageLoader(Context context) {
      this.context = context;
   }

   public static AsyncImageLoader getInstance(Context context) {
      if (instance == null) {
         // The application context is kept, so the shared instance never holds the activity that
         // first asked. Contexts passed on later calls are ignored.
         instance = new AsyncImageLoader(context.getApplicationContext());
      }
      return instance;
   }

   /**
    * Returns the cached drawable, or null after starting a background decode that hands the
    * drawable to the callback on the main thread.
    */
   public BitmapDrawable loadDrawable(final String assetPath, final BitmapCallback callback) {
      SoftReference<BitmapDrawable> ref = cache.get(assetPath);
      // The collector may clear a soft reference under memory pressure; a cleared entry counts as
      // a miss and is decoded again.
      BitmapDrawable cached = ref != null ? ref.get() : null;
      if (cached != null) {
         return cached;
      }
      // Each miss starts its own thread, so two requests for one path before the first finishes
      // decode twice, and the later put replaces the earlier entry.
      new Thread(new Runnable() {
         @Override
         public void run() {
            final Bitmap bitmap;
            try {
               InputStream is = context.getAssets().open(assetPath);
               try {
                  bitmap = ImageDecoder.decodeSampledBitmap(is);
               } finally {
                  is.close();
               }
            } catch (IOException e) {
               Log.w("AsyncImageLoader", "Loading " + assetPath + " failed: " + e);
               // On failure the callback is never called, so nothing reaches a caller waiting on
               // it.
               return;
            }
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                  cache.put(assetPath, new SoftReference<BitmapDrawable>(drawable));
                  callback.onBitmapLoaded(drawable);
               }
            });
         }
      }).start();
      return null;
   }
}
