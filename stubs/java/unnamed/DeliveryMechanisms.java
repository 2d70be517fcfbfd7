package unnamed;

// Stands in for Firebase Crashlytics' DeliveryMechanism.determineFrom: 1 developer, 2 user
// side-loaded, 3 test distribution, 4 app store.
public final class DeliveryMechanisms {
    private DeliveryMechanisms() {}

    public static int fromId(int id) {
        return id;
    }
}
