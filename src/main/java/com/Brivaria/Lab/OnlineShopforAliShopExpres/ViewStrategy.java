/*
 * Declares, without implementing, how a strategy ranks itself, whether it is active, and whether
 * it can attach to a target view or to a form for a Host. Subclasses supply all four.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A way of attaching a view to an activity.
 */
public abstract class ViewStrategy {
   /**
    * What a strategy attaches on behalf of.
    */
   public interface Host {
   }

   protected abstract int getPriority();

   protected abstract boolean isActive();

   protected abstract boolean canAttach(Activity activity, View targetView);

   public abstract boolean canAttachTo(Activity activity, ViewGroup form, Host host);
}
