// Adapter: minified name of androidx.core RemoteInput (final there), holding the real one.
package I;

import androidx.core.app.RemoteInput;

public final class Q_2 {
    public RemoteInput a;
}
