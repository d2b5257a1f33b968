/*
 * Picks one of two actions by the mode fixed at construction, and reads the fragment's scope only
 * after restartScope.
 */
package ui.rightWrong

import android.view.View
import kotlinx.coroutines.launch

/**
 * Click handler for the screen's buttons. Mode 0 (toolbar navigation) goes back; any other mode
 * (the action button) loads the next word in a fresh scope.
 */
class ClickListener(
    private val fragment: RightWrongFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // A detached fragment has no activity, and then the click does nothing.
            0 -> fragment.activity?.onBackPressed()
            else -> {
                // restartScope must run before scope is read, because launch uses whatever scope
                // the property returns after that call.
                fragment.restartScope()
                fragment.scope.launch { fragment.setDataOnViews() }
            }
        }
    }
}
