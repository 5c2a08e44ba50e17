// Stand-in for the OpenVPN 3 client's transport statistics: bytes in and out.
package net.openvpn.ovpn3;

public final class ClientAPI_TransportStats {
    private final long bytesIn;
    private final long bytesOut;

    public ClientAPI_TransportStats(long bytesIn, long bytesOut) {
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
    }

    public long getBytesIn() {
        return bytesIn;
    }

    public long getBytesOut() {
        return bytesOut;
    }
}
