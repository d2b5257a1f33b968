/*
 * Callback interface that hands a Menu and an int color to its implementer.
 */
package app.callback;

import in.obroVik.pojos.Menu;

public interface MenuClickListener {
    void onMenuClick(Menu menu, int color);
}
