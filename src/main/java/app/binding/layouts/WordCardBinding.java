/*
 * Holds a word card's views as final fields: a WaltDisenyTextView title; text views for the word,
 * hint, type, counter and pronunciation; and left and right image views. All sit under a CardView
 * root, which getRoot returns. Callers receive every view already resolved and set content on it
 * directly.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import in.obroVik.appUtility.WaltDisenyTextView;

public final class WordCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final WaltDisenyTextView titleView;

  @NonNull
  public final TextView wordLabel;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView counterLabel;

  @NonNull
  public final TextView pronunciationLabel;

  /**
   * Several arguments share the TextView type, so a caller must follow this exact order; swapping
   * wordLabel and hintLabel, for instance, would compile yet bind each field to the other's view.
   */
  public WordCardBinding(@NonNull CardView rootView, @NonNull CardView cardContainer,
      @NonNull WaltDisenyTextView titleView, @NonNull TextView wordLabel,
      @NonNull TextView hintLabel, @NonNull TextView typeLabel, @NonNull LinearLayout detailsLayout,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull TextView counterLabel, @NonNull TextView pronunciationLabel) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.wordLabel = wordLabel;
    this.hintLabel = hintLabel;
    this.typeLabel = typeLabel;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.counterLabel = counterLabel;
    this.pronunciationLabel = pronunciationLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
