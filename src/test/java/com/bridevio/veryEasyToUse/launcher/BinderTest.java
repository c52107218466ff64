/*
 * Checks the AdLoaderBuilderCreator stub and proxy within one process. It uses a stub that records
 * the arguments it receives and returns a binder of its own.
 */
package com.bridevio.veryEasyToUse.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;

import com.midaVio.android.gms.dynamic.ObjectWrapper;
import com.midaVio.android.gms.internal.AdLoaderBuilderCreator;
import com.midaVio.android.gms.internal.NativeOptionsDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    static class Creator extends AdLoaderBuilderCreator.Stub {
        final IBinder builder = new Binder();
        Object[] received;

        @Override
        public IBinder createAdLoaderBuilder(ObjectWrapper wrapper, String adUnitId, NativeOptionsDelegate options, int clientVersion) {
            // Keeps the arguments in call order so the test can compare them with what went into
            // the proxy.
            received = new Object[]{wrapper, adUnitId, options, clientVersion};
            return builder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void aCallerInTheSameProcessGetsTheObjectItself() {
        Creator creator = new Creator();
        // A binder from the same process must come back as itself, not wrapped.
        assertSame(creator, AdLoaderBuilderCreator.Stub.asInterface(creator));
    }

    @Test
    public void theProxyParcelsTheArgumentsInOrderAndReturnsTheBinder() throws Exception {
        Creator creator = new Creator();
        // Neither Stub has abstract methods left, so empty anonymous subclasses suffice.
        ObjectWrapper wrapper = new ObjectWrapper.Stub() {
        };
        NativeOptionsDelegate options = new NativeOptionsDelegate.Stub() {
        };
        IBinder builder = new AdLoaderBuilderCreator.Stub.Proxy(creator).createAdLoaderBuilder(wrapper, "ca-app-pub-1/2", options, 7);
        assertSame(creator.builder, builder);
        // assertArrayEquals compares with equals, which for these binders is identity, so the
        // wrapper and options must arrive as the very objects passed in.
        assertArrayEquals(new Object[]{wrapper, "ca-app-pub-1/2", options, 7}, creator.received);
    }
}
