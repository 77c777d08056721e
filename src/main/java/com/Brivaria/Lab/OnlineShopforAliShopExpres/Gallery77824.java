/*
 * Grid screen for this gallery. Cells are a third of the screen width, taps go to
 * Gallery77824ItemClickListener, and a long press hands the pressed photo's asset to
 * ActivityHelper.setWallpaper. The receiver registered in onCreate is unregistered in onDestroy,
 * and onWallpaperSet lowers the pending flag.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/*
 * Launcher screen of the gallery: a grid of square thumbnails
 * */
public final class Gallery77824 extends Activity 
{
	// set while a wallpaper chosen here waits for the system's confirmation
	boolean wallpaperRequested = false;
	// side of a square thumbnail: the screen width over the grid's 3 columns
	int thumbnailSize;
	private Gallery77824WallpaperReceiver wallpaperReceiver;

	@Override
	protected final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_grid);
		getActionBar().setDisplayHomeAsUpEnabled(new HomeAsUpPolicy().shouldUseHomeAsUp(this, "none"));

		// With 720 pixels of width each cell is 240; 800 gives 266, and integer division drops the
		// spare 2 pixels.
		thumbnailSize = getResources().getDisplayMetrics().widthPixels / 3;
		final Gallery77824GridAdapter adapter = new Gallery77824GridAdapter(this, this);
		GridView grid = findViewById(R.id.grid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new Gallery77824ItemClickListener(this));
		// A failed setWallpaper stores false, so a failing press also drops a request that an
		// earlier successful press left pending.
		grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() 
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// long press sets the photo as wallpaper
				wallpaperRequested = ActivityHelper.setWallpaper(Gallery77824.this, "Gallery77824/gallery_554068_503923_77824/" + adapter.fileNames[position]);
				return true;
			}
		});

		wallpaperReceiver = new Gallery77824WallpaperReceiver(this);
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected final void onDestroy() 
	{
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	final void onWallpaperSet() 
	{
		wallpaperRequested = false;
	}
}
