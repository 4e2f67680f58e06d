/*
 * Checks start-up under Robolectric. The runner's application is a ChannelApplication that has
 * already called initApplication on the channel API. Each adapter the factory hands out is the
 * same object that adapter's getInstance returns. onApplicationInit, run by Game's constructor,
 * sets the activity adapter's tag, and an unknown resource name resolves to 0.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mchsdk.open.MCApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void channelApplicationStartsChannelAndAdaptersAreSingletons() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ChannelApplication);
        assertTrue(MCApiFactory.getMCApi().calls.contains("initApplication"));

        // The initApplication check has to come before this line, because Game's constructor
        // clears the channel's recorded calls.
        AdapterFactory factory = new Game().factory;
        assertSame(ActivityAdapter.getInstance(), factory.adtActivity());
        assertSame(UserAdapter.getInstance(), factory.adtUser());
        assertSame(SdkAdapter.getInstance(), factory.adtSdk());
        assertSame(PayAdapter.getInstance(), factory.adtPay());
        assertSame(ExtendAdapter.getInstance(), factory.adtExtend());
    }

    @Test
    public void applicationInitSetsTagAndResourceLookup() throws Exception {
        new Game();
        assertEquals("channel.neiwangame", ActivityAdapter.tag);
        assertEquals(0, ActivityAdapter.getResId("no_such_resource", "string"));
    }
}
