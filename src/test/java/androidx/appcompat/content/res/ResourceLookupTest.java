/*
 * Checks AppCompatResources lookups under Robolectric against values the framework gives through
 * the same Context. At the default SDK level the color list must match the framework's list and
 * stay stateful. With SDK_INT forced to 22, the tests expect a list inflated separately from the
 * framework's, cached until the configuration changes. They also expect a plain color to come back
 * as a single-color list.
 */
package androidx.appcompat.content.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

// Robolectric restores Build.VERSION.SDK_INT before each test.
@RunWith(RobolectricTestRunner.class)
public class ResourceLookupTest {
    /**
     * A framework selector color, so the list it yields has states.
     */
    private static final int LIST = android.R.color.primary_text_light;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Field initializers run before each test body, so this reference color is read before any
     * test changes SDK_INT.
     */
    private final int expected = context.getColorStateList(LIST).getDefaultColor();

    @Test
    public void colorStateListComesFromTheFramework() {
        ColorStateList list = AppCompatResources.getColorStateList(context, LIST);
        assertEquals(expected, list.getDefaultColor());
        assertTrue(list.isStateful());
    }

    @Test
    public void below23TheListIsInflatedCachedAndRebuiltAfterAConfigurationChange() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        ColorStateList list = AppCompatResources.getColorStateList(context, LIST);
        assertEquals(expected, list.getDefaultColor());
        // Below 23 the list is expected to be inflated apart from the framework's, so it is not
        // that instance; the next assert expects the cache to hand back this very object.
        assertNotSame(context.getColorStateList(LIST), list);
        assertSame(list, AppCompatResources.getColorStateList(context, LIST));

        Resources resources = context.getResources();
        Configuration changed = new Configuration(resources.getConfiguration());
        // Flipping orientation makes the new configuration differ whatever Robolectric starts
        // with; for example, portrait becomes landscape.
        changed.orientation = changed.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        // Applying the changed configuration is what should make the cached list stale; without
        // it, the next lookup would return the old list.
        resources.updateConfiguration(changed, resources.getDisplayMetrics());
        ColorStateList rebuilt = AppCompatResources.getColorStateList(context, LIST);
        assertNotSame(list, rebuilt);
        assertEquals(expected, rebuilt.getDefaultColor());
    }

    @Test
    public void below23APlainColorFallsBackToContextCompat() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        // holo_blue_dark is one color, not a selector, so it is expected to come back wrapped as a
        // list that is not stateful.
        ColorStateList list = AppCompatResources.getColorStateList(context, android.R.color.holo_blue_dark);
        assertFalse(list.isStateful());
        assertEquals(context.getColor(android.R.color.holo_blue_dark), list.getDefaultColor());
    }

    @Test
    public void drawableIsLoadedById() {
        assertNotNull(AppCompatResources.getDrawable(context, android.R.drawable.star_on));
    }
}
