// Stands in for datatransport cct AutoValue_ExperimentIds: the clear and encrypted blobs.
package unnamed;

public final class AutoValue_ExperimentIds extends ExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public AutoValue_ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }
}
