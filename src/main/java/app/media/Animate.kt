/*
 * Lets any View start a SoundManager animation directly; every argument, repeat included, is
 * passed on unchanged.
 */
package app.media

import android.view.View
import com.daimajia.androidanimations.library.Techniques

/**
 * Plays technique on this view for time ms through SoundManager.animate; with isHidden the view
 * shows while it plays and is gone when it ends.
 */
fun View.animate(technique: Techniques, time: Long, isHidden: Boolean, repeat: Int) {
    SoundManager.animate(this, technique, time, isHidden, repeat)
}
