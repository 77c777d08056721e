/*
 * Pages through one gallery's photos, starting at the index_position extra. Its menu goes back,
 * sets the shown photo as wallpaper, or toggles captions on every page. A wallpaper receiver is
 * registered in onCreate and removed in onDestroy. A successful set raises wallpaperRequested
 * until onWallpaperSet clears it.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

/*
 * Photo pager of the gallery, opened at the photo tapped in the grid
 * */
public final class Gallery77823_Content extends FragmentActivity 
{
	// set while a wallpaper chosen here waits for the system's confirmation
	boolean wallpaperRequested = false;
	// whether the pages show their title and caption
	boolean controlsVisible = true;
	Bundle viewerOptions;
	private ViewPager pager;
	private Gallery77823ContentPagerAdapter adapter;
	private Gallery77823ContentWallpaperReceiver wallpaperReceiver;

	@Override
	protected final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_content);
		getActionBar().setDisplayHomeAsUpEnabled(new HomeAsUpPolicy().shouldUseHomeAsUp(this, "none"));

		// getExtras returns null when the launching intent has no extras, so viewerOptions may be
		// null.
		viewerOptions = getIntent().getExtras();
		adapter = new Gallery77823ContentPagerAdapter(this, getSupportFragmentManager());
		pager = findViewById(R.id.pager);
		pager.setAdapter(adapter);
		// Must come after setAdapter, because ViewPager ignores the index while it has no adapter.
		// A missing extra opens page 0, and an index past the end is clamped to the last page.
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));

		wallpaperReceiver = new Gallery77823ContentWallpaperReceiver(this);
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected final void onDestroy() 
	{
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.gallery_content, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		case android.R.id.home:
			finish();
			return true;
		case R.id.set_wallpaper:
			String[] files = getResources().getStringArray(R.array.Gallery77823_photo_files);
			// The string array must list files in page order: on page 2 the wallpaper comes from
			// files[2].
			wallpaperRequested = ActivityHelper.setWallpaper(this, "Gallery77823/gallery_554068_503923_77823/" + files[pager.getCurrentItem()]);
			return true;
		case R.id.show_hide_info:
			controlsVisible = !controlsVisible;
			// pages made later read the flag through the adapter
			for (int i = 0; i < adapter.getCount(); i++) 
			{
				// Every page the adapter makes must be a PhotoViewerFragment, or this cast throws
				// ClassCastException.
				PhotoViewerFragment page = (PhotoViewerFragment) adapter.getFragmentAt(i);
				if (page != null)
					page.setControlsVisible(controlsVisible);
			}
			return true;
		}
		// Ids not handled above fall to the framework's default handling.
		return super.onOptionsItemSelected(item);
	}

	final void onWallpaperSet() 
	{
		wallpaperRequested = false;
	}
}
