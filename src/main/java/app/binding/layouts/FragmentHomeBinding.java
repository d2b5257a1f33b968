/*
 * Base binding for fragment_home. It stores the help button and menu list that its subclass passes
 * in, and leaves the root and component to ViewDataBinding.
 */
package app.binding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the home screen (layout fragment_home): the menu list and the help button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeHelpButton;

  @NonNull
  public final RecyclerView menuList;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeHelpButton, RecyclerView menuList) {
    // The subclass passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeHelpButton = homeHelpButton;
    this.menuList = menuList;
  }
}
