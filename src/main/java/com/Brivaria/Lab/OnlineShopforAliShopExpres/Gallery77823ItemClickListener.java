package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery77823ItemClickListener implements AdapterView.OnItemClickListener {

	final Gallery77823 gallery;
	
	Gallery77823ItemClickListener(Gallery77823 activity) 
	{
		gallery = activity;
		
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// opens the photo pager at the clicked position
		try 
		{				
			String fullPackageClassName = "com.Brivaria.Lab.OnlineShopforAliShopExpres.Gallery77823" + "_Content";
			// The pager class is looked up by name, here "Gallery77823_Content". If no such class
			// exists, the click does nothing.
			Class<?> pagerActivity = Class.forName(fullPackageClassName);
			Intent contentIntent = new Intent(gallery, pagerActivity);
			// to bring instance of the activity to the top or create new
			// if it is not exist instead of creating once again
			contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);				
			// "index_position" carries the grid index of the tapped photo to the pager.
			contentIntent.putExtra("index_position", position);
			ActivityLauncher.startActivity(gallery, contentIntent);

		} 
		catch (ClassNotFoundException e) 
		{
			
		}
		    
	}

}
