/*
 * Node with a volatile thread and a volatile next link. The no-arg constructor records the current
 * thread through FutureSupport.HELPER; the int constructor leaves both fields null and is used for
 * UNOWNED.
 */
package unnamed;

public final class ThreadNode {
    /**
     * Shared instance whose owner and next stay null unless code assigns them.
     */
    public static final ThreadNode UNOWNED = new ThreadNode(0);
    public volatile Thread owner;
    public volatile ThreadNode next;

    public ThreadNode(){
        FutureSupport.HELPER.putThread(this, Thread.currentThread());
    }

    // Nodo centinela sin hilo asociado
    public ThreadNode(int marker) {}
}
