/*
 * Remote interface with one call that takes a RequestEnvelope and a SingleIntParcel and returns a
 * ResponseParcel.
 */
package app.model;

import android.os.IInterface;
import android.os.RemoteException;

import remote.RequestEnvelope;

public interface IRequestService extends IInterface {
    ResponseParcel request(RequestEnvelope arg1, SingleIntParcel arg2) throws RemoteException;
}
