/*
 * ViewStrategy that never takes part: it reports priority 0, is never active, and both attach
 * checks refuse every activity, view, form and host passed to them.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpViewStrategy extends ViewStrategy {
    @Override
    protected final int getPriority() {
        return 0;
    }

    @Override
    protected final boolean isActive() {
        return false;
    }

    @Override
    protected final boolean canAttach(Activity activity, View targetView) {
        return false;
    }

    @Override
    public final boolean canAttachTo(Activity activity, ViewGroup form, Host host) {
        return false;
    }
}
