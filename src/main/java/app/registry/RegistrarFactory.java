/*
 * Selects one of eight registrar factory calls by a fixed integer id and runs it against the
 * ComponentContainer passed to create. The id is set once in the constructor, so one instance
 * always yields the same kind of component, however often create is called.
 */
package app.registry;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/** Creates the component for the registrar selected by {@link #factoryId}. */
public final class RegistrarFactory implements ComponentFactory {
    /**
     * Ids 0 through 6 each pick a specific call; every other value, negative ones included, falls
     * to the last case.
     */
    public final int factoryId;

    public RegistrarFactory(int i) {
        this.factoryId = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.factoryId) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return TransportRegistrar.a(componentContainer);
            case 2:
                return FirestoreRegistrar.a(componentContainer);
            case 3:
                return DefaultHeartBeatInfo.e(componentContainer);
            case 4:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 5:
                return FirebasePerfRegistrar.a(componentContainer);
            case 6:
                return DefaultUserAgentPublisher.a(componentContainer);
            // Id 7 and any unmatched id land here, so a wrong id yields a RemoteConfigRegistrar
            // component rather than an error.
            default:
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }
}
