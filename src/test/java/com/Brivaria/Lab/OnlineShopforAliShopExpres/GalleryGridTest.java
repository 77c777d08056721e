/*
 * Robolectric tests, plus helpers shared with GalleryContentTest, for the six gallery grid
 * activities and the image loader. start() launches any activity of the package by class name and
 * then waits in LaunchGallery.settle for pending images. startGrid uses the launcher intent,
 * array() reads string-array resources by name, and field() reads a boolean field by reflection.
 * The tests check one thumbnail per index file at a third of the screen width, taps and long
 * presses, the wallpaper confirmation, the missing home button, and the loader's cache and
 * missing-asset paths.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Thumbnails, taps, the wallpaper and home on the six grids, and the loader they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GalleryGridTest {
	static final String PACKAGE = "com.Brivaria.Lab.OnlineShopforAliShopExpres";
	/**
	 * Each name is both a grid class and a resource prefix. With _Content it names the pager, and
	 * with _photo_files, _photo_titles, _photo_captions or _photo_index_files it names that
	 * gallery's arrays.
	 */
	static final String[] GALLERIES = { "Gallery77823", "Gallery77824", "Gallery77825", "Gallery77826", "Gallery77827", "Gallery77828" };

	static ActivityController start(String className, Intent intent) throws Exception {
		intent.setClassName(PACKAGE, PACKAGE + "." + className);
		// setup() drives create, start, resume and visible, so the layout exists before settle
		// looks for pending images.
		ActivityController controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		LaunchGallery.settle(((Activity) controller.get()).getWindow().getDecorView());
		return controller;
	}

	static ActivityController startGrid(String gallery) throws Exception {
		return start(gallery, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
	}

	static String[] array(String name) {
		Context app = RuntimeEnvironment.getApplication();
		// getIdentifier returns 0 for an unknown name, and getStringArray then throws
		// Resources.NotFoundException, so a misspelled array fails the test.
		return app.getResources().getStringArray(app.getResources().getIdentifier(name, "array", PACKAGE));
	}

	static boolean field(Object activity, String name) throws Exception {
		// The field must be declared on the activity's own class and be accessible from this
		// package; otherwise reflection throws and the test fails.
		return activity.getClass().getDeclaredField(name).getBoolean(activity);
	}

	static void assertDownSampled(ImageView view) {
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// Every decoded image, thumbnail or full page, is expected at exactly 800x600.
		assertEquals(800, bitmap.getWidth());
		assertEquals(600, bitmap.getHeight());
	}

	static boolean homeAsUp(Activity activity) {
		// True only when the action bar's display options include the home-as-up flag.
		return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
	}

	/** Checks the system's confirmation: a toast and a cleared request only when one was made. */
	static void assertWallpaperConfirmed(Activity activity, Runnable request) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The toast count is taken first so the assertions compare only the toasts shown during
		// this check.
		int toasts = ShadowToast.shownToastCount();
		// A broadcast with no request pending must show no toast: the activity confirms only
		// changes it asked for.
		app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toasts, ShadowToast.shownToastCount());

		request.run();
		// The request must set the activity's wallpaperRequested flag and give the shadow
		// WallpaperManager a bitmap for the system wallpaper.
		assertTrue(field(activity, "wallpaperRequested"));
		assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		app.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		// The second broadcast answers the request: exactly one toast with this text, and the flag
		// cleared, so a later unrelated change is ignored again.
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
		assertFalse(field(activity, "wallpaperRequested"));
	}

	@Test
	public void gridShowsOneDownSampledThumbnailPerIndexFile() throws Exception {
		for (String gallery : GALLERIES) {
			ActivityController controller = startGrid(gallery);
			Activity activity = (Activity) controller.get();
			GridView grid = activity.findViewById(R.id.grid);
			int files = array(gallery + "_photo_index_files").length;
			assertEquals(files, grid.getAdapter().getCount());
			// A child count equal to the adapter count means every cell is laid out on the one
			// screen, so each thumbnail can be checked.
			assertEquals(files, grid.getChildCount());
			for (int i = 0; i < grid.getChildCount(); i++) {
				ImageView thumbnail = grid.getChildAt(i).findViewById(R.id.thumbnail);
				// The width is a third of the screen by integer division; for example, a 960-pixel
				// display gives 320.
				assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 3, thumbnail.getLayoutParams().width);
				assertDownSampled(thumbnail);
			}
			controller.destroy();
		}
	}

	@Test
	public void tapOpensPagerAtTappedPhoto() throws Exception {
		for (String gallery : GALLERIES) {
			ActivityController controller = startGrid(gallery);
			Activity activity = (Activity) controller.get();
			GridView grid = activity.findViewById(R.id.grid);
			grid.performItemClick(grid.getChildAt(2), 2, 2);
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(PACKAGE + "." + gallery + "_Content", opened.getComponent().getClassName());
			// The default of -1 makes a missing extra fail the check instead of passing as 0.
			assertEquals(2, opened.getIntExtra("index_position", -1));
			controller.destroy();
		}
	}

	@Test
	public void longPressSetsWallpaperAndBroadcastConfirmsIt() throws Exception {
		for (String gallery : GALLERIES) {
			ActivityController controller = startGrid(gallery);
			Activity activity = (Activity) controller.get();
			final GridView grid = activity.findViewById(R.id.grid);
			assertWallpaperConfirmed(activity, new Runnable() {
				public void run() {
					// Calls the listener directly instead of simulating a press; the third
					// argument is the position, 1.
					grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(1), 1, 1);
				}
			});
			controller.destroy();
		}
	}

	@Test
	public void gridHasNoHomeAsUp() throws Exception {
		for (String gallery : GALLERIES) {
			ActivityController controller = startGrid(gallery);
			assertFalse(homeAsUp((Activity) controller.get()));
			controller.destroy();
		}
	}

	@Test
	public void loaderServesCacheAtOnceAndSkipsMissingAssets() throws Exception {
		AsyncImageLoader loader = AsyncImageLoader.getInstance(RuntimeEnvironment.getApplication());
		final BitmapDrawable[] loaded = new BitmapDrawable[1];
		BitmapCallback callback = new BitmapCallback() {
			public void onBitmapLoaded(BitmapDrawable bitmap) {
				loaded[0] = bitmap;
			}
		};
		String path = "Gallery77824/gallery_554068_503923_77824/photo_3.png";
		// A first call may return null and deliver through the callback later. If it returns a
		// drawable at once, loaded[0] already holds it and the loop below is skipped.
		loaded[0] = loader.loadDrawable(path, callback);
		// Polls at most 500 times 10 ms, about 5 seconds, idling the main looper each time so a
		// callback queued there can run.
		for (int i = 0; i < 500 && loaded[0] == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Once the image is loaded, the same path returns the identical drawable at once, even
		// with a null callback.
		assertSame(loaded[0], loader.loadDrawable(path, null));

		loaded[0] = null;
		// A missing asset must return null, never call back, and log a warning under the tag
		// AsyncImageLoader that names the file.
		assertNull(loader.loadDrawable("Gallery77824/missing.png", callback));
		// A fixed wait, then an idle, gives a late callback time to arrive, so its absence is
		// meaningful.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(loaded[0]);
		boolean logged = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AsyncImageLoader"))
			logged |= item.type == Log.WARN && item.msg.contains("missing.png");
		assertTrue(logged);
	}
}
