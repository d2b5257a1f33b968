/*
 * Maps a layout resource id to the data-binding class that wraps a view inflated from that layout.
 * Only the eight layouts listed get a binding, and any other id returns null.
 */
package androidx.databinding;

import android.view.View;

/**
 * What data binding generates for the app: the binding of each layout that has one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // The layout and binding names do not always match: misspelled_word_fragment gets
            // MultipleChoiceBindingImpl and fragment_wod gets RecyclerScreenBindingImpl, so look
            // bindings up in this table rather than by name.
            case in.dslen.obroVik.R.layout.misspelled_word_fragment: return new app.binding.layouts.MultipleChoiceBindingImpl(component, view);
            case in.dslen.obroVik.R.layout.fragment_home: return new app.binding.layouts.FragmentHomeBindingImpl(component, view);
            case in.dslen.obroVik.R.layout.quiz_screen: return new app.binding.layouts.QuizScreenBindingImpl(component, view);
            case in.dslen.obroVik.R.layout.diffuculty_level_fragment: return new app.binding.layouts.DifficultyLevelBindingImpl(component, view);
            case in.dslen.obroVik.R.layout.checkbox_quiz: return new app.binding.layouts.CheckboxQuizBindingImpl(component, view);
            case in.dslen.obroVik.R.layout.fragment_search: return new app.binding.layouts.SearchRecyclerBindingImpl(component, view);
            case in.dslen.obroVik.R.layout.fragment_wod: return new app.binding.layouts.RecyclerScreenBindingImpl(component, view);
            // This binding comes from a different package than the others in the table.
            case in.dslen.obroVik.R.layout.fragment_favorites: return new databinding.FragmentFavoritesBindingImpl(component, view);
        }
        return null;
    }
}
