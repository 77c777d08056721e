/*
 * Answers a broadcast by showing a success toast and calling the content screen's onWallpaperSet,
 * but only while that screen has a wallpaper request pending.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery77827_ContentWallpaperReceiver extends BroadcastReceiver {
	final Gallery77827_Content content;
   
	Gallery77827_ContentWallpaperReceiver(Gallery77827_Content content) {
		this.content = content;
	}
   
	@Override
	public final void onReceive(Context context, Intent intent) {
		// Broadcasts that arrive when no request is pending are ignored.
		if (content.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.onWallpaperSet();
		}
	}
}
