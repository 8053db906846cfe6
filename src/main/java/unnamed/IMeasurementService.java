/*
 * Declares a binder interface in which every method may throw RemoteException. Most methods take
 * an xm6 session argument. queryUserProperties, recordTimestamp, getPayload and getEvents take
 * only plain values and objects instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void disconnect(xm6 session) throws RemoteException;

    void generateEventId(xm6 session) throws RemoteException;

    void getAppInstanceId(xm6 session) throws RemoteException;

    void registerCallback(xm6 session, Bundle bundle, ib6 callback) throws RemoteException;

    void unregisterCallback(xm6 session) throws RemoteException;

    void setConfig(al6 config, xm6 session) throws RemoteException;

    String getInstanceId(xm6 session) throws RemoteException;

    /**
     * Takes two strings, a flag and a session.
     */
    List getUserProperties(String str, String str2, boolean z, xm6 session) throws RemoteException;

    d76 getSessionInfo(xm6 session) throws RemoteException;

    void setDefaultParams(Bundle bundle, xm6 session) throws RemoteException;

    /**
     * Takes three strings and a flag, with no session; compare the session-scoped
     * getUserProperties.
     */
    List queryUserProperties(String str, String str2, String str3, boolean z) throws RemoteException;

    void sendEvent(r66 event, xm6 session) throws RemoteException;

    void setListener(xm6 session, l66 key) throws RemoteException;

    void logEvent(c86 payload, xm6 session) throws RemoteException;

    void flush(xm6 session) throws RemoteException;

    void subscribe(xm6 session, uj6 subscription, lb6 listener) throws RemoteException;

    void recordTimestamp(long j, String str, String str2, String str3) throws RemoteException;

    byte[] getPayload(String str, c86 payload) throws RemoteException;

    /**
     * Three-string query without a session; getProperties takes two strings and a session.
     */
    List getEvents(String str, String str2, String str3) throws RemoteException;

    void init(xm6 session) throws RemoteException;

    List getProperties(String str, String str2, xm6 session) throws RemoteException;

    void start(xm6 session) throws RemoteException;
}
