/*
 * Base class of the difficulty level binding. It only stores the views that its subclass finds and
 * passes the rest to ViewDataBinding. Every field is public, final and set once in the
 * constructor.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the difficulty level screen: its toolbar and the five level buttons.
 */
public abstract class DifficultyLevelBinding extends ViewDataBinding {
  @NonNull
  public final Button advanceButton;

  @NonNull
  public final Button beginnerButton;

  @NonNull
  public final Button expertButton;

  @NonNull
  public final Button intermediateButton;

  @NonNull
  public final Button superHeroButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters are in alphabetical order, as DifficultyLevelBindingImpl passes its slots.
   */
  protected DifficultyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button advanceButton, Button beginnerButton, Button expertButton, Button intermediateButton,
      Button superHeroButton, Toolbar toolbar) {
    // _localFieldCount is the number of observed fields; DifficultyLevelBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceButton = advanceButton;
    this.beginnerButton = beginnerButton;
    this.expertButton = expertButton;
    this.intermediateButton = intermediateButton;
    this.superHeroButton = superHeroButton;
    this.toolbar = toolbar;
  }
}
