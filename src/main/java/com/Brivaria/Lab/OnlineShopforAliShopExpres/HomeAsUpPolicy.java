/*
 * Decides once, then caches, whether to show home-as-up: true when the class name is not "none" or
 * the activity has a parent.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.app.Activity;

public final class HomeAsUpPolicy {
	private boolean useHomeAsUp = false;
	private boolean resolved = false;
	
	public final boolean shouldUseHomeAsUp(Activity activity, String className) {
		// Once resolved, later arguments are ignored.
		if (!resolved) {
			useHomeAsUp = (!"none".equals(className) || ActivityHelper.findParent(activity) != null);
			resolved = true;
		}
		return useHomeAsUp;
	}
}
