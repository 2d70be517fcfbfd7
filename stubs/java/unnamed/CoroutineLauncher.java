// Stands in for kotlinx.coroutines BuildersKt.launch (kotlinx-coroutines is not on the class path):
// runs the block in place.
package unnamed;

public final class CoroutineLauncher {
    public static void launch(Object scope, Runnable block) {
        block.run();
    }
}
