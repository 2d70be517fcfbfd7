// Stands in for datatransport cct AutoValue_ExperimentIds: the clear and encrypted blobs.
package unnamed;

public final class X6 extends Lm {
    public final byte[] a;
    public final byte[] b;

    public X6(byte[] clearBlob, byte[] encryptedBlob) {
        this.a = clearBlob;
        this.b = encryptedBlob;
    }
}
