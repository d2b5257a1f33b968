package app.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * The class that serves as a source of random bits.
 *
 * Contains methods for generating an arbitrary integer and an
 * integer within a specified range with uniform distribution.
 *
 * The default implementation is available as {@link #Default}.
 */
public abstract class KotlinRandom {
    public static final Default Default = new Default(null);
    /**
     * Chosen once when the class loads; every Default call forwards to it.
     */
    public static final KotlinRandom platform = new PerThreadRandom();

    /**
     * Returns a random int from this KotlinRandom. The returned value
     * can be negative, zero, or positive.
     */
    public abstract int nextInt2();

    /**
     * Returns a non-negative random int below 2^bitCount.
     */
    public abstract int nextBits(int bitCount);

    /**
     * Returns a random int from fromNumber (inclusive) to untilNumber (exclusive).
     */
    public int nextIntInRange(int fromNumber, int untilNumber) {
        if (untilNumber > fromNumber) {
            int difference = untilNumber - fromNumber;
            // A positive range whose width overflows int, e.g. from -2000000000 to 2000000000.
            // Width 2^31 wraps to MIN_VALUE and is instead handled as a power of two with 31 bits.
            if (difference <= 0 && difference != Integer.MIN_VALUE) {
                // the difference overflowed: draw until a value falls in the range
                int actualNumber;
                do {
                    actualNumber = nextInt2();
                } while (!(fromNumber <= actualNumber && actualNumber < untilNumber));
                return actualNumber;
            }
            int numberOffset;
            if ((-difference & difference) == difference) {
                // difference is a power of 2: take just enough random bits
                int bitCount = 31 - Integer.numberOfLeadingZeros(difference);
                numberOffset = nextBits(bitCount);
            } else {
                // reject values from the incomplete last block to keep the distribution uniform
                int unsignedInt;
                do {
                    // Drops the sign bit, giving 0..2^31-1. For difference 3, the value 2147483647
                    // gives offset 1, and the block start plus 2 overflows, so it is drawn again.
                    unsignedInt = nextInt2() >>> 1;
                    numberOffset = unsignedInt % difference;
                } while (difference - 1 + (unsignedInt - numberOffset) < 0);
            }
            return fromNumber + numberOffset;
        }
        // Equal bounds count as empty, too.
        throw new IllegalArgumentException("Random range is empty: [" + fromNumber + ", " + untilNumber + ").");
    }

    /**
     * The default implementation of {@link KotlinRandom}.
     */
    public static final class Default extends KotlinRandom implements Serializable {
        public Default(DefaultConstructorMarker marker) {}

        @Override
        public int nextBits(int bitCount) {
            return KotlinRandom.platform.nextBits(bitCount);
        }

        @Override
        public int nextInt2() {
            return KotlinRandom.platform.nextInt2();
        }

        @Override
        public int nextIntInRange(int fromNumber, int untilNumber) {
            return KotlinRandom.platform.nextIntInRange(fromNumber, untilNumber);
        }
    }
}
