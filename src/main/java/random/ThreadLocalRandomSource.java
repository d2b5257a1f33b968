/*
 * Kotlin Random backed by the calling thread's ThreadLocalRandom, which each method fetches again
 * on every call.
 */
package random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
   @Override
   public int nextInt(int from, int until) {
      // until is exclusive; ThreadLocalRandom throws IllegalArgumentException when from is not
      // below until.
      return ThreadLocalRandom.current().nextInt(from, until);
   }

   @Override
   public Random getImpl() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      Intrinsics.checkNotNullExpressionValue(random, "ThreadLocalRandom.current()");
      return random;
   }
}
