/*
 * Declares Room access to vocab_word_table: one update and several filtered reads. The blocking
 * methods return lists directly. The two that take a Continuation are coroutine forms that return
 * Object and deliver their lists through the continuation.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import in.obroVik.pojos.Word;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface WordDao {

    /**
     * Room matches the row by the Word entity's primary key; REPLACE resolves a constraint
     * conflict by replacing the clashing row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateWord(Word word);

    /**
     * LOWER makes the sort ignore case, so "banana" sorts before "Apple" in this descending order.
     */
    @Query("SELECT * from vocab_word_table where favorite=:favorite ORDER BY LOWER(word) DESC")
    List<Word> findFavoriteWords(int favorite);

    @Query("SELECT * from vocab_word_table where alteTia=:alteTia")
    Object findWordsByAlteTia(String alteTia, Continuation<? super List<Word>> continuation);

    /**
     * Rows with alteTia 0 or NULL are left out, since NULL != 0 is never true.
     */
    @Query("SELECT * from vocab_word_table where alteTia!=0 ORDER BY alteTia DESC")
    Object findAlteTiaList(Continuation<? super List<Word>> continuation);

    /**
     * Exact string match on level; a level value with no rows gives an empty list.
     */
    @Query("SELECT * from vocab_word_table where level=:levelType")
    List<Word> findWordsByLevel(String levelType);

    @Query("SELECT * from vocab_word_table")
    List<Word> getAllWords();
}
