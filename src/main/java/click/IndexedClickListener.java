/*
 * Click handler that holds a fragment and an index. onClick acts only for index 1: showHelp joins
 * each exercise's title and help string from HELP_ENTRIES into one message and shows it in an
 * AlertDialog with an OK button. Any other index makes the click do nothing.
 */
package click;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import in.dslen.obroVik.R;

/**
 * Click listener of a fragment's buttons; index picks the action: 1 shows the help of the home
 * menu, one paragraph per exercise, built from the string resources.
 */
public final class IndexedClickListener implements View.OnClickListener {
    /** Each menu entry's name and its help text, in the order of the menu. */
    private static final int[][] HELP_ENTRIES = {
            {R.string.suitable_word, R.string.help_suitable_word},
            {R.string.misspelled_word, R.string.help_misspelled_word},
            {R.string.find_correct_word, R.string.help_find_correct_word},
            {R.string.remember_letter, R.string.help_remember_letter},
            {R.string.right_or_wrong, R.string.help_right_or_wrong},
            {R.string.multiple_choice, R.string.help_multiple_choice},
            {R.string.favorites, R.string.help_favorites},
            {R.string.word_of_day, R.string.help_word_of_day},
    };

    public final Fragment fragment;
    public final int index;

    public IndexedClickListener(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 1) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            showHelp(fragment.requireContext());
        }
    }

    private static void showHelp(Context context) {
        StringBuilder message = new StringBuilder();
        for (int[] entry : HELP_ENTRIES) {
            // The separator goes only between entries. Two entries give "A\nhelpA\n\nB\nhelpB",
            // with no blank line at the start or the end.
            if (message.length() > 0) {
                message.append("\n\n");
            }
            message.append(context.getString(entry[0])).append('\n').append(context.getString(entry[1]));
        }
        // The OK button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.help_title)
                .setMessage(message)
                .setPositiveButton(R.string.help_ok, null)
                .show();
    }
}
