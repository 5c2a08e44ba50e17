// Adapter: minified name of kotlin.io.FilesKt (deleteRecursively), hands on to it.
package w7;

import java.io.File;

import kotlin.io.FilesKt;

public final class h_2 {
    public static boolean x(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
