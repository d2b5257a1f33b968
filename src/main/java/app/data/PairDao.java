/*
 * Declares the Room queries over the pair table and the three lookup tables it links to through
 * eid, hid and rid. Methods that take a Continuation are the coroutine form: they return Object
 * and deliver their result through the continuation. The other methods block the calling thread.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Query;

import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.pojos.EnglishWordInfo;
import in.obroVik.pojos.HindiWordInfo;
import in.obroVik.pojos.WordAttribute;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface PairDao {

    @Query("UPDATE hindienglishpair SET favorite=:favoriteValue WHERE id=:colId")
    void updateFavorite(int colId, int favoriteValue);

    /**
     * Matches favorite exactly and sorts by eid; no matching rows gives an empty list.
     */
    @Query("SELECT DISTINCT id,eid,hid,rid,favorite from hindienglishpair where favorite=:favorite ORDER BY eid ")
    List<EnglishHindiPair> findFavoritePairs(int favorite);

    @Query("SELECT * from hindienglishpair ORDER BY RANDOM() LIMIT :limit")
    List<EnglishHindiPair> findRandomPairs(int limit);

    @Query("SELECT * from meaningattributes where rid=:rid")
    WordAttribute findMeaningAttributes(int rid);

    @Query("SELECT * from englishwordinfo where eid=:eId")
    EnglishWordInfo findEnglishWordInfo(int eId);

    @Query("SELECT * from hindiwordinfo where hid=:hId")
    HindiWordInfo findHindiWordInfo(int hId);

    /**
     * A single pair is returned, so when several rows share an eid, the query yields only one of
     * them.
     */
    @Query("SELECT * from hindienglishpair where eid =:eid")
    Object findPairByEid(int eid, Continuation<? super EnglishHindiPair> continuation);

    @Query("SELECT * from hindienglishpair where hid =:hid")
    Object findPairByHid(int hid, Continuation<? super EnglishHindiPair> continuation);

    /**
     * Prefix match: the argument is joined to '%', so "ka" becomes the pattern "ka%" and finds
     * every hword beginning with "ka".
     */
    @Query("SELECT * from hindiwordinfo where hword  LIKE  :word || '%'")
    Object searchHindiWords(String word, Continuation<? super List<HindiWordInfo>> continuation);

    @Query("SELECT * from englishwordinfo where eword  LIKE  :word || '%'")
    Object searchEnglishWords(String word, Continuation<? super List<EnglishWordInfo>> continuation);
}
