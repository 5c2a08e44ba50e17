/*
 * Holds one app's display name, package name and icon, all fixed at construction, plus a mutable
 * active flag.
 */
package com.brilelin.ovpn.data.models;

import android.graphics.drawable.Drawable;

public final class Application {
    private final Drawable icon;
    private final String name;
    private final String packageName;
    private boolean isActive;

    public Application(String name, String packageName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        // New entries start active; only setActive changes the flag, and nothing synchronizes it.
        this.isActive = true;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }
}
