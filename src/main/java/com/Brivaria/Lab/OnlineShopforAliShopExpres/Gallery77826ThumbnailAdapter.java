/*
 * Supplies the thumbnail cells of a gallery grid, one per entry of a string-array resource of
 * index file names. A cell is inflated once, its ImageView is kept in a view holder stored as the
 * view's tag, and recycled cells reuse that holder. On each bind the image path is built from a
 * fixed asset prefix plus the file name and handed to the shared async loader together with an
 * ImageViewTarget. The view's tag holds the path while the view waits, so a late delivery is
 * applied only if the view has not since been rebound to another image.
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

public final class Gallery77826ThumbnailAdapter extends BaseAdapter {
   private final LayoutInflater inflater;
   private Context context = null;
   /**
    * Read once in the constructor, so changing this id afterwards does not change indexFiles.
    */
   int indexFilesResId = R.array.Gallery77826_photo_index_files;
   private AsyncImageLoader imageLoader = null;
   Resources resources;
   String[] indexFiles;
   final Gallery77826 gallery;
   
   public Gallery77826ThumbnailAdapter(Gallery77826 gallery, Context context) {
      this.gallery = gallery;
      this.resources = gallery.getResources();
      this.indexFiles = resources.getStringArray(indexFilesResId);
      this.context = context;
	   this.inflater = LayoutInflater.from(context);
      this.imageLoader = AsyncImageLoader.getInstance(context);
	}
   
	@Override
	public final int getCount() { 
      return indexFiles.length;
	}
	
	@Override
	public final Object getItem(int index) { 
		return null;
	}

	@Override
	public final long getItemId(int index) { 
		// The id equals the position, for example cell 3 has id 3.
		return index;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {      
		Gallery77826ViewHolder holder = null;
		View view = null;
      
		// A negative position returns null without building a view.
		if (position >= 0) {
			if (convertView == null) {
				if (inflater != null) {
					view = inflater.inflate(R.layout.index_grid_entry, parent, false);
					if (view != null) {
						holder = new Gallery77826ViewHolder();
						holder.thumbnail = view.findViewById(R.id.thumbnail);
         
						// Cells are square, with both sides taken from the gallery's
						// thumbnailSize.
						holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
            
						view.setTag(holder);
					}
            }            
         } else {
            // A recycled cell already carries the holder it was given when first inflated.
            view = convertView;
         }
         
         if (view != null) {
            holder = (Gallery77826ViewHolder)view.getTag();
            if (holder != null && holder.thumbnail != null) {
               final String prefix = "Gallery77826/gallery_554068_503923_77826/";
               // The position must be below indexFiles.length, which getCount keeps the grid
               // within.
               final String imagePath = prefix + indexFiles[position];
               // The target pairs the view with this path so a later delivery can be matched
               // against the view's current tag.
               final ImageViewTarget target = new ImageViewTarget(holder.thumbnail, imagePath);
               // The tag marks which image the view is waiting for
               holder.thumbnail.setTag(imagePath);
               BitmapDrawable existing = imageLoader.loadDrawable(imagePath, target);
               // When a drawable comes back at once, it is shown and the tag is cleared, so a
               // later callback for the same path no longer matches and is not applied again.
               if (existing != null) {
                  holder.thumbnail.setImageDrawable(existing);
                  holder.thumbnail.setTag(null);
               }
            }
         }
		}
      
		return view;
	}
}
