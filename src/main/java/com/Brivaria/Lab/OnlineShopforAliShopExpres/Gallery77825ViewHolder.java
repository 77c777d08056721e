package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.widget.ImageView;

/*
 * Holds the thumbnail view of one grid entry
 * */
final class Gallery77825ViewHolder 
{
    /**
     * Null until getView inflates an entry and looks up R.id.thumbnail.
     */
    ImageView thumbnail = null;
}
