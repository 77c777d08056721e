/*
 * Square-thumbnail grid for this gallery, built from Gallery77828ThumbnailAdapter.
 * Gallery77828ItemClickListener handles taps. A long press resolves the photo through indexFiles
 * and hands its asset path to ActivityHelper.setWallpaper. The wallpaper receiver is registered in
 * onCreate and unregistered in onDestroy, and onWallpaperSet ends the pending request.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Launcher screen of the gallery: a grid of square thumbnails.
 */
public final class Gallery77828 extends Activity {
   // set while a wallpaper chosen here waits for the system's confirmation
   boolean wallpaperRequested = false;
   // side of a square thumbnail: the screen width over the grid's 3 columns
   int thumbnailSize;
   private Gallery77828WallpaperReceiver wallpaperReceiver;

   @Override
   protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.gallery_grid);
      getActionBar().setDisplayHomeAsUpEnabled(new HomeAsUpPolicy().shouldUseHomeAsUp(this, "none"));

      // Width split among 3 columns with integer division: 1440 gives 480, 1442 also gives 480.
      thumbnailSize = getResources().getDisplayMetrics().widthPixels / 3;
      // final because the long-press listener below reads indexFiles from it.
      final Gallery77828ThumbnailAdapter adapter = new Gallery77828ThumbnailAdapter(this, this);
      GridView grid = findViewById(R.id.grid);
      grid.setAdapter(adapter);
      grid.setOnItemClickListener(new Gallery77828ItemClickListener(this));
      grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
         @Override
         public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // long press sets the photo as wallpaper
            wallpaperRequested = ActivityHelper.setWallpaper(Gallery77828.this, "Gallery77828/gallery_554068_503923_77828/" + adapter.indexFiles[position]);
            return true;
         }
      });

      wallpaperReceiver = new Gallery77828WallpaperReceiver(this);
      // Registered here and released in onDestroy; the pair must stay together or the receiver
      // outlives the activity.
      registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
   }

   @Override
   protected final void onDestroy() {
      unregisterReceiver(wallpaperReceiver);
      super.onDestroy();
   }

   final void onWallpaperSet() {
      wallpaperRequested = false;
   }
}
