package com.google.firebase.messaging;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import java.io.IOException;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Firebase messaging on this host (a shadow the host set-up names beside al.com.bkt.mobile.testing.PlayServices):
 * there is no Firebase project here, so the instance is built without one (in this package, whose constructor's types
 * are package-private) and asking for the push token fails as on a device that can't reach the service.
 */
@Implements(FirebaseMessaging.class)
public class FirebaseMessagingStandIn {

    @Implementation
    public void __constructor__(FirebaseApp app, FirebaseInstanceIdInternal iid, Provider<TransportFactory> transport, Subscriber subscriber,
                                Metadata metadata, GmsRpc rpc, Executor taskExecutor, Executor initExecutor, Executor fileExecutor) {
    }

    @Implementation
    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    @Implementation
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(null, null, null, null, null, null, null, null, null);
    }
}
