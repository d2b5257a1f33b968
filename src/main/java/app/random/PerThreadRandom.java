package app.random;

import java.util.Random;

/**
 * Random source that keeps one {@link Random} per thread.
 */
public final class PerThreadRandom extends BaseRandom {
    /**
     * Each thread creates its own Random on first use, so no Random instance is shared between
     * threads.
     */
    public final ImplStorage implStorage = new ImplStorage();

    @Override
    public Random getImpl() {
        return (Random) implStorage.get();
    }

    public static final class ImplStorage extends ThreadLocal {
        @Override
        public Object initialValue() {
            return new Random();
        }
    }
}
