/*
 * Gives MainActivity a one-argument function with three behaviours chosen by kind. Kind 0 and the
 * default branch both take UpdateInfo and start the update flow through the activity's result
 * launcher. Kind 0 does so when availability is 2 and an intent exists for default options, and
 * the default branch when availability is 3. Kind 1 takes an IconDrawable, tints it with the
 * primary color from the activity's theme and sets its size to 24.
 */
package app.vpn.main;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.icons.IconDrawable;
import app.res.ColorResources;
import app.res.ResourceCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecryptor;
import app.update.UpdateInfo;
import app.update.UpdateManager;
import app.update.UpdateOptions;
import app.util.Utils;

import com.brilelin.ovpn.activities.MainActivity;
import com.sogpt.pixvpn.R;

public final class ThemeColorLambda extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity this$0;

    public ThemeColorLambda(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = activity;
    }

    @Override // Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.this$0;
        switch (this.kind) {
            case 0:
                {
                    UpdateInfo updateInfo = (UpdateInfo) obj;
                    // Both conditions must hold. The intentFor check uses freshly built default
                    // options, so an update whose intent is null for those options is skipped.
                    if (updateInfo.availability == 2 && updateInfo.intentFor(UpdateOptions.builder().build()) != null) {
                        int defaultFlag = MainActivity.STABLE;
                        UpdateManager updateManager = (UpdateManager) activity.taskSource.getValue();
                        UpdateOptions options = UpdateOptions.builder().build();
                        updateManager.getClass();
                        UpdateManager.startUpdateFlow(updateInfo, activity.resultLauncher, options);
                    }
                    return unit;
                }
            case 1:
                {
                    IconDrawable icon = (IconDrawable) obj;
                    Intrinsics.checkNotNullParameter(icon, StringDecryptor.decrypt(5911970904248642138L));
                    Resources resources = activity.getResources();
                    Resources.Theme theme = activity.getTheme();
                    ThreadLocal typedValueCache = ResourceCache.TYPED_VALUE;
                    // From API 23 on, the color is resolved against the activity theme; older
                    // versions use the Resources lookup without a theme.
                    int color = Build.VERSION.SDK_INT >= 23 ? ColorResources.getColor(resources, R.color.primary, theme)
                            : resources.getColor(R.color.primary);
                    // If res was never set, this throws UninitializedPropertyAccessException
                    // naming res, before any tint is applied.
                    if (icon.res == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("res");
                        throw null;
                    }
                    icon.setColor(ColorStateList.valueOf(color));
                    Utils.applySize(icon, 24);
                    return unit;
                }
            default:
                {
                    UpdateInfo updateInfo = (UpdateInfo) obj;
                    // Unlike kind 0, this branch starts the flow on availability 3 alone and does
                    // not check for an intent.
                    if (updateInfo.availability == 3) {
                        int defaultFlag = MainActivity.STABLE;
                        UpdateManager updateManager = (UpdateManager) activity.taskSource.getValue();
                        UpdateOptions options = UpdateOptions.builder().build();
                        updateManager.getClass();
                        UpdateManager.startUpdateFlow(updateInfo, activity.resultLauncher, options);
                    }
                    return unit;
                }
        }
    }
}
