// Stands in for an unidentified library type (R8-merged): one slot of RingBuffer.
package unnamed;

public class RingSlot {
}
