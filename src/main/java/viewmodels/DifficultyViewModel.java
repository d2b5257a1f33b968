package viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the difficulty level screen; the screen only obtains it and keeps no state in
 * it.
 */
public final class DifficultyViewModel extends ViewModel {
}
