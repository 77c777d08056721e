/*
 * Turns a tap on a gallery grid cell into a launch of the matching content screen, passing the
 * tapped position so that screen can open at the same item.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery77826ItemClickListener implements AdapterView.OnItemClickListener {
   final Gallery77826 gallery;
   
   Gallery77826ItemClickListener(Gallery77826 gallery) {
      this.gallery = gallery;
   }
   
   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      Intent launchIntent;
      try {
         // The target screen is looked up by name; if the class cannot be found, the exception is
         // swallowed and the tap does nothing.
         Class<?> targetClass = Class.forName("com.Brivaria.Lab.OnlineShopforAliShopExpres.Gallery77826_Content");
         launchIntent = new Intent(gallery, targetClass);         
         launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         // The receiving screen reads this key to pick its starting page, so the key must match on
         // both sides.
         launchIntent.putExtra("index_position", position);
         
         ActivityLauncher.launch(gallery, launchIntent);
      } catch (ClassNotFoundException e) { }
   }
}
