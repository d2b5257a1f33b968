/*
 * Builds one round of four spelling options as the coroutine body that
 * BrilaTiaViewModel.getFourOptions runs on the IO dispatcher. It reads four random pairs from the
 * mapping database's pair DAO. Each pair becomes a Word holding the English word, its Hindi word
 * and its grammar type, and the unchanged text is saved as the correct option. Options 1 to 3 are
 * then misspelled in place by the first rule that matches, and the list is shuffled so the correct
 * one can land in any slot. Any exception inside the work, including too few pairs, is printed and
 * turned into an empty list.
 */
package app.brilatia;

import android.content.Context;

import app.data.DatabaseHolder;

import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.pojos.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.obroVik.ui.brilaTia.BrilaTiaViewModel$getFourRandomOptions$2", f = "BrilaTiaViewModel.kt", l = {}, m = "invokeSuspend")
public final class FourOptionsFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<Word>>, Object> {
    // Used for every database lookup; create passes it on to each fresh copy.
    public final Context context;

    public FourOptionsFetcher(Context context, Continuation<? super FourOptionsFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance with the same context and the caller's continuation, so
        // one fetcher object can be started more than once.
        Continuation fourOptionsFetcher = new FourOptionsFetcher(this.context, (Continuation) continuation);
        return fourOptionsFetcher;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<Word>> continuation) {
        // invokeSuspend has no suspension point, so this call runs the whole fetch at once and
        // returns the list itself.
        return ((FourOptionsFetcher) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure; this sits outside the try, so that case is not
        // turned into an empty list.
        ResultKt.throwOnFailure(obj);
        try {
            // Asks for four pairs; if fewer come back, options.get in the second loop throws and
            // the catch returns an empty list.
            List<EnglishHindiPair> oti = DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().findRandomPairs(4);
            List<Word> options = new ArrayList<>();
            for (EnglishHindiPair pair : oti) {
                // Starts as a placeholder; 0 sits where RandomWordFetcher passes the pair's
                // favorite value.
                Word word = new Word(pair.getId(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", true, 0, "");
                Integer eid = pair.getEid();
                // A null id throws NullPointerException here, which the catch turns into an empty
                // list.
                Objects.requireNonNull(eid);
                word.setWord("" + DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().findEnglishWordInfo(eid).getEword());
                Integer hid = pair.getHid();
                Objects.requireNonNull(hid);
                word.setDescription("" + DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().findHindiWordInfo(hid).getHword());
                Integer rid = pair.getRid();
                Objects.requireNonNull(rid);
                word.setType("" + DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().findMeaningAttributes(rid).getEgrammar());
                options.add(word);
                // Saved before the second loop changes the word, so the spelling shown as correct
                // stays the unchanged text.
                word.setWord_correct_option(word.getWord());
            }
            // The first option keeps the correct spelling; the other three are misspelled.
            for (int index = 0; index < 4; index++) {
                if (index != 0) {
                    Word word = options.get(index);
                    word.setCorrectForm(false);
                    // Picks a 1-based position uniformly from 1 to the length; for "cat" a pick of
                    // 2 points at 'a'. An empty word gives an empty range, random throws, and the
                    // round comes back empty.
                    int position = ((Number) CollectionsKt.random(CollectionsKt.toList(new IntRange(1, word.getWord().length())), Random.Default)).intValue();
                    int count = 0;
                    String randomVowels = "";
                    // The letter at position is left out, so the fallback below always changes
                    // the word.
                    String vowels = "aeiou".replace(word.getWord().substring(position - 1, position), "");
                    while (count < 5) {
                        count++;
                        // Math.random() is below 1, so each of these vowels is equally likely.
                        char vowel = vowels.charAt((int) Math.floor(Math.random() * vowels.length()));
                        randomVowels = randomVowels + vowel;
                    }
                    // Shuffling the five random vowels and then taking the first still yields a
                    // single vowel drawn from vowels.
                    List<Character> shuffledVowels = StringsKt.toList(randomVowels);
                    Collections.shuffle(shuffledVowels);
                    // Only the first matching rule applies, but it replaces every match, ignoring
                    // case: "letter" becomes "leter", "coffee" becomes "coffe" and "music" becomes
                    // "mosic".
                    if (StringsKt.contains(word.getWord(), "tt", true)) {
                        word.setWord(StringsKt.replace(word.getWord(), "tt", "t", true));
                    } else if (StringsKt.contains(word.getWord(), "aa", true)) {
                        word.setWord(StringsKt.replace(word.getWord(), "aa", "a", true));
                    } else if (StringsKt.contains(word.getWord(), "ee", true)) {
                        word.setWord(StringsKt.replace(word.getWord(), "ee", "e", true));
                    } else if (StringsKt.contains(word.getWord(), "dd", true)) {
                        word.setWord(StringsKt.replace(word.getWord(), "dd", "d", true));
                    } else if (StringsKt.contains(word.getWord(), "psy", true)) {
                        word.setWord(StringsKt.replace(word.getWord(), "psy", "py", true));
                    } else if (StringsKt.contains(word.getWord(), "oo", true)) {
                        word.setWord(StringsKt.replace(word.getWord(), "oo", "o", true));
                    } else if (StringsKt.contains(word.getWord(), "mm", true)) {
                        word.setWord(StringsKt.replace(word.getWord(), "mm", "m", true));
                    } else if (StringsKt.contains(word.getWord(), "nn", true)) {
                        word.setWord(StringsKt.replace(word.getWord(), "nn", "n", true));
                    } else if (StringsKt.contains(word.getWord(), "pp", true)) {
                        word.setWord(StringsKt.replace(word.getWord(), "pp", "p", true));
                    } else if (StringsKt.contains(word.getWord(), "u", true)) {
                        word.setWord(StringsKt.replace(word.getWord(), "u", "o", true));
                    } else {
                        // Replace one letter with a random other vowel.
                        word.setWord(StringsKt.replaceRange(word.getWord(), position - 1, position, "" + shuffledVowels.get(0)).toString());
                    }
                }
            }
            // Shuffling after the flags are set moves the correct option to a random slot; each
            // Word keeps its own flag.
            Collections.shuffle(options);
            return options;
        } catch (Exception e) {
            // The failure is only printed; callers see the empty list.
            new Exception(e).printStackTrace();
            return new ArrayList<>();
        }
    }
}
