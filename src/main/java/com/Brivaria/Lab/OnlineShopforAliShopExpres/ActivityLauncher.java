/*
 * Thin static wrappers over Activity.startActivity: launch simply delegates to startActivity, so
 * both start the intent from the given activity.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts screens on behalf of the galleries' click listeners.
 */
public final class ActivityLauncher {
   public static void startActivity(Activity activity, Intent intent) {
      activity.startActivity(intent);
   }

   public static void launch(Activity activity, Intent intent) {
      startActivity(activity, intent);
   }
}
