/*
 * Click handler for the difficulty screen's toolbar and level buttons, with the action chosen by
 * the index given at construction. Index 0 calls the activity's back press. Every other index
 * plays a click sound through the owner's MediaPlayer when sound is enabled in the preferences,
 * then opens OptionActivity with that level's label. It relies on the owner having stored its
 * context in onActivityCreated and its player in onResume.
 */
package app.melbevan;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.data.PreferenceRepository;
import app.media.SoundPlayerRunnable;
import kotlin.jvm.internal.Intrinsics;
import in.obroVik.ui.melbeVan.OptionActivity;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;

public final class LevelClickListener implements View.OnClickListener {

    public final DifficultyLevelFragment owner;

    public LevelClickListener(DifficultyLevelFragment owner, int i) {
        this.switching_field = i;
        this.owner = owner;
    }

    /**
     * 0 is the back action; 1 to 4 open Beginner, Intermediate, Advance and EXPERT, and any other
     * value opens SUPER HERO.
     */
    public final int switching_field;

    @Override
    public final void onClick(final View v) {
        switch (this.switching_field) {
            case 0: {
                Fragment fragment = this.owner;
                int index = DifficultyLevelFragment.defaultIndex;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                ComponentActivity lifecycleActivity = fragment.getActivity();
                // getActivity is null when the fragment is detached, and the click then does
                // nothing.
                if (lifecycleActivity != null) {
                    lifecycleActivity.onBackPressed();
                }
            }
            break;
            case 1: {
                DifficultyLevelFragment it = this.owner;
                // requireAppContext throws if the owner's onActivityCreated has not stored a
                // context yet.
                Context context = it.requireAppContext();
                // The list holds one name, so the shuffle always leaves correct_1.mp3 at index 0.
                ArrayList list = CollectionsKt.arrayListOf(new String[]{"correct_1.mp3"});
                Collections.shuffle(list);
                Object first = list.get(0);
                Intrinsics.checkExpressionValueIsNotNull(first, "soundArray[0]");
                String sound = (String) first;
                MediaPlayer player = it.mediaPlayer;
                // mediaPlayer is set in the owner's onResume; before that this read throws
                // UninitializedPropertyAccessException.
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                // The sound setting is read on every click, so a change made elsewhere applies
                // without reopening this screen. Preparing is asynchronous, so the click returns
                // at once.
                if (PreferenceRepository.INSTANCE.getInstance(context).isSoundEnabled()) {
                    new SoundPlayerRunnable(player, context, sound).run();
                }
                // The activity opens whether or not a sound was played, with the context stored by
                // the owner.
                OptionActivity.start(it.requireAppContext(), "Beginner");
            }
            break;
            case 2: {
                DifficultyLevelFragment it = this.owner;
                Context context = it.requireAppContext();
                ArrayList list = CollectionsKt.arrayListOf(new String[]{"correct_1.mp3"});
                Collections.shuffle(list);
                Object first = list.get(0);
                Intrinsics.checkExpressionValueIsNotNull(first, "soundArray[0]");
                String sound = (String) first;
                MediaPlayer player = it.mediaPlayer;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                if (PreferenceRepository.INSTANCE.getInstance(context).isSoundEnabled()) {
                    new SoundPlayerRunnable(player, context, sound).run();
                }
                // Same steps as index 1, with the label Intermediate.
                OptionActivity.start(it.requireAppContext(), "Intermediate");

            }
            break;
            case 3: {
                DifficultyLevelFragment it = this.owner;
                Context context = it.requireAppContext();
                ArrayList list = CollectionsKt.arrayListOf(new String[]{"correct_1.mp3"});
                Collections.shuffle(list);
                Object first = list.get(0);
                Intrinsics.checkExpressionValueIsNotNull(first, "soundArray[0]");
                String sound = (String) first;
                MediaPlayer player = it.mediaPlayer;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                if (PreferenceRepository.INSTANCE.getInstance(context).isSoundEnabled()) {
                    new SoundPlayerRunnable(player, context, sound).run();
                }
                // Same steps as index 1, with the label Advance.
                OptionActivity.start(it.requireAppContext(), "Advance");
                break;
            }
            case 4: {
                DifficultyLevelFragment it = this.owner;
                Context context = it.requireAppContext();
                ArrayList list = CollectionsKt.arrayListOf(new String[]{"correct_1.mp3"});
                Collections.shuffle(list);
                Object first = list.get(0);
                Intrinsics.checkExpressionValueIsNotNull(first, "soundArray[0]");
                String sound = (String) first;
                MediaPlayer player = it.mediaPlayer;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                if (PreferenceRepository.INSTANCE.getInstance(context).isSoundEnabled()) {
                    new SoundPlayerRunnable(player, context, sound).run();
                }
                // Same steps as index 1, with the label EXPERT.
                OptionActivity.start(it.requireAppContext(), "EXPERT");
                break;
            }

            // Reached for index 5 and any other value not listed above.
            default: {
                DifficultyLevelFragment it = this.owner;
                Context context = it.requireAppContext();
                ArrayList list = CollectionsKt.arrayListOf(new String[]{"correct_1.mp3"});
                Collections.shuffle(list);
                Object first = list.get(0);
                Intrinsics.checkExpressionValueIsNotNull(first, "soundArray[0]");
                String sound = (String) first;
                MediaPlayer player = it.mediaPlayer;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                if (PreferenceRepository.INSTANCE.getInstance(context).isSoundEnabled()) {
                    new SoundPlayerRunnable(player, context, sound).run();
                }
                // Same steps as index 1, with the label SUPER HERO.
                OptionActivity.start(it.requireAppContext(), "SUPER HERO");
                break;
            }
        }
    }

}
