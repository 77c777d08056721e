/*
 * Supplies the photo pager's pages, one PhotoViewerFragment each, built from three parallel string
 * arrays (files, titles, captions) plus the host activity's current controlsVisible and
 * viewerOptions. FragmentStatePagerAdapter calls getItem when a page needs a new fragment, and
 * calls instantiateItem and destroyItem as pages enter and leave. This adapter mirrors those calls
 * in a map of weak references keyed by position, so getFragmentAt can hand the host the live
 * fragment for a page without keeping it alive.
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

/*
 * Pages through the gallery's photos, one PhotoViewerFragment per page
 */
public final class Gallery77825ContentPagerAdapter extends FragmentStatePagerAdapter 
{
    final Gallery77825_Content content;
    /**
     * Weak references let a released fragment be collected even while its entry stays in the map;
     * a cleared entry makes getFragmentAt return null.
     */
    private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();
    
    public Gallery77825ContentPagerAdapter(Gallery77825_Content activity, FragmentManager fm) 
    {
		super(fm);
		content = activity;
	}

	// returns the fragment currently held for the given page, if any
	public final Fragment getFragmentAt(int i) 
	{
		WeakReference<Fragment> wr = fragmentRefs.get(i);
		return (wr != null)? wr.get(): null;
	}

    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) 
    {
		super.destroyItem(container, position, item);
		WeakReference<Fragment> wr = fragmentRefs.get(position);
		if(wr != null)
			wr.clear();
	}

	@Override
	public final int getCount() 
	{
		Resources resources = content.getResources();
		// The page count follows the files array alone, so titles and captions need at least as
		// many entries, or getItem throws for the later positions.
		return resources.getStringArray(R.array.Gallery77825_photo_files).length;
	}

	@Override
	public final Fragment getItem(int position) 
	{
		Resources resources = content.getResources();
		if (resources != null) 
		{
			String[] files = resources.getStringArray(R.array.Gallery77825_photo_files);
			String[] titles = resources.getStringArray(R.array.Gallery77825_photo_titles);
			String[] captions = resources.getStringArray(R.array.Gallery77825_photo_captions);
			
			if (files != null && titles != null && captions != null) 
			{
				String filePath = "Gallery77825/gallery_554068_503923_77825/" + files[position];
				return PhotoViewerFragment.newInstance(filePath, titles[position], captions[position], content.controlsVisible, content.viewerOptions);
			}
		}
		
		return null;	
	}
	
	@Override
	public final Object instantiateItem(ViewGroup container, int position)
	{
		Object item =  super.instantiateItem(container, position);
		if(item != null)
		{
			PhotoViewerFragment fragment = (PhotoViewerFragment) item;
			// Any reference left from an earlier fragment at this position is cleared before the
			// new one replaces it in the map.
			WeakReference<Fragment> wr = fragmentRefs.get(position);
			if(wr!= null)
				wr.clear();
			
			fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
		}
		
		return item;
	}
}
