package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the photo pager at the position that was tapped in the grid.
 */
final class Gallery77824ItemClickListener implements AdapterView.OnItemClickListener {

	final Gallery77824 gallery;

	Gallery77824ItemClickListener(Gallery77824 activity) {
		gallery = activity;
		
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// opens the photo pager at the clicked position
		try 
		{
			String fullPackageClassName = "com.Brivaria.Lab.OnlineShopforAliShopExpres.Gallery77824" + "_Content";
			// The pager class is looked up by name, here "Gallery77824_Content". If it is absent,
			// the click does nothing.
			Class<?> pagerActivity = Class.forName(fullPackageClassName);
			Intent contentIntent = new Intent(gallery, pagerActivity);
			// to bring instance of the activity to the top or create new
			// if it is not exist instead of creating once again
			contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);				
			// "index_position" carries the grid index of the tapped photo.
			contentIntent.putExtra("index_position", position);
			ActivityLauncher.startActivity(gallery, contentIntent);
		} 
		catch (ClassNotFoundException e) 
		{
			
		}

	}

}
