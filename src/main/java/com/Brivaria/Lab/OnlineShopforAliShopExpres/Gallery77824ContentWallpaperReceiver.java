/*
 * Broadcast receiver that confirms a finished wallpaper change for the photo pager activity,
 * acting only while that activity has a request pending.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

 /*
 * Confirms a wallpaper change requested from the photo pager
 * */
final class Gallery77824ContentWallpaperReceiver extends BroadcastReceiver {

	final Gallery77824_Content content;
	
	Gallery77824ContentWallpaperReceiver(Gallery77824_Content activity) {
		content = activity;
		
	}

	@Override
	public final void onReceive(Context context, Intent intent) 
	{
		// Broadcasts that arrive with no request pending are ignored; otherwise a toast confirms
		// the change and onWallpaperSet runs.
		if(content.wallpaperRequested)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.onWallpaperSet();
		}
	}

}
