/*
 * Declares a binder interface with no methods of its own. Its Stub only registers the descriptor
 * and turns raw binders back into the interface.
 */
package com.midaVio.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A binder that wraps an object handed across processes. */
public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.midaVio.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends Binder implements ObjectWrapper {
        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface find this object
            // within its own process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The object itself in the same process, else a proxy of the binder. */
        public static ObjectWrapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            // The only abstract method is asBinder, so this lambda implements it by returning the
            // remote binder.
            return () -> obj;
        }
    }
}
