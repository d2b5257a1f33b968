package app.brilatia;

import androidx.lifecycle.ViewModel;

/**
 * This class adds no fields or methods; everything comes from ViewModel itself.
 */
public final class BrilaTiaViewModel extends ViewModel {
}
