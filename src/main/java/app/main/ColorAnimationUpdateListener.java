/*
 * Animates a drawable's tint between two HSV colours. It is attached to a ValueAnimator, and on
 * every frame it blends the start and end hue, saturation and value by the animator's fraction.
 * The result goes into the shared hsv array, which is then converted to a colour and applied as
 * the tint.
 */
package app.main;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ColorAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The hsv array is scratch storage that each frame overwrites in place. After the animation
     * ends it holds the last colour applied.
     */
    public final float[] hsv;
    public final float[] startHsv;
    public final float[] endHsv;
    public final Drawable background;

    public ColorAnimationUpdateListener(float[] fArr, float[] fArr2, float[] fArr3, Drawable drawable) {
        this.hsv = fArr;
        this.startHsv = fArr2;
        this.endHsv = fArr3;
        this.background = drawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int initialState = MainFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this.hsv, m8.a_2.a(5912000612537428570L));
        Intrinsics.checkNotNullParameter(this.startHsv, m8.a_2.a(5912000591062592090L));
        Intrinsics.checkNotNullParameter(this.endHsv, m8.a_2.a(5912000565292788314L));
        Intrinsics.checkNotNullParameter(this.background, m8.a_2.a(5912000410673965658L));
        Intrinsics.checkNotNullParameter(animation, m8.a_2.a(5912000367724292698L));
        // Each HSV component moves from its start value by the animated fraction of endHsv
        float[] fArr = this.hsv;
        float[] fArr2 = this.startHsv;
        float[] fArr3 = this.endHsv;
        // Worked hue example: start 0, end 120, fraction 0.25 gives 0.25 × 120 + 0 = 30. The other
        // two components follow the same formula.
        fArr[0] = (animation.getAnimatedFraction() * (fArr3[0] - fArr2[0])) + fArr2[0];
        fArr[1] = (animation.getAnimatedFraction() * (fArr3[1] - fArr2[1])) + fArr2[1];
        fArr[2] = (animation.getAnimatedFraction() * (fArr3[2] - fArr2[2])) + fArr2[2];
        // Converting only after all three components are updated keeps the tint from mixing values
        // of two different frames.
        DrawableCompat.setTint(this.background, Color.HSVToColor(fArr));
    }
}
