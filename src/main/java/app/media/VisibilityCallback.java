/*
 * Shows or hides a view at fixed points of a YoYo animation. One class serves all four hooks,
 * which are told apart by kind, and it acts only when visible is true.
 */
package app.media;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class VisibilityCallback implements YoYo.AnimatorCallback {

	/**
	 * Start and repeat make the view VISIBLE; end and any other value make it GONE.
	 */
	public final int kind;

	/**
	 * When false, every kind leaves the view's visibility untouched; SoundManager.animate passes
	 * its isHidden flag here.
	 */
	public final boolean visible;

	public final View view;

	// kind: 0 = start, 1 = end, 2 = repeat, anything else = cancel
	@Override
	public final void call(final Animator animator) {
		switch (kind) {
			case 0:
				final boolean visible2 = this.visible;
				final View view2 = this.view;
				if (visible2) {
					view2.setVisibility(View.VISIBLE);
				}
				return;
			case 1:
				final boolean visible3 = this.visible;
				final View view3 = this.view;
				if (visible3) {
					// GONE also frees the view's layout space, so the views around it shift once
					// the animation ends.
					view3.setVisibility(View.GONE);
				}
				return;
			case 2:
				final boolean visible4 = this.visible;
				final View view4 = this.view;
				if (visible4) {
					view4.setVisibility(View.VISIBLE);
				}
				return;
			default:
				final boolean visible5 = this.visible;
				final View view5 = this.view;
				if (visible5) {
					view5.setVisibility(View.GONE);
				}
				return;
		}
	}

	public VisibilityCallback(boolean visible, View view, int kind) {
		this.kind = kind;
		this.visible = visible;
		this.view = view;
	}
}
