package app.random;

import java.util.Random;

/**
 * Random source backed by a {@link Random}.
 */
public abstract class BaseRandom extends KotlinRandom {

    public abstract Random getImpl();

    /**
     * Returns the upper bitCount bits of a random int, or 0 when bitCount is 0.
     */
    @Override
    public int nextBits(int bitCount) {
        // A shift by 32 leaves the int unchanged in Java, so the mask, which is 0 for bitCount 0
        // and all ones otherwise, forces 0. bitCount 3 gives 0..7.
        return -bitCount >> 31 & getImpl().nextInt() >>> 32 - bitCount;
    }

    @Override
    public int nextInt2() {
        return getImpl().nextInt();
    }
}
