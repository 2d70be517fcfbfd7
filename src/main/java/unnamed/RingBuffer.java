/*
 * Holds an array of slots with head and tail positions for subclasses to use.
 */
package unnamed;

public abstract class RingBuffer {
    public RingSlot[] items;
    public int head;
    public int tail;
}
