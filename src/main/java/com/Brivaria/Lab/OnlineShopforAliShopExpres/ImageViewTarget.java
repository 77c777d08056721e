/*
 * Delivers an asynchronously loaded bitmap to an ImageView held through a soft reference. The
 * image is applied only if the view's tag still names this key, compared ignoring case, and the
 * tag is then cleared so the view is no longer marked as waiting.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements BitmapCallback {
   private final SoftReference<ImageView> viewRef;
   private final String imageKey;
   
   public ImageViewTarget(ImageView view, String imageKey) {
      this.viewRef = new SoftReference<ImageView>(view);
      this.imageKey = imageKey;
   }
   
   @Override
   public final void onBitmapLoaded(BitmapDrawable bitmap) {
      ImageView view = viewRef.get();
      // If the view has been collected, the bitmap is simply dropped.
      if (view != null) {
         Object tag = view.getTag();
         // Only apply the image if the view still waits for this key
         if (tag instanceof String) {
            String theKey = (String)tag;
            if (theKey.equalsIgnoreCase(this.imageKey)) {
               view.setImageDrawable(bitmap);
               view.setTag(null);
            }
         }
      }
   }
}
