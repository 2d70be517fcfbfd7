// Stands in for kotlinx.coroutines BuildersKt.launch (kotlinx-coroutines is not on the class
// path): runs the block in place of launching it on the scope.
package unnamed;

public final class X8 {
    public static void s(FD scope, Runnable block) {
        block.run();
    }
}
