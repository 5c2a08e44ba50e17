// Adapter: Play's AppUpdateOptions; the builder gives the immediate-update options.
package app.update;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class UpdateOptions {
    public final AppUpdateOptions options;

    private UpdateOptions(AppUpdateOptions options) {
        this.options = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Build always gives the immediate-update default options, while Play's
         * AppUpdateOptions.newBuilder is given the update type.
         */
        public final UpdateOptions build() {
            return new UpdateOptions(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
        }
    }
}
