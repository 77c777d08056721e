/*
 * Finds the launcher activity by querying the package manager for MAIN/LAUNCHER entries and taking
 * the one whose class name ends in "." plus the name. Without a match it prints a notice instead
 * of failing. settle() is shared with the tests: an ImageView with a String tag counts as still
 * loading, which is the marker PhotoViewerFragment sets. print() walks the tree depth first, one
 * line per visible view, indenting two spaces per level.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test (README.md): does the Android launcher's part for the gallery named by
 * -Dgallery, lets its thumbnails load and prints the screen as text.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGallery {
	@Test
	public void start() throws Exception {
		String name = System.getProperty("gallery", "Gallery77823");
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			if (entry.activityInfo.name.endsWith("." + name)) {
				Intent intent = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
				// The class is loaded from the resolved name, so any launcher activity in the
				// manifest can start without a compile-time reference.
				Activity activity = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
				View screen = activity.getWindow().getDecorView();
				settle(screen);
				print(screen, "");
				return;
			}
		}
		System.out.println("No launcher entry " + name);
	}

	/** Runs the main thread's work until no image waits for its background decode (at most 5 s). */
	static void settle(View root) throws InterruptedException {
		// Idles once first, so work already posted runs even when no image is pending.
		shadowOf(Looper.getMainLooper()).idle();
		// At most 500 rounds of 10 ms. After that it returns without error, and callers see
		// whatever images have arrived.
		for (int i = 0; i < 500 && waiting(root); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// the views' own marker: an ImageView is tagged with its asset path until the image arrives
	private static boolean waiting(View view) {
		// Any String tag counts, so an ImageView tagged for another reason keeps the loop going
		// until its limit.
		if (view instanceof ImageView && view.getTag() instanceof String)
			return true;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (waiting(((ViewGroup) view).getChildAt(i)))
					return true;
		return false;
	}

	private static void print(View view, String indent) {
		// An invisible or gone view is skipped together with its subtree, so hidden titles and
		// captions do not print.
		if (view.getVisibility() != View.VISIBLE)
			return;
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		// Prints the id's entry name without package or type, such as #title.
		if (view.getId() != View.NO_ID)
			line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
		if (view instanceof TextView)
			line.append(" \"").append(((TextView) view).getText()).append('"');
		if (view instanceof ImageView) {
			Drawable image = ((ImageView) view).getDrawable();
			// Shows the drawable's intrinsic size, or "(no image)" when the view has no drawable.
			line.append(image == null ? " (no image)" : " image " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight());
		}
		System.out.println(line);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
