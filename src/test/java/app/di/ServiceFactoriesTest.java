/*
 * Checks that ServiceClientFactory, fed a context provider and a ContextComponentFactory, builds a
 * new ServiceClient over a new ServiceComponent on every get. It also checks that each provider's
 * value lands in the matching field.
 */
package app.di;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoriesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyGetBuildsANewClientOverANewComponent() {
        m1.a_2 arg1 = new m1.a_2();
        m1.a_2 arg2 = new m1.a_2();
        // Each lambda acts as a Provider that returns the same object every time, so assertSame
        // can trace each field back to its source.
        Provider<Context> contextProvider = () -> context;
        ServiceClientFactory factory = ServiceClientFactory.create(contextProvider,
                ContextComponentFactory.create(contextProvider, () -> arg1, () -> arg2));

        ServiceClient client = factory.get();
        assertSame(context, client.context);
        assertSame(context, client.component.context);
        assertSame(arg1, client.component.arg1);
        assertSame(arg2, client.component.arg2);

        ServiceClient again = factory.get();
        assertNotSame(client, again);
        // A distinct component shows that the component factory is asked again on each get, not
        // reused.
        assertNotSame(client.component, again.component);
    }

    @Test
    public void newInstanceTakesOnlyAServiceComponent() {
        // newInstance accepts an Object here, so a value that is not a ServiceComponent is
        // expected to fail only at its cast.
        assertThrows(ClassCastException.class, () -> ServiceClientFactory.newInstance(context, new Object()));
    }
}
