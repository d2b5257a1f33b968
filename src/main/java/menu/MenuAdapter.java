/*
 * Shows a list of Menu entries as cards in a RecyclerView and reports taps to a callback.
 * onCreateViewHolder inflates the row layout, finds its icon and name views and wraps them in an
 * IconCardBinding held by MenuViewHolder. onBindViewHolder fills that binding from the list entry
 * at the position and installs a new menu.MenuClickListener that carries the Menu and position.
 * The list is stored as passed, not copied.
 */
package menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.layouts.IconCardBinding;

import kotlin.jvm.internal.Intrinsics;

import in.dslen.obroVik.R;
import in.obroVik.pojos.Menu;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter {
   /**
    * Receives onMenuClick from each row's listener; it is a different type from
    * menu.MenuClickListener, the view listener of the same simple name.
    */
   public final app.callback.MenuClickListener callback;
   public final Context context;
   public final List<Menu> menuList;

   public MenuAdapter(List<Menu> menuList, Context context, app.callback.MenuClickListener callback) {
      super();
      Intrinsics.checkNotNullParameter(menuList, "menuList");
      this.menuList = menuList;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public int getItemCount() {
      return this.menuList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns MenuViewHolder.
      MenuAdapter.MenuViewHolder menuHolder = (MenuAdapter.MenuViewHolder)holder;
      Intrinsics.checkNotNullParameter(menuHolder, "holder");
      Menu menu = (Menu)this.menuList.get(position);
      Intrinsics.checkNotNullParameter(menu, "menu");
      IconCardBinding binding = menuHolder.binding;
      binding.text.setText(menu.getName());
      binding.icon.setBackgroundResource(menu.getDrawableId());
      // Each bind replaces the earlier listener, so a recycled card reports the Menu and position
      // from its latest bind.
      menuHolder.binding.rootView.setOnClickListener(new MenuClickListener(this, menu, position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int id) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row to the parent itself.
      View view = LayoutInflater.from(this.context).inflate(R.layout.list_row_menu, parent, false);
      // id holds the view ID reported if a child view is missing
      id = R.id.menu_icon;
      AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.menu_icon);
      if (icon != null) {
         id = R.id.menu_name_tv;
         TextView text = (TextView)ViewBindings.findChildViewById(view, R.id.menu_name_tv);
         if (text != null) {
            // The layout's root must be a CardView, or this cast throws ClassCastException.
            CardView root = (CardView)view;
            IconCardBinding binding = new IconCardBinding((CardView)root, (AppCompatImageView)icon, text);
            return new MenuAdapter.MenuViewHolder(binding);
         }
      }

      // Reached when either child view is missing; id then names the first one not found, so the
      // message carries that view's full resource name.
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      message.append(view.getResources().getResourceName(id));
      throw new NullPointerException(message.toString());
   }

   public final class MenuViewHolder extends RecyclerView.ViewHolder {
      public final IconCardBinding binding;

      public MenuViewHolder(IconCardBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
