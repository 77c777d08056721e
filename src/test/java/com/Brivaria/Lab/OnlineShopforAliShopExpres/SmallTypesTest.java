/*
 * Tests the small public types: AcceptAllChecker, NoOpViewStrategy, ImageDecoder's sampling and
 * ImageViewTarget's path check. decode() compresses a blank bitmap of the given size to PNG bytes
 * and passes them to ImageDecoder.decodeSampledBitmap, so only the resulting dimensions matter.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The public calls for other code, and ImageViewTarget's rule. */
@RunWith(RobolectricTestRunner.class)
public class SmallTypesTest {
	static Bitmap decode(int width, int height) {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// The quality of 100 does not matter for PNG, which is lossless.
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		return ImageDecoder.decodeSampledBitmap(new ByteArrayInputStream(png.toByteArray()));
	}

	@Test
	public void publicCalls() {
		assertTrue(new AcceptAllChecker().accept(new Candidate() {
		}));

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout form = new FrameLayout(activity);
		NoOpViewStrategy strategy = new NoOpViewStrategy();
		assertFalse(strategy.canAttachTo(activity, form, new ViewStrategy.Host() {
		}));
		// canAttach is protected; the test can call it because it shares the package.
		assertFalse(strategy.canAttach(activity, form));

		Bitmap large = decode(3000, 2000);
		// 3000x2000 comes back at a quarter per side, 750x500, while 1024x700 stays whole; the
		// test pins only these two sizes.
		assertEquals(750, large.getWidth());
		assertEquals(500, large.getHeight());
		Bitmap small = decode(1024, 700);
		assertEquals(1024, small.getWidth());
		assertEquals(700, small.getHeight());
	}

	@Test
	public void targetLeavesViewThatMovedOnToAnotherPath() {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		ColorDrawable shown = new ColorDrawable(0xff336699);
		view.setImageDrawable(shown);
		// The tag names photo_2 while the target is for photo_1, as when a view has moved on to
		// another path before its load finished.
		view.setTag("Gallery77823/gallery_554068_503923_77823/photo_2.png");
		new ImageViewTarget(view, "Gallery77823/gallery_554068_503923_77823/photo_1.png")
				.onBitmapLoaded(new BitmapDrawable(view.getResources(), Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)));
		// The late bitmap is dropped: the drawable and the tag both stay as they were.
		assertSame(shown, view.getDrawable());
		assertEquals("Gallery77823/gallery_554068_503923_77823/photo_2.png", view.getTag());
	}
}
