/*
 * Declares the abstract database type: subclasses supply the NotificationDao and ServerDao
 * accessors, and a volatile static field can hold one shared instance.
 */
package com.brilelin.ovpn.data.db;

import I0.p_2;

import common.CompanionHolder;

import app.servers.NotificationDao;
import app.servers.ServerDao;

public abstract class AppDB extends p_2 {
    public static volatile AppDB instance;
    public static final CompanionHolder migrationHelper = new CompanionHolder(14);

    public abstract NotificationDao notificationDao();

    public abstract ServerDao serverDao();
}
