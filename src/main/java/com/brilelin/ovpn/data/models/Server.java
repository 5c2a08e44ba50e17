/*
 * Holds one server's connection data and how it is displayed. The fields mirror the servers table,
 * the Companion builds the auto row, and the static helpers map the server-choice setting's stored
 * values to display labels by position. The location-name and flag helpers treat the auto row
 * specially, since it has no country code.
 */
package com.brilelin.ovpn.data.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.sogpt.pixvpn.R;

import java.io.Serializable;
import java.util.Locale;

import app.strings.StringDecryptor;
import geo.CountryNames;

/**
 * One VPN server, a row of the servers table as the API sends it. The "auto" row (id 0) stands for
 * the server-choice setting rather than a real server.
 */
public final class Server implements Serializable {
    /**
     * Static holder for the auto-row factory, called as Server.Companion.auto().
     */
    public static final Companion Companion = new Companion();

    public final int id;
    public final String countryCode;
    public final int order;
    public final int freeConnectDuration;
    public final String ip;
    public final int port;
    public final String username;
    public final String password;
    public final String city;
    public final int connectedDevices;
    public final boolean useFile;
    public final String protocol;
    public final boolean isFree;
    /**
     * ping is the only mutable field; the constructor leaves it at 0 and setPing updates it
     * afterwards.
     */
    public long ping;

    public Server(int id, String countryCode, int order, int freeConnectDuration, String ip, int port, String username,
                  String password, String city, int connectedDevices, boolean useFile, String protocol, boolean isFree) {
        this.id = id;
        this.countryCode = countryCode;
        this.order = order;
        this.freeConnectDuration = freeConnectDuration;
        this.ip = ip;
        this.port = port;
        this.username = username;
        this.password = password;
        this.city = city;
        this.connectedDevices = connectedDevices;
        this.useFile = useFile;
        this.protocol = protocol;
        this.isFree = isFree;
    }

    public static final class Companion {
        public final Server auto() {
            // The auto row has id 0, empty required strings, null credentials and city, and counts
            // as free.
            return new Server(0, "", 0, 0, "", 0, null, null, null, 0, false, "", true);
        }
    }

    /** The stored values of the server-choice setting: lowest ping, random, the API's choice. */
    public static String[] getAutoModeValues() {
        return new String[] {StringDecryptor.decrypt(5912013810971929178L), StringDecryptor.decrypt(5912013772317223514L),
                StringDecryptor.decrypt(5912029590681774682L)};
    }

    public static String[] getAutoModeEntries(Context context) {
        return new String[] {context.getString(R.string.auto_mode_ping), context.getString(R.string.auto_mode_random),
                context.getString(R.string.auto_mode_api)};
    }

    /**
     * Finds the label at the same position as the stored value, so values and entries must stay in
     * the same order and length. An unknown or null value falls back to the last entry; for
     * example, a value not in the list returns entries[2], the API's choice.
     */
    public static String getAutoModeString(Context context, String value) {
        String[] values = getAutoModeValues();
        String[] entries = getAutoModeEntries(context);
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return entries[i];
            }
        }
        return entries[entries.length - 1];
    }

    /**
     * Identifies the auto row by id alone, so a real server stored with id 0 would also count as
     * auto.
     */
    public final boolean isAuto() {
        return this.id == 0;
    }

    public final int getId() {
        return this.id;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final int getFreeConnectDuration() {
        return this.freeConnectDuration;
    }

    public final String getIp() {
        return this.ip;
    }

    public final int getPort() {
        return this.port;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getCity() {
        return this.city;
    }

    public final int getConnectedDevices() {
        return this.connectedDevices;
    }

    public final boolean getUseFile() {
        return this.useFile;
    }

    public final String getProtocol() {
        return this.protocol;
    }

    public final boolean isFree() {
        return this.isFree;
    }

    public final long getPing() {
        return this.ping;
    }

    public final void setPing(long ping) {
        this.ping = ping;
    }

    /** The country's name in the user's language; the auto row shows the setting's name. */
    public final String getLocationName(Context context) {
        if (isAuto()) {
            return context.getString(R.string.auto_server);
        }
        // Uses only the language code of the device locale, not the full locale, to name the
        // country.
        return CountryNames.displayName(Locale.getDefault().getLanguage(), this.countryCode);
    }

    /** The country's flag drawable id, or the given fallback id where none exists (the auto row). */
    public final int getFlagResId(Context context, int fallback) {
        // The auto row skips the lookup; a lookup result of 0 means there is no flag, and the
        // fallback is returned.
        int id = isAuto() ? 0 : flags.CountryFlags.getFlagResource(context, this.countryCode);
        return id != 0 ? id : fallback;
    }

    /** The country's flag drawable, or the given base drawable where none exists (the auto row). */
    public final Drawable getFlagDrawable(Context context, Drawable base) {
        // Passes 0 as the fallback so that "no flag" can be detected and the base drawable
        // returned instead.
        int id = getFlagResId(context, 0);
        return id != 0 ? context.getDrawable(id) : base;
    }
}
