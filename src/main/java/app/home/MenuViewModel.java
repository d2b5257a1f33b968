/*
 * Empty view model that MenuFragment obtains; it holds no state.
 */
package app.home;

import androidx.lifecycle.ViewModel;

public final class MenuViewModel extends ViewModel {}
