package app.sequence;

import collections.array.ArgChecks;
import runtime.CoroutineLauncher;
import java.util.Iterator;
import functions.SequenceBlock;

public final class SequenceBuilder implements Sequence<Object> {
    public final SequenceBlock block;

    @Override
    public Iterator<Object> iterator() {
        SequenceBlock block = this.block;
        ArgChecks.checkParameterNotNull(block, "block");
        SequenceBuilderIterator iterator = new SequenceBuilderIterator<>();
        // The iterator is both the block's receiver and its completion.
        iterator.nextStep = CoroutineLauncher.createCoroutine(block, iterator, iterator);
        return iterator;
    }

    public SequenceBuilder(SequenceBlock block) {
        this.block = block;
    }
}
