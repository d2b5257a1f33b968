package quiz.ui

internal class SubmitCoroutine(private val fragment: MultipleChoiceFragment) {
    suspend operator fun invoke() {
        // Requires the fragment's view to have been created first.
        fragment.viewModel.getFourRandomOptions(fragment.getContext2()!!)
    }
}
