/*
 * Decodes an image stream into a bitmap downsampled by a power of two, so that neither side
 * exceeds a size limit. It first decodes bounds only, then picks the sample size from them. It
 * then rewinds the stream and decodes again for real, so the stream must support reset.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoder {
   /**
    * The width and height limits are static and shared; zero or a negative value means the 1024
    * default is used.
    */
   static int maxTextureWidth;
   static int maxTextureHeight;
    
   private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
      final int height = options.outHeight;
      final int width = options.outWidth;
      int inSampleSize = 1;
      
      final int maxWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
      final int maxHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;
      
      // Keep the requested size within the maximum texture size
      reqWidth = 1024 > maxWidth ? maxWidth : reqWidth;
      reqHeight = 1024 > maxHeight ? maxHeight : reqHeight;
      
      // Doubling stops once both sides fit; for example, 3000x2000 against 1024 gives 1500x1000 at
      // 2, still too wide, then 750x500 at 4, so the result is 4.
      while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
         inSampleSize *= 2;
      }
      
      return inSampleSize;
   }

   public static Bitmap decodeSampledBitmap(InputStream is) {
      final BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(is, null, options);

      // The bounds pass fills outWidth and outHeight without allocating pixels.
      options.inSampleSize = calculateInSampleSize(options, 1024, 1024);

      options.inJustDecodeBounds = false;
      
      try {
         is.reset();
      } catch (IOException e) {
         Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
      }     
      
      return BitmapFactory.decodeStream(is, null, options);
   }
}
