/*
 * Static helpers for the gallery screens: one returns an activity's declared parent intent, the
 * other copies a bundled asset into the system wallpaper and reports success as a boolean.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ActivityHelper {
   /**
    * The parent named in the manifest, or null when there is none.
    */
   public static Intent findParent(Activity activity) {
      return activity.getParentActivityIntent();
   }

   /**
    * Hands the asset to the WallpaperManager; the system confirms with ACTION_WALLPAPER_CHANGED.
    */
   public static boolean setWallpaper(Context context, String assetPath) {
      try {
         InputStream is = context.getAssets().open(assetPath);
         try {
            WallpaperManager.getInstance(context).setStream(is);
         } finally {
            // Closed in finally, so the asset stream is released even when setStream throws.
            is.close();
         }
         return true;
      } catch (IOException e) {
         Log.w("ActivityHelper", "Setting wallpaper " + assetPath + " failed: " + e);
         return false;
      }
   }
}
