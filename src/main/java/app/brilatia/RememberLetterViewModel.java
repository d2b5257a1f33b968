package app.brilatia;

import androidx.lifecycle.ViewModel;

/**
 * This class declares no members of its own beyond those inherited from ViewModel.
 */
public final class RememberLetterViewModel extends ViewModel {
}
