/*
 * Coroutine body that asks the mapping database for 4 random English–Hindi pairs and builds a Word
 * from each with the English word, Hindi word, grammar type and the pair's favourite value. It
 * then misspells the words at indexes 0 to 2 before shuffling the list. MelbeVanViewModel.getWords
 * runs it on the IO dispatcher and awaits the result. Each Word keeps its spelling in
 * word_correct_option for comparison, and any exception makes the result an empty list.
 */
package app.melbevan;

import android.content.Context;

import app.data.DatabaseHolder;
import app.data.PairDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.pojos.Word;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.random.Random;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "in.obroVik.ui.melbeVan.MisspelledViewModel$getRightWrongWord$2", f = "MisspelledViewModel.kt", l = {}, m = "invokeSuspend")
public final class RightWrongWordsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    // Used for every database lookup and carried into each new instance by create and invoke.
    public final Context context;

    public RightWrongWordsBlock(Context context, Continuation<? super RightWrongWordsBlock> completion) {
        super(2, (Continuation) completion);
        this.context = context;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Builds a new instance for the completion and runs its body at once, returning the word
        // list as the result.
        return new RightWrongWordsBlock(this.context, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RightWrongWordsBlock(this.context, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        try {

            // With fewer than three pairs, words.get(i) below throws and the catch returns an
            // empty list.
            List<EnglishHindiPair> wordMappings = DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().findRandomPairs(4);
            List words = new ArrayList();
            Iterator<EnglishHindiPair> mappingIterator = wordMappings.iterator();

            while (mappingIterator.hasNext()) {
                EnglishHindiPair mapping = mappingIterator.next();
                // The pair's favourite value goes into the Word here, so the stored favourite
                // status travels with it.
                Word w = new Word(mapping.getId(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", true, mapping.getFavorite(), "");
                Word incorrectWord = w;
                PairDao pairDao = DatabaseHolder.provider.getMappingDatabase(this.context).pairDao();
                Integer rid = mapping.getEid();
                // A pair without an English id makes checkNotNull throw, which ends the whole call
                // with an empty list.
                Intrinsics.checkNotNull(rid);
                // Appending to an empty string turns a null eword into the text null instead of
                // failing.
                incorrectWord.setWord((new StringBuilder()).append("").append(pairDao.findEnglishWordInfo(rid).getEword()).toString());
                pairDao = DatabaseHolder.provider.getMappingDatabase(this.context).pairDao();
                rid = mapping.getHid();
                Intrinsics.checkNotNull(rid);
                incorrectWord.setDescription((new StringBuilder()).append("").append(pairDao.findHindiWordInfo(rid).getHword()).toString());
                pairDao = DatabaseHolder.provider.getMappingDatabase(this.context).pairDao();
                rid = mapping.getRid();
                Intrinsics.checkNotNull(rid);
                incorrectWord.setType((new StringBuilder()).append("").append(pairDao.findMeaningAttributes(rid).getEgrammar()).toString());
                words.add(incorrectWord);
                // Keeps the spelling as read, so each altered word can still be checked against
                // its right form.
                incorrectWord.setWord_correct_option(incorrectWord.getWord());
            }

            // The first three words are turned into misspelled forms
            int i = 0;
            // Runs for indexes 0, 1 and 2, so any word after index 2 keeps its spelling and its
            // correct-form flag of true.
            while (i < 3) {
                Word incorrectWord = (Word) words.get(i);
                incorrectWord.setCorrectForm(false);
                // position runs from 1 to the word's length; an empty word gives an empty range,
                // so random throws and the call returns an empty list.
                int position = ((Number) CollectionsKt.random(CollectionsKt.toList(new IntRange(1, incorrectWord.getWord().length())), Random.Default)).intValue();
                // i advances here, after the word is fetched; the rest of the pass uses only
                // incorrectWord.
                i++;
                // The letter at the position is left out of the vowels, so the word does change.
                String vow = "aeiou".replace(incorrectWord.getWord().substring(position - 1, position), "");
                String asal = "";
                int j = 0;

                // vow keeps at least four letters and Math.random is below 1, so the index is
                // always between 0 and vow.length() - 1.
                for (; j < 5; ++j) {
                    char vowel = vow.charAt((int) Math.floor(Math.random() * (double) vow.length()));
                    asal = (new StringBuilder()).append(asal).append(vowel).toString();
                }

                List<Character> charList = StringsKt.toList(asal);
                Collections.shuffle(charList);
                // The first matching pattern wins and every occurrence is replaced, ignoring case:
                // apple becomes aple, and summer, with no earlier pattern, becomes sumer through
                // mm.
                if (StringsKt.contains(incorrectWord.getWord(), "tt", true)) {
                    incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "tt", "t", true));
                } else if (StringsKt.contains(incorrectWord.getWord(), "aa", true)) {
                    incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "aa", "a", true));
                } else if (StringsKt.contains(incorrectWord.getWord(), "ee", true)) {
                    incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "ee", "e", true));
                } else if (StringsKt.contains(incorrectWord.getWord(), "dd", true)) {
                    incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "dd", "d", true));
                } else if (StringsKt.contains(incorrectWord.getWord(), "psy", true)) {
                    incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "psy", "py", true));
                } else if (StringsKt.contains(incorrectWord.getWord(), "oo", true)) {
                    incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "oo", "o", true));
                } else if (StringsKt.contains(incorrectWord.getWord(), "mm", true)) {
                    incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "mm", "m", true));
                } else if (StringsKt.contains(incorrectWord.getWord(), "nn", true)) {
                    incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "nn", "n", true));
                } else if (StringsKt.contains(incorrectWord.getWord(), "pp", true)) {
                    incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "pp", "p", true));
                } else if (StringsKt.contains(incorrectWord.getWord(), "u", true)) {
                    // Reached only when no doubled letter or psy matched; every u or U becomes o.
                    incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "u", "o", true));
                } else {
                    // Otherwise the letter at position is replaced by charList.get(0): cat with
                    // position 1 and an o drawn becomes oat.
                    CharSequence replaced = StringsKt.replaceRange(incorrectWord.getWord(), position - 1, position, (new StringBuilder()).append("").append(charList.get(0)).toString());
                    incorrectWord.setWord(replaced.toString());
                }
            }

            // Shuffling spreads the three misspelled words, which were first, to random places.
            Collections.shuffle(words);
            return words;
        } catch (Exception e) {
            // Any failure is printed and turned into an empty list, so callers must handle a list
            // with no words.
            new Exception(e).printStackTrace();
            return new ArrayList();
        }
    }
}
