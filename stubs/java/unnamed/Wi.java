// Stands in for an unidentified library class (R8-obfuscated) built from a gW callback.
package unnamed;

public class Wi {
    public final gW callback;

    public Wi(gW callback) {
        this.callback = callback;
    }
}
