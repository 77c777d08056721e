/*
 * Broadcast receiver that confirms a finished wallpaper change for the gallery activity, acting
 * only while that activity has a request pending.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/*
 * Confirms a wallpaper change requested from the gallery
 * */
final class Gallery77823WallpaperReceiver extends BroadcastReceiver {

	final Gallery77823 gallery;

	Gallery77823WallpaperReceiver(Gallery77823 activity) {
		gallery = activity;
		
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Broadcasts that arrive with no request pending are ignored; otherwise a toast confirms
		// the change and onWallpaperSet runs.
		if(gallery.wallpaperRequested)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.onWallpaperSet();
		}
	}

}
