/*
 * Concrete AppDB that fills in its base class's overrides: a tracker naming the servers and
 * notifications tables, an open helper built from the passed configuration with a SchemaCallback
 * and two hex strings, empty migration and set results, and a map giving each DAO class an empty
 * list. The DAO accessors create their DAO lazily under the instance lock, so concurrent callers
 * share one DAO object per database.
 */
package com.brilelin.ovpn.data.db;

import F2.G_2;
import F2.q_2;

import I0.l_2;

import M0.b_2;

import app.servers.NotificationDao;
import dao.SchemaCallback;
import app.servers.ServerDao;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDB_Impl extends AppDB {
    public volatile ServerDao serverDao;
    public volatile NotificationDao notificationDao;

    @Override
    public final l_2 d() {
        HashMap map = new HashMap(0);
        HashMap map1 = new HashMap(0);

        return new l_2(this, map, map1, "servers", "notifications");
    }

    @Override
    public final b_2 e(I0.e_2 config) {
        // The two hex strings go to the callback as they stand; changing either changes what the
        // callback is given when the database opens.
        q_2 callback = new q_2(config, new SchemaCallback(this), "588fa938d5751add223405ef8419fdc8", "518573bce4a5ae55b46f32444250a266");
        Context context = config.a;
        G_2 openHelper = new G_2(context, config.b, callback, false, false);
        return config.c.a(openHelper);
    }

    @Override
    public final List f(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap map = new HashMap();
        map.put(ServerDao.class, Collections.emptyList());
        map.put(NotificationDao.class, Collections.emptyList());

        return map;
    }

    @Override
    public final NotificationDao notificationDao() {
        // Fast path reads the volatile field without locking; volatile keeps a half-built DAO from
        // being seen, and the re-check inside the lock stops two threads from each creating one.
        if (this.notificationDao != null) {
            return this.notificationDao;
        }

        NotificationDao dao;
        synchronized (this) { // double-check lock
            if (this.notificationDao == null) {
                this.notificationDao = new NotificationDao(this);
            }
            dao = this.notificationDao;
        }

        return dao;
    }

    @Override
    public final ServerDao serverDao() {
        // Same double-checked pattern as notificationDao, guarded by the same instance lock.
        if (this.serverDao != null) {
            return this.serverDao;
        }

        ServerDao dao;
        synchronized (this) { // double-check lock
            if (this.serverDao == null) {
                this.serverDao = new ServerDao(this);
            }
            dao = this.serverDao;
        }

        return dao;
    }
}
