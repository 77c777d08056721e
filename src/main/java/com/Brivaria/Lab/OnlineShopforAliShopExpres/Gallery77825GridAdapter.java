/*
 * Feeds the gallery's thumbnail grid. The constructor reads the index file names once from a
 * string array, and each cell shows the file at its position. getView reuses a recycled cell when
 * one is given; otherwise it inflates a new cell and stores a view holder in its tag. It then asks
 * the shared AsyncImageLoader for the image and shows it at once when the loader returns a
 * drawable.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery77825GridAdapter extends BaseAdapter 
{
    // loads the thumbnail drawables shown in the grid
    private AsyncImageLoader imageLoader = null;
    private final LayoutInflater inflater;    
    private Context context;
    
    // hosting gallery; supplies the resources and the thumbnail size
    final Gallery77825 gallery;    
    int indexFilesResId = R.array.Gallery77825_photo_index_files;
    Resources resources; 
    String[] fileNames;
    
    public Gallery77825GridAdapter(Gallery77825 activity, Context context) 
    {
		gallery = activity;
		resources = gallery.getResources();
		// Read once here; getCount and getView both use this array, so the grid's length stays
		// fixed for the adapter's lifetime.
		fileNames = resources.getStringArray(indexFilesResId);
		this.context = context;      
        inflater = LayoutInflater.from(context);
        imageLoader = AsyncImageLoader.getInstance(context);    	
	}
    @Override
    public final int getCount() 
    {
    	return fileNames.length;    	
    }

	@Override
    public final Object getItem(int i) 
	{
		return null;
    }

    @Override
    public final long getItemId(int i) 
    {
            // The id is the position itself, so cell 5 has id 5 and maps to fileNames[5].
            return i;
    }

	@Override
    public final View getView(int i, View convertView, ViewGroup viewGroup) 
    {
		 View view = null;
		 // A negative position skips all work and returns a null view.
		 if(i>=0) 
		 {
		 // recycle
        if (convertView == null) 
        {
                
                if (inflater != null) 
                {
                        view = inflater.inflate(R.layout.index_grid_entry, viewGroup, false);
                        if (view != null) 
                        {
                                Gallery77825ViewHolder holder = new Gallery77825ViewHolder();

                                // The holder and the square thumbnailSize layout are set only when
                                // a cell is first inflated; a recycled cell keeps the size it was
                                // given then.
                                holder.thumbnail = view.findViewById(R.id.thumbnail);
                                // calculated in the activity
                                holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                                view.setTag(holder);
                        }
                } 
        } 
        else 
        {
                view = convertView;
        }

        if (view != null) 
        {
            Gallery77825ViewHolder holder = (Gallery77825ViewHolder) view.getTag();
            if (holder != null) 
            {
                    ImageView thumbnail = holder.thumbnail;
                    if (thumbnail != null) 
                    {
                        // image loading
                        // get thumbnails
                        String path = "Gallery77825/gallery_554068_503923_77825/" + fileNames[i];
                        ImageViewTarget target = new ImageViewTarget(thumbnail, path);
                        // The path goes into the view's tag before the load starts, marking which
                        // image the cell now waits for; a recycled cell gets its new path here.
                        thumbnail.setTag(path);
                        BitmapDrawable cachedDrawable = imageLoader.loadDrawable(path, target);
                        if(cachedDrawable != null) 
                        {
                                thumbnail.setImageDrawable(cachedDrawable);
                                // When the loader hands back a drawable straight away, it is shown
                                // now and the tag is cleared, since nothing is pending for this
                                // cell.
                                thumbnail.setTag(null);
                        }	           
                    }
            }
        }
  	}
	return view;
    }
}
