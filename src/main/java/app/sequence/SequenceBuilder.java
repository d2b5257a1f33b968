package app.sequence;

import collections.array.ArgChecks;
import stdlib.CoroutineLauncher;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class SequenceBuilder implements Sequence<Object> {
    public final Function2 block;

    @Override
    public Iterator<Object> iterator() {
        Function2 block = this.block;
        ArgChecks.checkParameterNotNull(block, "block");
        SequenceBuilderIterator iterator = new SequenceBuilderIterator<>();
        // The iterator is both the block's receiver and its completion.
        iterator.nextStep = CoroutineLauncher.createCoroutine(block, iterator, iterator);
        return iterator;
    }

    public SequenceBuilder(Function2 block) {
        this.block = block;
    }
}
