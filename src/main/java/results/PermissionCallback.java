package results;

/**
 * The notification-permission answer (kind 15): nothing follows from it, either way.
 */
public final class PermissionCallback implements g.b_2 {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void j(Object granted) {
    }
}
