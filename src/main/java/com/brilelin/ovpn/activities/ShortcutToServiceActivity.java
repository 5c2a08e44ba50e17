/*
 * Starts the VPN service from a shortcut by binding to VPNService with the start_service action
 * and BIND_AUTO_CREATE, which creates the service if it is not running; onStop unbinds the same
 * connection object.
 */
package com.brilelin.ovpn.activities;

import app.vpn.main.ServiceConnectionImpl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brilelin.ovpn.services.VPNService;

public final class ShortcutToServiceActivity extends Activity {
    public VPNService service;
    public final ServiceConnectionImpl connection = new ServiceConnectionImpl(this, 0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = new Intent(this, VPNService.class);
        intent.setAction("start_service");
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        unbindService(connection);
    }
}
