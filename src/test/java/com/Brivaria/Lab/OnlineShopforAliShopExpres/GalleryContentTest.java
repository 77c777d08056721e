/*
 * Robolectric tests for the six photo pager activities, each named by its gallery plus "_Content".
 * They open a pager either from a grid tap or directly at a position. They then check the page's
 * title, caption and down-sampled photo, the show/hide menu item on live and later pages, the
 * wallpaper confirmation and home navigation. The helpers in GalleryGridTest start activities and
 * wait for images. page() reaches a fragment by reflection because the adapters name their
 * accessor differently.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import static com.Brivaria.Lab.OnlineShopforAliShopExpres.GalleryGridTest.GALLERIES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Paging, show/hide info, the wallpaper and home on the six photo pagers. */
@RunWith(RobolectricTestRunner.class)
public class GalleryContentTest {
	/**
	 * Starts a pager directly with the extra the grid would send; for example, index_position 2
	 * opens at the third photo.
	 */
	static ActivityController startPager(String gallery, int position) throws Exception {
		return GalleryGridTest.start(gallery + "_Content", new Intent().putExtra("index_position", position));
	}

	// the page's view, through the adapter's getFragmentAt / getFragment
	static View page(Activity activity, int position) throws Exception {
		Object adapter = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
		// Adapters whose simple class name contains an underscore expose getFragment, and the
		// others expose getFragmentAt. Both take the position and return the PhotoViewerFragment
		// there.
		String name = adapter.getClass().getSimpleName().contains("_") ? "getFragment" : "getFragmentAt";
		return ((PhotoViewerFragment) adapter.getClass().getMethod(name, int.class).invoke(adapter, position)).getView();
	}

	@Test
	public void tappedPhotoOpensWithTitleCaptionAndPhoto() throws Exception {
		for (String gallery : GALLERIES) {
			ActivityController grid = GalleryGridTest.startGrid(gallery);
			GridView cells = ((Activity) grid.get()).findViewById(R.id.grid);
			// Taps cell 1, so the started intent should carry position 1 and the pager should open
			// on the second photo.
			cells.performItemClick(cells.getChildAt(1), 1, 1);
			Intent opened = shadowOf((Activity) grid.get()).getNextStartedActivity();
			ActivityController controller = GalleryGridTest.start(gallery + "_Content", opened);
			Activity activity = (Activity) controller.get();

			ViewPager pager = activity.findViewById(R.id.pager);
			// The pager has one page per entry of the gallery's _photo_files array, while the grid
			// counts _photo_index_files.
			assertEquals(GalleryGridTest.array(gallery + "_photo_files").length, pager.getAdapter().getCount());
			assertEquals(1, pager.getCurrentItem());
			View page = page(activity, 1);
			assertEquals(GalleryGridTest.array(gallery + "_photo_titles")[1], ((TextView) page.findViewById(R.id.title)).getText().toString());
			assertEquals(GalleryGridTest.array(gallery + "_photo_captions")[1], ((TextView) page.findViewById(R.id.caption)).getText().toString());
			GalleryGridTest.assertDownSampled((ImageView) page.findViewById(R.id.photo));
			controller.destroy();
			grid.destroy();
		}
	}

	@Test
	public void showHideInfoReachesLivePagesAndLaterOnes() throws Exception {
		for (String gallery : GALLERIES) {
			ActivityController controller = startPager(gallery, 0);
			Activity activity = (Activity) controller.get();
			shadowOf(activity).clickMenuItem(R.id.show_hide_info);
			// Pages 0 and 1 already exist because ViewPager keeps one neighbour page alive, so the
			// click must reach fragments built before it.
			for (int live = 0; live < 2; live++) {
				assertEquals(View.GONE, page(activity, live).findViewById(R.id.title).getVisibility());
				assertEquals(View.GONE, page(activity, live).findViewById(R.id.caption).getVisibility());
			}
			((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
			// Idling the main looper lets the pager build page 2 after the click, and that page
			// must start hidden too, so the hidden state outlives the click.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(View.GONE, page(activity, 2).findViewById(R.id.title).getVisibility());

			// A second click toggles back, so page 2's caption shows again.
			shadowOf(activity).clickMenuItem(R.id.show_hide_info);
			assertEquals(View.VISIBLE, page(activity, 2).findViewById(R.id.caption).getVisibility());
			controller.destroy();
		}
	}

	@Test
	public void setAsWallpaperAndBroadcastConfirmsIt() throws Exception {
		for (String gallery : GALLERIES) {
			ActivityController controller = startPager(gallery, 2);
			final Activity activity = (Activity) controller.get();
			// Here the menu item is the wallpaper request; assertWallpaperConfirmed checks the
			// broadcast before and after it.
			GalleryGridTest.assertWallpaperConfirmed(activity, new Runnable() {
				public void run() {
					shadowOf(activity).clickMenuItem(R.id.set_wallpaper);
				}
			});
			controller.destroy();
		}
	}

	@Test
	public void homeAsUpReturnsToGrid() throws Exception {
		for (String gallery : GALLERIES) {
			ActivityController controller = startPager(gallery, 0);
			Activity activity = (Activity) controller.get();
			assertTrue(GalleryGridTest.homeAsUp(activity));
			// The parent is the grid of the same gallery; for example, Gallery77823_Content goes
			// up to Gallery77823.
			assertEquals(GalleryGridTest.PACKAGE + "." + gallery, activity.getParentActivityIntent().getComponent().getClassName());
			assertFalse(activity.isFinishing());
			// Home only has to finish the pager: the test checks isFinishing, not that a grid is
			// started.
			shadowOf(activity).clickMenuItem(android.R.id.home);
			assertTrue(activity.isFinishing());
			controller.destroy();
		}
	}
}
