/*
 * Answers a broadcast by showing a success toast and calling the gallery's onWallpaperSet, but
 * only while the gallery has a wallpaper request pending.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery77828WallpaperReceiver extends BroadcastReceiver {
	final Gallery77828 gallery;
   
	Gallery77828WallpaperReceiver(Gallery77828 gallery) {
		this.gallery = gallery;
	}
   
	@Override
	public final void onReceive(Context context, Intent intent) {
		// Broadcasts that arrive with no pending request are ignored.
		if (gallery.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.onWallpaperSet();
		}
	}
}
