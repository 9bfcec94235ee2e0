package d;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

/**
 * Resolves color state lists and drawables by resource id. Below API 23, color state lists are
 * inflated here and cached per Context and id.
 */
@SuppressLint({"RestrictedAPI"})
public final class a_2 {
    private static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    // The weak keys let a Context be collected. Each value maps a resource id to a list plus the
    // Configuration it was built under. All access holds lock c.
    private static final WeakHashMap<Context, SparseArray<a_2.a_3>> b = new WeakHashMap<>(0);
    private static final Object c = new Object();

    private static void a(Context context, int resId, ColorStateList colorStateList) {
        synchronized(c) {
            SparseArray<a_2.a_3> entries = b.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                b.put(context, entries);
            }

            // append replaces an existing entry for the same id.
            entries.append(resId, new a_2.a_3(colorStateList, new Configuration(context.getResources().getConfiguration())));
        }
    }

    private static ColorStateList b(Context context, int resId) {
        synchronized(c) {
            SparseArray<a_2.a_3> entries = b.get(context);
            if (entries != null && entries.size() > 0) {
                a_2.a_3 entry = entries.get(resId);
                if (entry != null) {
                    // An entry counts only while the Configuration is equal to the one it was
                    // cached under, so after a rotation or locale change it is dropped and
                    // rebuilt.
                    if (entry.b.equals(context.getResources().getConfiguration())) {
                        return entry.a;
                    }

                    // cached for another configuration
                    entries.remove(resId);
                }
            }

            return null;
        }
    }

    public static ColorStateList c(Context context, int resId) {
        // From API 23 the framework resolves these itself, and the cache is never touched.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        } else {
            ColorStateList cached = b(context, resId);
            if (cached != null) {
                return cached;
            } else {
                ColorStateList inflated = f(context, resId);
                if (inflated != null) {
                    a(context, resId, inflated);
                    return inflated;
                } else {
                    // Plain color values, and lists that fail to inflate, fall back to
                    // ContextCompat.
                    return ContextCompat.getColorStateList(context, resId);
                }
            }
        }
    }

    public static Drawable d(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    // One TypedValue per thread is reused to save allocations. Its contents are overwritten on the
    // next call on that thread.
    private static TypedValue e() {
        ThreadLocal<TypedValue> threadLocal = a;
        TypedValue value = threadLocal.get();
        if (value == null) {
            value = new TypedValue();
            threadLocal.set(value);
        }

        return value;
    }

    private static ColorStateList f(Context context, int resId) {
        if (g(context, resId)) {
            return null;
        } else {
            Resources resources = context.getResources();
            XmlResourceParser parser = resources.getXml(resId);

            try {
                return ColorStateListInflaterCompat.createFromXml(resources, parser, context.getTheme());
            } catch (Exception e) {
                // Returning null makes c() fall back rather than fail.
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
                return null;
            }
        }
    }

    // true when the resource is a plain color value rather than an XML file
    private static boolean g(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue value = e();
        // Passing true follows references, so a color that points to another color is seen as the
        // final value.
        resources.getValue(resId, value, true);
        int type = value.type;
        // 28 to 31 is TypedValue.TYPE_FIRST_COLOR_INT through TYPE_LAST_COLOR_INT.
        return type >= 28 && type <= 31;
    }

    // Pairs a cached list with the Configuration in force when it was inflated.
    private static class a_3 {
        final ColorStateList a;
        final Configuration b;

        a_3(ColorStateList a, Configuration b) {
            this.a = a;
            this.b = b;
        }
    }
}
