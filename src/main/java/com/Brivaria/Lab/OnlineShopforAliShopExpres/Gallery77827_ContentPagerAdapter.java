/*
 * Feeds a swipeable photo pager in which each page is a PhotoViewerFragment built from parallel
 * string arrays of file names, titles and captions, plus the screen's current info visibility and
 * viewer options. The base FragmentStatePagerAdapter creates and destroys fragments as pages move.
 * This subclass stores a weak reference per position when a page is instantiated and clears it
 * when the page is destroyed. That lets getFragment return the live fragment for a page, or null
 * once it is destroyed or collected.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery77827_ContentPagerAdapter extends FragmentStatePagerAdapter {
   /**
    * Entries are only cleared, never removed, so a lookup may find a reference whose target is
    * already null.
    */
   private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();
   final Gallery77827_Content content;
   
   public Gallery77827_ContentPagerAdapter(Gallery77827_Content content, FragmentManager fm) {
      super(fm);
      this.content = content;
   }
   
   public final Fragment getFragment(int position) {
      WeakReference<Fragment> ref = fragmentRefs.get(position);
      if (ref != null) {
         return ref.get();
      }
      
      return null;
   }
   
   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      super.destroyItem(container, position, object);
      
      // Clearing after the base class has removed the fragment makes getFragment return null for
      // this position.
      final WeakReference<Fragment> ref = fragmentRefs.get(position);
      if (ref != null) {
         ref.clear();
      }
   }
   
   @Override
   public final int getCount() {
      // The count follows the file array alone; the title and caption arrays must be at least as
      // long, or getItem throws for the later positions.
      return content.getResources().getStringArray(R.array.Gallery77827_photo_files).length;
   }
	
   @Override
   public final Fragment getItem(int pos) {
      Resources res = content.getResources();
      if (res != null) {
         String[] photoFiles = res.getStringArray(R.array.Gallery77827_photo_files);
         String[] photoTitles = res.getStringArray(R.array.Gallery77827_photo_titles);
         String[] photoCaptions = res.getStringArray(R.array.Gallery77827_photo_captions);
         if (photoFiles != null && photoTitles != null && photoCaptions != null) {
            String directory = "Gallery77827/gallery_554068_503923_77827/";
            // Full-size pages use the same directory prefix as the grid thumbnails, but their
            // names come from the photo file array rather than the index array.
            String filePath = directory + photoFiles[pos];
            return PhotoViewerFragment.newInstance(filePath, photoTitles[pos], photoCaptions[pos], content.infoVisible, content.viewerOptions);
         }
      }
      
      return null;
   }
   
   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      // The base class may hand back a fragment restored from saved state instead of calling
      // getItem, so recording the reference here covers both cases.
      Object obj = super.instantiateItem(container, position);
      if (obj != null) {
         PhotoViewerFragment fragment = (PhotoViewerFragment)obj;
         // Any older reference for this position is cleared before it is replaced.
         WeakReference<Fragment> existing = fragmentRefs.get(position);
         if (existing != null) {
            existing.clear();
         }
         
         fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
      }
      return obj;
   }
}
