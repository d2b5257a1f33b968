/*
 * Coroutine body that asks the mapping database for 4 random English–Hindi pairs, builds a Word
 * from each with the English word, Hindi word and grammar type, and misspells the first before
 * shuffling the list. MelbeVanViewModel.getMisspelledWords runs it on the IO dispatcher and awaits
 * the result. Each Word also keeps its spelling in word_correct_option, so the altered one can be
 * compared with its right form. Any exception along the way makes the result an empty list.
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

@DebugMetadata(c = "in.obroVik.ui.melbeVan.MisspelledViewModel$getMisspelledWords$2", f = "MisspelledViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetMisspelledWordsBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    // Used for every database lookup and carried into each new instance by create and invoke.
    public final Context context;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetMisspelledWordsBlock(this.context, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Builds a new instance for the completion and runs its body at once, returning the word
        // list as the result.
        return new GetMisspelledWordsBlock(this.context, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // If no pairs come back, words.get(0) below throws and the catch returns an empty
            // list.
            List<EnglishHindiPair> wordMappings = DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().findRandomPairs(4);

            List words = new ArrayList();
            Iterator<EnglishHindiPair> mappingIterator = wordMappings.iterator();

            Word incorrectWord;
            PairDao pairDao;
            Integer rid;
            while (mappingIterator.hasNext()) {
                EnglishHindiPair mapping = mappingIterator.next();
                // Starts from empty text fields, true and 0, where RightWrongWordsBlock passes the
                // pair's favourite value; the three setters below fill in the English word, the
                // Hindi word and the grammar type.
                incorrectWord = new Word(mapping.getId(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", true, 0, "");
                pairDao = DatabaseHolder.provider.getMappingDatabase(this.context).pairDao();
                rid = mapping.getEid();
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
                // Keeps the spelling as read, so the word altered below can still be checked
                // against its right form.
                incorrectWord.setWord_correct_option(incorrectWord.getWord());
            }

            // Only the first word is turned into a misspelled form
            incorrectWord = (Word) words.get(0);
            // Only index 0 is marked as not in correct form; every other Word keeps the true it
            // was built with.
            incorrectWord.setCorrectForm(false);
            // position runs from 1 to the word's length: for cat it is 1, 2 or 3, and position 2
            // points at a. An empty word gives an empty range, so random throws and the call
            // returns an empty list.
            int position = ((Number) CollectionsKt.random(CollectionsKt.toList(new IntRange(1, incorrectWord.getWord().length())), Random.Default)).intValue();
            String asal = "";
            int i = 0;

            // This builds five random vowels and then shuffles them. Only charList.get(0) is used,
            // as the replacement letter in the last branch. The letter at the position is left out
            // of the vowels, so the word does change.
            String vowels = "aeiou".replace(incorrectWord.getWord().substring(position - 1, position), "");
            // vowels keeps at least four letters and Math.random is below 1, so the index is
            // always between 0 and vowels.length() - 1.
            for (; i < 5; ++i) {
                char vowel = vowels.charAt((int) Math.floor(Math.random() * (double) vowels.length()));
                asal = (new StringBuilder()).append(asal).append(vowel).toString();
            }

            List<Character> charList = StringsKt.toList(asal);
            Collections.shuffle(charList);
            // The first matching pattern wins and every occurrence of it is replaced, ignoring
            // case: butter becomes buter, and summer, which has no earlier pattern, becomes sumer
            // through mm.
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
                // Reached only when no doubled letter or psy matched; every u or U becomes o, so
                // sun becomes son.
                incorrectWord.setWord(StringsKt.replace(incorrectWord.getWord(), "u", "o", true));
            } else {
                // Otherwise the letter at position is replaced by charList.get(0): cat with
                // position 2 and an e drawn becomes cet.
                incorrectWord.setWord(StringsKt.replaceRange(incorrectWord.getWord(), position - 1, position, (new StringBuilder()).append("").append(charList.get(0)).toString()).toString());
            }

            // Shuffling moves the misspelled word, which was first, to a random place.
            Collections.shuffle(words);
            return words;
        } catch (Exception e) {
            // Any failure is printed and turned into an empty list, so callers must handle a list
            // with no words.
            new Exception(e).printStackTrace();
            return new ArrayList();
        }
    }

    // Arity 2 matches the two arguments that invoke and create take.
    public GetMisspelledWordsBlock(Context context, Continuation<? super GetMisspelledWordsBlock> completion) {
        super(2, (Continuation) completion);
        this.context = context;
    }
}
