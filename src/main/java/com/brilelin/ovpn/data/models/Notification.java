package com.brilelin.ovpn.data.models;

/**
 * One stored push message, a row of the notifications table. An id of 0 lets the database pick it.
 */
public final class Notification {
    public int id;
    public final String title;
    public final String body;
    public final long receiveTime;
    public boolean read;

    public Notification(int id, String title, String body, long receiveTime, boolean read) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.receiveTime = receiveTime;
        this.read = read;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final long getReceiveTime() {
        return this.receiveTime;
    }

    public final boolean getRead() {
        return this.read;
    }
}
