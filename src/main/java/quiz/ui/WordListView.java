/*
 * Declares view callbacks for option words, for showing and hiding progress, and for a loading
 * sound.
 */
package quiz.ui;

import in.obroVik.pojos.Word;

import java.util.List;

public interface WordListView {
  void setOptionData(List<Word> words);
  void showProgress();
  void hideProgress();
  void playLoadingSound();
}
