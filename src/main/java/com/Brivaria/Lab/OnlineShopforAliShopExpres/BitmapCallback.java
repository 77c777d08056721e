/*
 * Callback for AsyncImageLoader misses, run once the decoded drawable has been cached.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.graphics.drawable.BitmapDrawable;

/**
 * Receives a drawable from AsyncImageLoader, on the main thread.
 */
public interface BitmapCallback {
   void onBitmapLoaded(BitmapDrawable bitmap);
}
