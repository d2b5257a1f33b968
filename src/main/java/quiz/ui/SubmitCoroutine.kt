package quiz.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SubmitCoroutine(private val fragment: MultipleChoiceFragment) : suspend (CoroutineScope) -> Unit {

    /** The form Java launches as a coroutine block; the completion is left to the launcher. */
    constructor(fragment: MultipleChoiceFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Requires the fragment's view to have been created first.
        fragment.viewModel.getFourRandomOptions(fragment.getContext2()!!)
    }
}
