/*
 * A binder interface that adds nothing beyond asBinder. Its Stub attaches the descriptor and maps
 * an incoming binder to the local object or a thin wrapper.
 */
package com.midaVio.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A binder that carries the options of native ads. */
public interface NativeOptionsDelegate extends IInterface {
    String DESCRIPTOR = "com.midaVio.android.gms.ads.internal.formats.INativeOptionsDelegate";

    abstract class Stub extends Binder implements NativeOptionsDelegate {
        public Stub() {
            // Without this registration, queryLocalInterface would find nothing and even
            // same-process callers would get the wrapper.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The object itself in the same process, else a proxy of the binder. */
        public static NativeOptionsDelegate asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof NativeOptionsDelegate) {
                return (NativeOptionsDelegate) local;
            }
            // A lambda suffices because asBinder is the only method to implement; it hands back
            // the binder it was given.
            return () -> obj;
        }
    }
}
