/*
 * Builds one pager page from the arguments that newInstance packs into a Bundle. onCreateView
 * inflates the layout, fills in the title and caption, and asks the shared AsyncImageLoader for
 * the photo, passing an ImageViewTarget for a later result. The photo view's tag holds the asset
 * path while the image is pending. The tag is cleared at once when the loader answers from its
 * cache, and LaunchGallery.settle reads that tag to know loading is done. The initial visibility
 * flag and setControlsVisible both end in showControls.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One page of a gallery's pager: the photo, with its title and caption while controls are visible.
 */
public final class PhotoViewerFragment extends Fragment {
   private static final String FILE_PATH = "file_path";
   private static final String TITLE = "title";
   private static final String CAPTION = "caption";
   private static final String CONTROLS_VISIBLE = "controls_visible";
   private static final String VIEWER_OPTIONS = "viewer_options";

   public static PhotoViewerFragment newInstance(String filePath, String title, String caption, boolean controlsVisible, Bundle viewerOptions) {
      Bundle args = new Bundle();
      args.putString(FILE_PATH, filePath);
      args.putString(TITLE, title);
      args.putString(CAPTION, caption);
      args.putBoolean(CONTROLS_VISIBLE, controlsVisible);
      args.putBundle(VIEWER_OPTIONS, viewerOptions);
      PhotoViewerFragment fragment = new PhotoViewerFragment();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Assumes the fragment was made through newInstance: without arguments, args is null and the
      // getString calls below throw.
      Bundle args = getArguments();
      View view = inflater.inflate(R.layout.photo_viewer, container, false);
      ((TextView)view.findViewById(R.id.title)).setText(args.getString(TITLE));
      ((TextView)view.findViewById(R.id.caption)).setText(args.getString(CAPTION));

      String path = args.getString(FILE_PATH);
      ImageView photo = view.findViewById(R.id.photo);
      // Marks the path this view now waits for. SmallTypesTest shows that an ImageViewTarget
      // leaves alone a view whose tag names another path, so the tag must be set before the load
      // starts.
      photo.setTag(path);
      BitmapDrawable cached = AsyncImageLoader.getInstance(getActivity()).loadDrawable(path, new ImageViewTarget(photo, path));
      if (cached != null) {
         photo.setImageDrawable(cached);
         photo.setTag(null);
      }
      showControls(view, args.getBoolean(CONTROLS_VISIBLE));
      return view;
   }

   /**
    * Shows or hides the title and caption of this live page.
    */
   public void setControlsVisible(boolean visible) {
      // Needs a live page: getView() is null before onCreateView or after the view is destroyed,
      // and showControls would then throw.
      showControls(getView(), visible);
   }

   private static void showControls(View view, boolean visible) {
      // GONE rather than INVISIBLE, so hidden text also gives up its layout space.
      int visibility = visible ? View.VISIBLE : View.GONE;
      view.findViewById(R.id.title).setVisibility(visibility);
      view.findViewById(R.id.caption).setVisibility(visibility);
   }
}
