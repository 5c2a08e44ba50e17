// Stand-in for the Mobile Ads SDK's flag store: every flag is off.
package adflags;

public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final FlagStore flags = this;

    public Object read(Object flag) {
        return Boolean.FALSE;
    }
}
