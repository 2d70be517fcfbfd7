// Stands in for kotlinx.coroutines DebugStringsKt.getHexAddress (kotlinx-coroutines is not on the
// class path): an object's identity hash in hex.
package unnamed;

public final class ObjectIds {
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
