// Adapter: ResourcesCompat's thread-local TypedValue cache (only read, never used).
package app.res;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
}
