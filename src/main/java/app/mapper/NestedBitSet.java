/*
 * Stores a growable sequence of bits as a chain of 64-bit words, each node keeping indices 0 to 63
 * and handing the rest to its child with the index reduced by 64. Bits can be set, read and
 * cleared, and counted below an index. Inserting or removing a bit shifts all later bits by one
 * position across the chain. The bit methods cast child to NestedBitSet, so they apply only where
 * child is null or another NestedBitSet.
 */
package app.mapper;

import payload.Payload;

import app.util.Preconditions;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

// Holds 64 bits itself; bits from index 64 on go to a chained child set of type 1.
public final class NestedBitSet {
    public final int type;
    public Object child;
    public long bits;

    public NestedBitSet(int type) {
        this.type = type;
        // Only type 2 puts a non-bitset value into child. Other int types start with no child.
        if (type != 2) {
            this.bits = 0L;
            return;
        }
        this.bits = 0L;
        this.child = LogEventDropped.Reason.REASON_UNKNOWN;
    }

    public final void clearAll() {
        this.bits = 0L;
        if (((NestedBitSet) this.child) != null) {
            ((NestedBitSet) this.child).clearAll();
        }
    }

    public final void setBit(int index) {
        if (index >= 64) {
            ensureChild();
            ((NestedBitSet) this.child).setBit(index - 64);
        } else {
            this.bits |= 1L << index;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                if (((NestedBitSet) this.child) == null) {
                    return Long.toBinaryString(this.bits);
                }
                // Higher words come first, since the child's text precedes this word's.
                // Long.toBinaryString drops leading zeros, so words are not padded to 64 digits.
                return ((NestedBitSet) this.child).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    public final void ensureChild() {
        if (((NestedBitSet) this.child) == null) {
            this.child = new NestedBitSet(1);
        }
    }

    public final boolean getBit(int index) {
        if (index >= 64) {
            // Reading past index 63 creates an empty child if none exists, so getBit can lengthen
            // the chain.
            ensureChild();
            return ((NestedBitSet) this.child).getBit(index - 64);
        }
        if ((this.bits & (1L << index)) != 0) {
            return true;
        }
        return false;
    }

    public final void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureChild();
            ((NestedBitSet) this.child).insertBit(index - 64, value);
            return;
        }
        long current = this.bits;
        // Captured before the shift because the left shift drops bit 63.
        boolean lastBitSet = (Long.MIN_VALUE & current) != 0;
        long lowMask = (1L << index) - 1;
        // Keeps bits below index and moves bits at index and above up one place. For example,
        // 0b101 with index 1 becomes 0b1001, and setting the inserted true bit gives 0b1011.
        this.bits = ((current & (~lowMask)) << 1) | (current & lowMask);
        if (value) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // The bit shifted out of position 63 moves into the child.
        if (lastBitSet || ((NestedBitSet) this.child) != null) {
            ensureChild();
            ((NestedBitSet) this.child).insertBit(0, lastBitSet);
        }
    }

    public final boolean removeBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((NestedBitSet) this.child).removeBit(index - 64);
        }
        long current = this.bits;
        long mask = 1L << index;
        long masked = current & mask;
        boolean wasSet = false;
        if (masked != 0) {
            wasSet = true;
        }
        long cleared = current & (~mask);
        this.bits = cleared;
        long lowMask = mask - 1;
        this.bits = cleared & lowMask;
        // Bit index was cleared first, so rotating the upper part right never wraps a set bit into
        // position 63. For example, removing index 1 from 0b1011 leaves 0b1001, and the rotate
        // gives 0b101.
        this.bits = Long.rotateRight(cleared & (~lowMask), 1) | this.bits;
        // The child's first bit moves into position 63.
        if (((NestedBitSet) this.child) != null) {
            if (((NestedBitSet) this.child).getBit(0)) {
                setBit(63);
            }
            ((NestedBitSet) this.child).removeBit(0);
        }
        return wasSet;
    }

    /**
     * Returns the count of set bits at positions below index across the whole chain. For example,
     * bits 0b1011 with index 2 give bitCount(0b11) = 2. An index of 64 or more without a child
     * counts every bit of this word.
     */
    public final int countSetBitsBelow(int index) {
        if (((NestedBitSet) this.child) == null) {
            if (index >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << index) - 1));
        }
        if (index < 64) {
            return Long.bitCount(this.bits & ((1L << index) - 1));
        }
        int size = ((NestedBitSet) this.child).countSetBitsBelow(index - 64);
        return Long.bitCount(this.bits) + size;
    }

    public final void clearBit(int index) {
        if (index >= 64) {
            // Clearing past the chain's end does nothing and, unlike setBit, creates no child.
            if (((NestedBitSet) this.child) != null) {
                ((NestedBitSet) this.child).clearBit(index - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << index);
    }

    public NestedBitSet(Payload payload) {
        this.type = 3;
        Preconditions.checkNotNull(payload);
        this.child = payload;
    }

    public NestedBitSet() {
        this.type = 0;
        this.child = "";
        // Starts with only bit 63 set, and child holds a string, not a bitset.
        this.bits = Long.MIN_VALUE;
    }
}
