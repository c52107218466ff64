package com.midaVio.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.midaVio.android.gms.dynamic.ObjectWrapper;

public interface AdLoaderBuilderCreator extends IInterface {
    IBinder createAdLoaderBuilder(ObjectWrapper context, String adUnitId, NativeOptionsDelegate nativeOptions, int clientVersion) throws RemoteException;

    public static abstract class Stub extends Binder implements AdLoaderBuilderCreator {
        public Stub() {
            attachInterface(this, "com.midaVio.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        }

        public static AdLoaderBuilderCreator asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.midaVio.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
            // A caller in the same process gets the object itself, so no parceling happens.
            if (iInterface != null && (iInterface instanceof AdLoaderBuilderCreator)) {
                return (AdLoaderBuilderCreator) iInterface;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.FIRST_CALL_TRANSACTION:
                    data.enforceInterface("com.midaVio.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    // Arguments must be read in the exact order the Proxy writes them: binder,
                    // string, binder, int. Changing the order on one side shifts every later
                    // argument.
                    IBinder _result = createAdLoaderBuilder(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), NativeOptionsDelegate.Stub.asInterface(data.readStrongBinder()), data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                // Answering INTERFACE_TRANSACTION with the descriptor lets a caller check which
                // interface this binder implements.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.midaVio.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements AdLoaderBuilderCreator {
            private IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public IBinder createAdLoaderBuilder(ObjectWrapper context, String adUnitId, NativeOptionsDelegate nativeOptions, int clientVersion) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.midaVio.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    _data.writeStrongBinder(context != null ? context.asBinder() : null);
                    _data.writeString(adUnitId);
                    if (nativeOptions != null) {
                        iBinder = nativeOptions.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    _data.writeInt(clientVersion);
                    // The code must match the case in onTransact. Flags 0 makes the call wait for
                    // the reply.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote before the result is read.
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
