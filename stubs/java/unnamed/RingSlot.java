// Stands in for an unidentified library type: one slot of RingBuffer.
package unnamed;

public class RingSlot {
}
