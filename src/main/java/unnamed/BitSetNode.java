/*
 * Holds a growable bit set as a chain of nodes of 64 bits each, or, when built from a
 * BufferedSource, reads header lines from that source under a character budget. Any index of 64 or
 * more is passed to the next node with 64 subtracted, and nodes are created on demand. insertBit
 * and removeBit shift every later bit, carrying the boundary bit between neighbouring nodes. The
 * two uses share the fields, so kind decides what next and bits hold.
 */
package unnamed;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okio.BufferedSource;

public final class BitSetNode {
    /**
     * 0 for a bit-set node made by the no-arg constructor, 1 for a header reader built on a
     * source; toString and the valid type of next follow from it.
     */
    public final int kind;
    /**
     * In a bit-set node, the 64 stored bits, bit i being index i; in a header reader, the
     * characters still allowed across all header lines, starting at 262144.
     */
    public long bits;
    /**
     * Either the following BitSetNode, which holds indices 64 and up, or the BufferedSource that
     * readHeaders reads from.
     */
    public Object next;

    public BitSetNode() {
        this.kind = 0;
        this.bits = 0L;
    }

    public BitSetNode(BufferedSource src) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(src, "source");
        this.next = src;
        this.bits = 262144L;
    }

    public final void clearAll() {
        this.bits = 0L;
        BitSetNode next = (BitSetNode) this.next;
        if (next != null) {
            next.clearAll();
        }
    }

    /**
     * If there is no next node, a bit past 63 is already zero, so nothing is created.
     */
    public final void clearBit(int index) {
        if (index >= 64) {
            BitSetNode next = (BitSetNode) this.next;
            if (next == null) {
                return;
            }
            next.clearBit(index - 64);
            return;
        }
        this.bits &= ~(1L << index);
    }

    /**
     * Counts set bits at positions below index across the chain: bits 0b1011 with index 2 mask to
     * 0b11, giving 2; index 70 adds this node's full count to next.countBitsBelow(6).
     */
    public final int countBitsBelow(int index) {
        BitSetNode next = (BitSetNode) this.next;
        long bits = this.bits;
        if (next == null) {
            if (index >= 64) {
                return Long.bitCount(bits);
            }
            bits &= (1L << index) - 1L;
            return Long.bitCount(bits);
        }
        if (index >= 64) {
            return next.countBitsBelow(index - 64) + Long.bitCount(bits);
        }
        bits &= (1L << index) - 1L;
        return Long.bitCount(bits);
    }

    public final void ensureNext() {
        if (((BitSetNode) this.next) == null) {
            this.next = new BitSetNode();
        }
    }

    /**
     * A read past 63 creates the next node if it is missing, so reading can grow the chain; a
     * fresh node returns false.
     */
    public final boolean getBit(int index) {
        if (index >= 64) {
            ensureNext();
            BitSetNode next = (BitSetNode) this.next;
            return next.getBit(index - 64);
        }
        return (this.bits & (1L << index)) != 0;
    }

    public final void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureNext();
            BitSetNode next = (BitSetNode) this.next;
            next.insertBit(index - 64, value);
            return;
        }
        long oldBits = this.bits;
        boolean topBit = (((1L << 63) & oldBits) != 0);
        // Mask of the bits below index, e.g. 0b111 for index 3; those bits stay put while the rest
        // move up one place and the old bit 63 drops out.
        long insertionMask = (1L << index) - 1L;
        this.bits = (oldBits & ~insertionMask) << 1 | (insertionMask & oldBits);
        if (value) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // The dropped top bit goes into the next node at position 0, which shifts that node in
        // turn; an existing next node must shift even when topBit is false, so later indices stay
        // aligned.
        if (topBit || ((BitSetNode) this.next) != null) {
            ensureNext();
            BitSetNode next = (BitSetNode) this.next;
            next.insertBit(0, topBit);
        }
    }

    public final NameValueHeaders readHeaders() throws java.io.IOException {
        Object source = this.next;
        HeadersBuilder headersBuilder = new HeadersBuilder();
        while (true) {
            // Each line read is limited to the remaining budget, which shrinks by each line's
            // length; okio's strict read throws EOFException when no line break comes within that
            // limit. The empty line ends the block.
            String line = ((BufferedSource) source).readUtf8LineStrict(this.bits);
            this.bits -= line.length();
            if (line.length() == 0) {
                return headersBuilder.build();
            }
            // The search starts at position 1, so a leading colon is not taken as the separator:
            // "a:b" gives name "a" and value "b", ":x:1" gives ":x" and "1", and ":foo" falls to
            // the next branch as name "" and value "foo".
            int index = StringsKt.indexOf(line, ':', 1, false);
            if (index != -1) {
                String substring = line.substring(0, index);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                String substring2 = line.substring(index + 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
                headersBuilder.add(substring, substring2);
            } else if (line.charAt(0) == ':') {
                line = line.substring(1);
                Intrinsics.checkNotNullExpressionValue(line, "(this as java.lang.String).substring(startIndex)");
                headersBuilder.add("", line);
            } else {
                headersBuilder.add("", line);
            }
        }
    }

    public final boolean removeBit(int index) {
        if (index >= 64) {
            ensureNext();
            BitSetNode next = (BitSetNode) this.next;
            return next.removeBit(index - 64);
        }
        long bit = 1L << index;
        long bitSet = this.bits;
        boolean set = (bitSet & bit) != 0;
        this.bits = bitSet & ~bit;
        long added = bit - 1L;
        long b = this.bits;
        // Bits below index stay; the higher bits, with the removed one now zero, rotate right by
        // one so each moves down a place and the zero lands at bit 63.
        this.bits = (b & added) | Long.rotateRight(b & (~added), 1);
        BitSetNode next2 = (BitSetNode) this.next;
        // The next node's bit 0 is pulled into this node's bit 63 and then removed there, which
        // repeats down the chain.
        if (next2 != null) {
            if (next2.getBit(0)) {
                setBit(63);
            }
            next2.removeBit(0);
        }
        return set;
    }

    public final void setBit(int index) {
        if (index >= 64) {
            ensureNext();
            BitSetNode next = (BitSetNode) this.next;
            next.setBit(index - 64);
            return;
        }
        this.bits |= 1L << index;
    }

    public final String toString() {
        // Kind 0 prints the chain from the last node back to this one, joined by "xx";
        // Long.toBinaryString drops leading zeros, so a node's width varies.
        switch (this.kind) {
            case 0:
                if (((BitSetNode) this.next) == null) {
                    return Long.toBinaryString(this.bits);
                }
                String nextStr = ((BitSetNode) this.next).toString();
                return nextStr + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }
}
