package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads drawables by resource id. One instance is shared.
 */
public final class l0_2 {
    private static final l0_2 a = new l0_2();

    public static l0_2 h() {
        return a;
    }

    public Drawable j(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
