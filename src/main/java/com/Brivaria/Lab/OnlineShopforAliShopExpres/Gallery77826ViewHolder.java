/*
 * Caches a grid cell's thumbnail ImageView so reused cells skip the lookup.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.widget.ImageView;

final class Gallery77826ViewHolder {
	ImageView thumbnail = null;
}
