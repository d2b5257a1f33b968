// Stand-in for the Bungee transition library (spencerstudios), which is not served here: plays a
// slide transition between activities with Activity.overridePendingTransition and the slide
// animations in stubs/res/anim.
package spencerstudios.com.bungeelib;

import android.app.Activity;
import android.content.Context;

import in.dslen.obroVik.R;

public class Bungee {
    /** The new screen comes in from the right, the old one leaves to the left. */
    public static void slideLeft(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.bungee_slide_left_enter, R.anim.bungee_slide_left_exit);
    }

    /** The new screen comes in from the left, the old one leaves to the right. */
    public static void slideRight(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.bungee_slide_right_enter, R.anim.bungee_slide_right_exit);
    }
}
