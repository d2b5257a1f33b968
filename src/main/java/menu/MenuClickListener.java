/*
 * Row tap handler that passes the Menu and position captured at bind time to the adapter's
 * callback; the clicked view is not used.
 */
package menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import in.obroVik.pojos.Menu;

public final class MenuClickListener implements View.OnClickListener {
   public final MenuAdapter adapter;
   public final Menu menu;
   public final int position;

   public MenuClickListener(MenuAdapter adapter, Menu menu, int position) {
      this.adapter = adapter;
      this.menu = menu;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      MenuAdapter adapter = this.adapter;
      Menu menu = this.menu;
      int position = this.position;
      // Either check throws if the captured adapter or menu is null.
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(menu, "$menu");
      adapter.callback.onMenuClick(menu, position);
   }
}
