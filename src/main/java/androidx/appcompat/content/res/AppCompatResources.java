/*
 * Resolves color state lists and drawables for a Context. From API 23 (M) up, color state lists
 * come straight from the framework. Below that, getColorStateList first asks a per-Context cache
 * keyed by resource id. On a miss it inflates the XML itself with the context's theme and caches
 * the result together with a snapshot of the current Configuration. A cached entry is returned
 * only while the Configuration still equals that snapshot; plain color values and failed inflation
 * go to ContextCompat. Drawables are handed to ResourceManagerInternal.
 */
package androidx.appcompat.content.res;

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

@SuppressLint({"RestrictedAPI"})
public final class AppCompatResources {
    // One TypedValue per thread, reused by isColorInt so lookups allocate nothing and no thread
    // sees another's mutable value.
    private static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    // The weak keys let a Context be collected. Each value maps a resource id to a list plus the
    // Configuration it was built under. All access holds COLOR_STATE_CACHE_LOCK.
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> COLOR_STATE_CACHES = new WeakHashMap<>(0);
    // Guards every read and write of COLOR_STATE_CACHES, since neither WeakHashMap nor SparseArray
    // is synchronized.
    private static final Object COLOR_STATE_CACHE_LOCK = new Object();

    // Creates the Context's id array on its first insert.
    private static void addColorStateListToCache(Context context, int resId, ColorStateList colorStateList) {
        synchronized(COLOR_STATE_CACHE_LOCK) {
            SparseArray<ColorStateListCacheEntry> entries = COLOR_STATE_CACHES.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                COLOR_STATE_CACHES.put(context, entries);
            }

            // The Configuration is copied, so later changes to the live object cannot alter the
            // stored snapshot; append still replaces an existing entry for the same id.
            entries.append(resId, new ColorStateListCacheEntry(colorStateList, new Configuration(context.getResources().getConfiguration())));
        }
    }

    // Returns null on a miss, and also on a stale entry, which it removes as a side effect.
    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized(COLOR_STATE_CACHE_LOCK) {
            SparseArray<ColorStateListCacheEntry> entries = COLOR_STATE_CACHES.get(context);
            if (entries != null && entries.size() > 0) {
                ColorStateListCacheEntry entry = entries.get(resId);
                if (entry != null) {
                    // Configuration.equals compares every field, so a rotation or a night-mode
                    // switch invalidates the entry.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.value;
                    }

                    // cached for another configuration
                    entries.remove(resId);
                }
            }

            return null;
        }
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        // From API 23, Context.getColorStateList resolves themed lists itself, so the cache is
        // bypassed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        } else {
            ColorStateList cached = getCachedColorStateList(context, resId);
            if (cached != null) {
                return cached;
            } else {
                ColorStateList inflated = inflateColorStateList(context, resId);
                if (inflated != null) {
                    addColorStateListToCache(context, resId, inflated);
                    return inflated;
                } else {
                    // Reached for plain color values and after failed inflation; these results are
                    // not cached, so each call repeats the lookup.
                    return ContextCompat.getColorStateList(context, resId);
                }
            }
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    private static TypedValue getTypedValue() {
        TypedValue value = TYPED_VALUE.get();
        if (value == null) {
            value = new TypedValue();
            TYPED_VALUE.set(value);
        }

        return value;
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        // A color int has no XML to parse, so null sends the caller to ContextCompat.
        if (isColorInt(context, resId)) {
            return null;
        } else {
            Resources resources = context.getResources();
            XmlResourceParser parser = resources.getXml(resId);

            try {
                return ColorStateListInflaterCompat.createFromXml(resources, parser, context.getTheme());
            } catch (Exception e) {
                // Returning null makes getColorStateList() fall back rather than fail.
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
                return null;
            }
        }
    }

    // true when the resource is a plain color value rather than an XML file
    private static boolean isColorInt(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue value = getTypedValue();
        // Passing true follows references, so an alias to a color is judged by its final value.
        resources.getValue(resId, value, true);
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    // Immutable pair of a list and the Configuration it was inflated under.
    private static class ColorStateListCacheEntry {
        final ColorStateList value;
        final Configuration configuration;

        ColorStateListCacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }
}
