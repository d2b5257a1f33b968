/*
 * Maps Word objects to and from rows of the SQLite table vocab_word_table through Room, with one
 * update and five reads. Writes go through updateAdapter: updateWord opens a transaction, and the
 * adapter's bind method copies each Word field into the 22 placeholders of one UPDATE statement
 * keyed by id. Each read takes a pooled RoomSQLiteQuery, binds its parameters, runs it into a
 * Cursor, looks up column indexes by name, builds one Word per row, then closes the cursor and
 * releases the query in a finally block. Three reads block the calling thread, while
 * findAlteTiaList and findWordsByAlteTia hand the same work to CoroutinesRoom.execute and return
 * through a Kotlin continuation. The only shared state is the RoomDatabase and the adapter built
 * from it in the constructor.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.obroVik.pojos.Word;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Each column read or written is named inline, and none of the methods share mapping code. Adding
 * a column to Word therefore means changing the UPDATE text, bind(), and all five row-mapping
 * loops together. If any one is missed, that column is silently dropped on write or left unset on
 * read.
 */
public final class WordDaoImpl implements WordDao {
  /**
   * Every method runs against this database. It is also the argument the update adapter was built
   * with, so reads and the update go to the same database.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused by each updateWord call. Its handle method prepares
   * the SQL from createQuery, calls bind for the given Word and executes the statement.
   */
  public final EntityDeletionOrUpdateAdapter<Word> updateAdapter;

  /**
   * Only stores the database and builds the adapter. No query runs here, so building the DAO does
   * not touch the table.
   */
  public WordDaoImpl(RoomDatabase database) {
    this.database = database;
    // The base class supplies the statement handling. The two overrides supply the SQL text and
    // the mapping from Word fields to placeholder positions, and those two must stay in step.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Word>(database) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 21 set every column, in the same order bind() fills them, and
        // placeholder 22 is the id in the WHERE clause. Only the row whose id equals the Word's id
        // changes. If no row matches, nothing is written and no row is inserted. OR REPLACE
        // applies SQLite's REPLACE conflict handling: if the new values break a uniqueness rule,
        // the conflicting row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `vocab_word_table` SET `id` = ?,`word` = ?,`wrong_attempt` = ?,`right_attempt` = ?,`option_one` = ?,`option_one_hindi` = ?,`option_two` = ?,`option_two_hindi` = ?,`option_three` = ?,`option_three_hindi` = ?,`option_four` = ?,`option_four_hindi` = ?,`word_correct_option` = ?,`level` = ?,`stage` = ?,`description` = ?,`english_example` = ?,`hindi_example` = ?,`type` = ?,`favorite` = ?,`alteTia` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Word value) {
        // The id is bound at position 1 and again at 22, the WHERE key, so the row keeps its own
        // id. For a Word with id 5, both bind 5 and the statement reads SET id = 5 … WHERE id = 5.
        // It is bound with no null check, unlike the text fields below.
        stmt.bindLong(1, value.getId());
        // Each text field follows one pattern: a null Java value becomes SQL NULL through
        // bindNull, and any other value is bound as text at its fixed position. Shifting a
        // position here without changing createQuery would write values into the wrong columns.
        if (value.getWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWord());
        }
        if (value.getWrong_attempt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrong_attempt());
        }
        if (value.getRight_attempt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRight_attempt());
        }
        if (value.getOption_one() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOption_one());
        }
        if (value.getOption_one_hindi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOption_one_hindi());
        }
        if (value.getOption_two() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOption_two());
        }
        if (value.getOption_two_hindi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOption_two_hindi());
        }
        if (value.getOption_three() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOption_three());
        }
        if (value.getOption_three_hindi() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOption_three_hindi());
        }
        if (value.getOption_four() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOption_four());
        }
        if (value.getOption_four_hindi() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOption_four_hindi());
        }
        if (value.getWord_correct_option() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWord_correct_option());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLevel());
        }
        if (value.getStage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getEnglish_example() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnglish_example());
        }
        if (value.getHindi_example() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHindi_example());
        }
        if (value.getType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getType());
        }
        // favorite is the only field besides id that is bound as an integer. This matches
        // findFavoriteWords, which binds its argument with bindLong. The Integer is unboxed only
        // after the null check, so a null favorite reaches the table as NULL.
        if (value.getFavorite() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getFavorite());
        }
        // alteTia is written as text. findWordsByAlteTia matches it against a bound string, and
        // findAlteTiaList filters and sorts on it.
        if (value.getAlteTia() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAlteTia());
        }
        // Position 22 must carry the same id as position 1, so that the update targets the row the
        // Word describes.
        stmt.bindLong(22, value.getId());
      }
    };
  }

  @Override
  public void updateWord(final Word word) {
    // Throws if this blocking call is made from within a suspending Room transaction, where it is
    // not allowed. It runs before the transaction begins, so nothing is opened when it fails.
    database.assertNotSuspendingTransaction();
    // The transaction wraps a single statement. It makes the update all-or-nothing and lets an
    // enclosing transaction of the caller, if any, include it.
    database.beginTransaction();
    try {
      // The affected-row count that handle returns is dropped, so callers can't tell whether any
      // row had this id.
      updateAdapter.handle(word);
      // Reached only if handle returned normally. If handle throws, the flag stays unset and
      // endTransaction rolls the change back before the exception propagates.
      database.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed on every path, success or exception. Without it
      // the connection would be left inside an open transaction.
      database.endTransaction();
    }
  }

  /**
   * Returns every row as a Word. There is no ORDER BY, so rows come in whatever order SQLite's
   * scan yields. An empty table gives an empty list, never null.
   */
  @Override
  public List<Word> getAllWords() {
    final String _sql = "SELECT * from vocab_word_table";
    // 0 is the number of bind arguments. The query object comes from Room's pool and goes back
    // through release() in the finally block, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied first, and null means no cancellation signal. The
    // cursor stays open over the database until the finally block closes it.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the column order of SELECT *
      // doesn't matter. A missing column throws here, before any Word is built, and the finally
      // block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfWrongAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_attempt");
      final int _cursorIndexOfRightAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "right_attempt");
      final int _cursorIndexOfOptionOne = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one");
      final int _cursorIndexOfOptionOneHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one_hindi");
      final int _cursorIndexOfOptionTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two");
      final int _cursorIndexOfOptionTwoHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two_hindi");
      final int _cursorIndexOfOptionThree = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three");
      final int _cursorIndexOfOptionThreeHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three_hindi");
      final int _cursorIndexOfOptionFour = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four");
      final int _cursorIndexOfOptionFourHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four_hindi");
      final int _cursorIndexOfWordCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "word_correct_option");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEnglishExample = CursorUtil.getColumnIndexOrThrow(_cursor, "english_example");
      final int _cursorIndexOfHindiExample = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_example");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfAlteTia = CursorUtil.getColumnIndexOrThrow(_cursor, "alteTia");
      // Presized to the row count. With zero rows the loop body never runs and the empty list is
      // returned.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      // The cursor starts before the first row, and moveToNext returns false after the last, so
      // each row is visited exactly once.
      while (_cursor.moveToNext()) {
        final Word _item;
        _item = new Word();
        // id is read with no null check, matching how bind() writes it unconditionally.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // Each isNull check maps SQL NULL back to Java null for one text column. This keeps the
        // round trip with bind() symmetric: a field left null when passed to updateWord reads back
        // as null.
        _item.setWord(_cursor.isNull(_cursorIndexOfWord) ? null : _cursor.getString(_cursorIndexOfWord));
        _item.setWrong_attempt(_cursor.isNull(_cursorIndexOfWrongAttempt) ? null : _cursor.getString(_cursorIndexOfWrongAttempt));
        _item.setRight_attempt(_cursor.isNull(_cursorIndexOfRightAttempt) ? null : _cursor.getString(_cursorIndexOfRightAttempt));
        _item.setOption_one(_cursor.isNull(_cursorIndexOfOptionOne) ? null : _cursor.getString(_cursorIndexOfOptionOne));
        _item.setOption_one_hindi(_cursor.isNull(_cursorIndexOfOptionOneHindi) ? null : _cursor.getString(_cursorIndexOfOptionOneHindi));
        _item.setOption_two(_cursor.isNull(_cursorIndexOfOptionTwo) ? null : _cursor.getString(_cursorIndexOfOptionTwo));
        _item.setOption_two_hindi(_cursor.isNull(_cursorIndexOfOptionTwoHindi) ? null : _cursor.getString(_cursorIndexOfOptionTwoHindi));
        _item.setOption_three(_cursor.isNull(_cursorIndexOfOptionThree) ? null : _cursor.getString(_cursorIndexOfOptionThree));
        _item.setOption_three_hindi(_cursor.isNull(_cursorIndexOfOptionThreeHindi) ? null : _cursor.getString(_cursorIndexOfOptionThreeHindi));
        _item.setOption_four(_cursor.isNull(_cursorIndexOfOptionFour) ? null : _cursor.getString(_cursorIndexOfOptionFour));
        _item.setOption_four_hindi(_cursor.isNull(_cursorIndexOfOptionFourHindi) ? null : _cursor.getString(_cursorIndexOfOptionFourHindi));
        _item.setWord_correct_option(_cursor.isNull(_cursorIndexOfWordCorrectOption) ? null : _cursor.getString(_cursorIndexOfWordCorrectOption));
        _item.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getString(_cursorIndexOfLevel));
        _item.setStage(_cursor.isNull(_cursorIndexOfStage) ? null : _cursor.getString(_cursorIndexOfStage));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setEnglish_example(_cursor.isNull(_cursorIndexOfEnglishExample) ? null : _cursor.getString(_cursorIndexOfEnglishExample));
        _item.setHindi_example(_cursor.isNull(_cursorIndexOfHindiExample) ? null : _cursor.getString(_cursorIndexOfHindiExample));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        // favorite needs a temporary because it is an Integer. Cursor.getInt's result for a NULL
        // column is implementation-defined and never a null Integer, so checking isNull first
        // keeps a stored NULL apart from a stored 0.
        final Integer _tmpFavorite;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _item.setFavorite(_tmpFavorite);
        // Read as a string, the same form bind() writes and findWordsByAlteTia matches against.
        _item.setAlteTia(_cursor.isNull(_cursorIndexOfAlteTia) ? null : _cursor.getString(_cursorIndexOfAlteTia));
        _result.add(_item);
      }
      // The list is complete before returning. The finally block runs next, and each Word holds
      // only values copied out of the cursor.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen even if a column lookup or
      // the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose level is an exact match for the argument, as SQLite's '=' compares
   * them. Under the default binary collation 'x' and 'X' would differ.
   */
  @Override
  public List<Word> findWordsByLevel(final String level) {
    // No ORDER BY, so rows come in the order SQLite's scan produces.
    final String _sql = "SELECT * from vocab_word_table where level=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null level binds SQL NULL, and 'level=NULL' is never true in SQLite. The result is then an
    // empty list, not the rows that have no level.
    if (level == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, level);
    }
    database.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. From here on the mapping is the same as in
    // getAllWords.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfWrongAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_attempt");
      final int _cursorIndexOfRightAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "right_attempt");
      final int _cursorIndexOfOptionOne = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one");
      final int _cursorIndexOfOptionOneHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one_hindi");
      final int _cursorIndexOfOptionTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two");
      final int _cursorIndexOfOptionTwoHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two_hindi");
      final int _cursorIndexOfOptionThree = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three");
      final int _cursorIndexOfOptionThreeHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three_hindi");
      final int _cursorIndexOfOptionFour = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four");
      final int _cursorIndexOfOptionFourHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four_hindi");
      final int _cursorIndexOfWordCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "word_correct_option");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEnglishExample = CursorUtil.getColumnIndexOrThrow(_cursor, "english_example");
      final int _cursorIndexOfHindiExample = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_example");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfAlteTia = CursorUtil.getColumnIndexOrThrow(_cursor, "alteTia");
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Word _item;
        _item = new Word();
        // Same field-by-field mapping as getAllWords. A change to one loop has to be copied to the
        // others.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWord(_cursor.isNull(_cursorIndexOfWord) ? null : _cursor.getString(_cursorIndexOfWord));
        _item.setWrong_attempt(_cursor.isNull(_cursorIndexOfWrongAttempt) ? null : _cursor.getString(_cursorIndexOfWrongAttempt));
        _item.setRight_attempt(_cursor.isNull(_cursorIndexOfRightAttempt) ? null : _cursor.getString(_cursorIndexOfRightAttempt));
        _item.setOption_one(_cursor.isNull(_cursorIndexOfOptionOne) ? null : _cursor.getString(_cursorIndexOfOptionOne));
        _item.setOption_one_hindi(_cursor.isNull(_cursorIndexOfOptionOneHindi) ? null : _cursor.getString(_cursorIndexOfOptionOneHindi));
        _item.setOption_two(_cursor.isNull(_cursorIndexOfOptionTwo) ? null : _cursor.getString(_cursorIndexOfOptionTwo));
        _item.setOption_two_hindi(_cursor.isNull(_cursorIndexOfOptionTwoHindi) ? null : _cursor.getString(_cursorIndexOfOptionTwoHindi));
        _item.setOption_three(_cursor.isNull(_cursorIndexOfOptionThree) ? null : _cursor.getString(_cursorIndexOfOptionThree));
        _item.setOption_three_hindi(_cursor.isNull(_cursorIndexOfOptionThreeHindi) ? null : _cursor.getString(_cursorIndexOfOptionThreeHindi));
        _item.setOption_four(_cursor.isNull(_cursorIndexOfOptionFour) ? null : _cursor.getString(_cursorIndexOfOptionFour));
        _item.setOption_four_hindi(_cursor.isNull(_cursorIndexOfOptionFourHindi) ? null : _cursor.getString(_cursorIndexOfOptionFourHindi));
        _item.setWord_correct_option(_cursor.isNull(_cursorIndexOfWordCorrectOption) ? null : _cursor.getString(_cursorIndexOfWordCorrectOption));
        _item.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getString(_cursorIndexOfLevel));
        _item.setStage(_cursor.isNull(_cursorIndexOfStage) ? null : _cursor.getString(_cursorIndexOfStage));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setEnglish_example(_cursor.isNull(_cursorIndexOfEnglishExample) ? null : _cursor.getString(_cursorIndexOfEnglishExample));
        _item.setHindi_example(_cursor.isNull(_cursorIndexOfHindiExample) ? null : _cursor.getString(_cursorIndexOfHindiExample));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        final Integer _tmpFavorite;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // A NULL favorite stays null on the Word, as in every read in this class.
        _item.setFavorite(_tmpFavorite);
        _item.setAlteTia(_cursor.isNull(_cursorIndexOfAlteTia) ? null : _cursor.getString(_cursorIndexOfAlteTia));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending read. From Java, a Kotlin suspend function returns Object: either the result list
   * or a suspension marker, with the list then delivered through continuation.
   */
  @Override
  public Object findAlteTiaList(final Continuation<? super List<Word>> continuation) {
    // A NULL alteTia makes "alteTia!=0" NULL rather than true, so those rows are always left
    // out. Sorting is descending on alteTia, which bind() writes with bindString, so the order
    // follows SQLite's comparison of the stored values.
    final String _sql = "SELECT * from vocab_word_table where alteTia!=0 ORDER BY alteTia DESC";
    // No arguments are bound, so the query is complete before the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the Callable is not wrapped in a transaction. Room runs it off the caller's
    // thread and resumes the continuation with the returned list or the thrown exception.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // The query and mapping below match getAllWords. They run inside call() on Room's
        // executor, not on the thread that called findAlteTiaList.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfWrongAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_attempt");
          final int _cursorIndexOfRightAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "right_attempt");
          final int _cursorIndexOfOptionOne = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one");
          final int _cursorIndexOfOptionOneHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one_hindi");
          final int _cursorIndexOfOptionTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two");
          final int _cursorIndexOfOptionTwoHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two_hindi");
          final int _cursorIndexOfOptionThree = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three");
          final int _cursorIndexOfOptionThreeHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three_hindi");
          final int _cursorIndexOfOptionFour = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four");
          final int _cursorIndexOfOptionFourHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four_hindi");
          final int _cursorIndexOfWordCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "word_correct_option");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEnglishExample = CursorUtil.getColumnIndexOrThrow(_cursor, "english_example");
          final int _cursorIndexOfHindiExample = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_example");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAlteTia = CursorUtil.getColumnIndexOrThrow(_cursor, "alteTia");
          // Presized to the number of matching rows. If every alteTia is 0 or NULL, the loop never
          // runs and the empty list becomes the result.
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Word _item;
            _item = new Word();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setWord(_cursor.isNull(_cursorIndexOfWord) ? null : _cursor.getString(_cursorIndexOfWord));
            _item.setWrong_attempt(_cursor.isNull(_cursorIndexOfWrongAttempt) ? null : _cursor.getString(_cursorIndexOfWrongAttempt));
            _item.setRight_attempt(_cursor.isNull(_cursorIndexOfRightAttempt) ? null : _cursor.getString(_cursorIndexOfRightAttempt));
            _item.setOption_one(_cursor.isNull(_cursorIndexOfOptionOne) ? null : _cursor.getString(_cursorIndexOfOptionOne));
            _item.setOption_one_hindi(_cursor.isNull(_cursorIndexOfOptionOneHindi) ? null : _cursor.getString(_cursorIndexOfOptionOneHindi));
            _item.setOption_two(_cursor.isNull(_cursorIndexOfOptionTwo) ? null : _cursor.getString(_cursorIndexOfOptionTwo));
            _item.setOption_two_hindi(_cursor.isNull(_cursorIndexOfOptionTwoHindi) ? null : _cursor.getString(_cursorIndexOfOptionTwoHindi));
            _item.setOption_three(_cursor.isNull(_cursorIndexOfOptionThree) ? null : _cursor.getString(_cursorIndexOfOptionThree));
            _item.setOption_three_hindi(_cursor.isNull(_cursorIndexOfOptionThreeHindi) ? null : _cursor.getString(_cursorIndexOfOptionThreeHindi));
            _item.setOption_four(_cursor.isNull(_cursorIndexOfOptionFour) ? null : _cursor.getString(_cursorIndexOfOptionFour));
            _item.setOption_four_hindi(_cursor.isNull(_cursorIndexOfOptionFourHindi) ? null : _cursor.getString(_cursorIndexOfOptionFourHindi));
            _item.setWord_correct_option(_cursor.isNull(_cursorIndexOfWordCorrectOption) ? null : _cursor.getString(_cursorIndexOfWordCorrectOption));
            _item.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getString(_cursorIndexOfLevel));
            _item.setStage(_cursor.isNull(_cursorIndexOfStage) ? null : _cursor.getString(_cursorIndexOfStage));
            _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
            _item.setEnglish_example(_cursor.isNull(_cursorIndexOfEnglishExample) ? null : _cursor.getString(_cursorIndexOfEnglishExample));
            _item.setHindi_example(_cursor.isNull(_cursorIndexOfHindiExample) ? null : _cursor.getString(_cursorIndexOfHindiExample));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            // favorite gets the same isNull guard here, so a NULL stays null instead of taking
            // getInt's value.
            final Integer _tmpFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _item.setFavorite(_tmpFavorite);
            _item.setAlteTia(_cursor.isNull(_cursorIndexOfAlteTia) ? null : _cursor.getString(_cursorIndexOfAlteTia));
            _result.add(_item);
          }
          // This list becomes the suspend function's result, in the descending alteTia order the
          // query produced.
          return _result;
        } finally {
          // The statement is released inside call(), after the query has run, so it stays valid
          // while execution waits to start.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup of the rows with one exact alteTia value. The Object return follows the same
   * suspend convention as findAlteTiaList.
   */
  @Override
  public Object findWordsByAlteTia(final String date, final Continuation<? super List<Word>> continuation) {
    // Exact match on alteTia, which bind() stores as text, so date must be given in the same
    // text form.
    final String _sql = "SELECT * from vocab_word_table where alteTia=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As with level, a null date binds NULL, and "alteTia=NULL" matches no row. The result is
    // then an empty list.
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    // A new signal for each call, so cancelling one lookup leaves another one running at the same
    // time untouched.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same execution path as findAlteTiaList. Only the query and its single bound parameter
    // differ.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // Binding happened before execute, so by the time call() runs the statement already holds
        // date.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfWrongAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_attempt");
          final int _cursorIndexOfRightAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "right_attempt");
          final int _cursorIndexOfOptionOne = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one");
          final int _cursorIndexOfOptionOneHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one_hindi");
          final int _cursorIndexOfOptionTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two");
          final int _cursorIndexOfOptionTwoHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two_hindi");
          final int _cursorIndexOfOptionThree = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three");
          final int _cursorIndexOfOptionThreeHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three_hindi");
          final int _cursorIndexOfOptionFour = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four");
          final int _cursorIndexOfOptionFourHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four_hindi");
          final int _cursorIndexOfWordCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "word_correct_option");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEnglishExample = CursorUtil.getColumnIndexOrThrow(_cursor, "english_example");
          final int _cursorIndexOfHindiExample = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_example");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAlteTia = CursorUtil.getColumnIndexOrThrow(_cursor, "alteTia");
          // Presized to the matching row count. Several rows can share one alteTia value, and all
          // of them are returned.
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Word _item;
            _item = new Word();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setWord(_cursor.isNull(_cursorIndexOfWord) ? null : _cursor.getString(_cursorIndexOfWord));
            _item.setWrong_attempt(_cursor.isNull(_cursorIndexOfWrongAttempt) ? null : _cursor.getString(_cursorIndexOfWrongAttempt));
            _item.setRight_attempt(_cursor.isNull(_cursorIndexOfRightAttempt) ? null : _cursor.getString(_cursorIndexOfRightAttempt));
            _item.setOption_one(_cursor.isNull(_cursorIndexOfOptionOne) ? null : _cursor.getString(_cursorIndexOfOptionOne));
            _item.setOption_one_hindi(_cursor.isNull(_cursorIndexOfOptionOneHindi) ? null : _cursor.getString(_cursorIndexOfOptionOneHindi));
            _item.setOption_two(_cursor.isNull(_cursorIndexOfOptionTwo) ? null : _cursor.getString(_cursorIndexOfOptionTwo));
            _item.setOption_two_hindi(_cursor.isNull(_cursorIndexOfOptionTwoHindi) ? null : _cursor.getString(_cursorIndexOfOptionTwoHindi));
            _item.setOption_three(_cursor.isNull(_cursorIndexOfOptionThree) ? null : _cursor.getString(_cursorIndexOfOptionThree));
            _item.setOption_three_hindi(_cursor.isNull(_cursorIndexOfOptionThreeHindi) ? null : _cursor.getString(_cursorIndexOfOptionThreeHindi));
            _item.setOption_four(_cursor.isNull(_cursorIndexOfOptionFour) ? null : _cursor.getString(_cursorIndexOfOptionFour));
            _item.setOption_four_hindi(_cursor.isNull(_cursorIndexOfOptionFourHindi) ? null : _cursor.getString(_cursorIndexOfOptionFourHindi));
            _item.setWord_correct_option(_cursor.isNull(_cursorIndexOfWordCorrectOption) ? null : _cursor.getString(_cursorIndexOfWordCorrectOption));
            _item.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getString(_cursorIndexOfLevel));
            _item.setStage(_cursor.isNull(_cursorIndexOfStage) ? null : _cursor.getString(_cursorIndexOfStage));
            _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
            _item.setEnglish_example(_cursor.isNull(_cursorIndexOfEnglishExample) ? null : _cursor.getString(_cursorIndexOfEnglishExample));
            _item.setHindi_example(_cursor.isNull(_cursorIndexOfHindiExample) ? null : _cursor.getString(_cursorIndexOfHindiExample));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            // Same favorite handling as every other read: NULL becomes a null Integer, anything
            // else is read with getInt.
            final Integer _tmpFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _item.setFavorite(_tmpFavorite);
            _item.setAlteTia(_cursor.isNull(_cursorIndexOfAlteTia) ? null : _cursor.getString(_cursorIndexOfAlteTia));
            _result.add(_item);
          }
          // An empty list when no row matches, including when date was null.
          return _result;
        } finally {
          // Released here, so each statement object serves a single call and is not reused for
          // another query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of the rows whose favorite equals i, sorted by word with case ignored, largest
   * first.
   */
  @Override
  public List<Word> findFavoriteWords(final int i) {
    // LOWER makes the order ignore case for ASCII letters. For 'apple' and 'Banana', LOWER gives
    // 'apple' and 'banana', so DESC puts Banana first. On the raw text 'B' (66) sorts below 'a'
    // (97), so apple would come first. A NULL word sorts last under DESC, since SQLite treats NULL
    // as smallest.
    final String _sql = "SELECT * from vocab_word_table where favorite=? ORDER BY LOWER(word) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int argument widens to long. A row whose favorite is NULL never equals it, so no value
    // of i returns such rows.
    _statement.bindLong(1, i);
    // Same guard as updateWord. This call blocks the calling thread until all rows are mapped.
    database.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // From here the mapping repeats getAllWords column for column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfWrongAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_attempt");
      final int _cursorIndexOfRightAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "right_attempt");
      final int _cursorIndexOfOptionOne = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one");
      final int _cursorIndexOfOptionOneHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_one_hindi");
      final int _cursorIndexOfOptionTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two");
      final int _cursorIndexOfOptionTwoHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_two_hindi");
      final int _cursorIndexOfOptionThree = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three");
      final int _cursorIndexOfOptionThreeHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_three_hindi");
      final int _cursorIndexOfOptionFour = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four");
      final int _cursorIndexOfOptionFourHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "option_four_hindi");
      final int _cursorIndexOfWordCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "word_correct_option");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEnglishExample = CursorUtil.getColumnIndexOrThrow(_cursor, "english_example");
      final int _cursorIndexOfHindiExample = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_example");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfAlteTia = CursorUtil.getColumnIndexOrThrow(_cursor, "alteTia");
      // Presized to the count of rows with this favorite value.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Word _item;
        _item = new Word();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWord(_cursor.isNull(_cursorIndexOfWord) ? null : _cursor.getString(_cursorIndexOfWord));
        _item.setWrong_attempt(_cursor.isNull(_cursorIndexOfWrongAttempt) ? null : _cursor.getString(_cursorIndexOfWrongAttempt));
        _item.setRight_attempt(_cursor.isNull(_cursorIndexOfRightAttempt) ? null : _cursor.getString(_cursorIndexOfRightAttempt));
        _item.setOption_one(_cursor.isNull(_cursorIndexOfOptionOne) ? null : _cursor.getString(_cursorIndexOfOptionOne));
        _item.setOption_one_hindi(_cursor.isNull(_cursorIndexOfOptionOneHindi) ? null : _cursor.getString(_cursorIndexOfOptionOneHindi));
        _item.setOption_two(_cursor.isNull(_cursorIndexOfOptionTwo) ? null : _cursor.getString(_cursorIndexOfOptionTwo));
        _item.setOption_two_hindi(_cursor.isNull(_cursorIndexOfOptionTwoHindi) ? null : _cursor.getString(_cursorIndexOfOptionTwoHindi));
        _item.setOption_three(_cursor.isNull(_cursorIndexOfOptionThree) ? null : _cursor.getString(_cursorIndexOfOptionThree));
        _item.setOption_three_hindi(_cursor.isNull(_cursorIndexOfOptionThreeHindi) ? null : _cursor.getString(_cursorIndexOfOptionThreeHindi));
        _item.setOption_four(_cursor.isNull(_cursorIndexOfOptionFour) ? null : _cursor.getString(_cursorIndexOfOptionFour));
        _item.setOption_four_hindi(_cursor.isNull(_cursorIndexOfOptionFourHindi) ? null : _cursor.getString(_cursorIndexOfOptionFourHindi));
        _item.setWord_correct_option(_cursor.isNull(_cursorIndexOfWordCorrectOption) ? null : _cursor.getString(_cursorIndexOfWordCorrectOption));
        _item.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getString(_cursorIndexOfLevel));
        _item.setStage(_cursor.isNull(_cursorIndexOfStage) ? null : _cursor.getString(_cursorIndexOfStage));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setEnglish_example(_cursor.isNull(_cursorIndexOfEnglishExample) ? null : _cursor.getString(_cursorIndexOfEnglishExample));
        _item.setHindi_example(_cursor.isNull(_cursorIndexOfHindiExample) ? null : _cursor.getString(_cursorIndexOfHindiExample));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        // Kept in line with the other loops, so favorite always goes through the isNull check
        // before getInt.
        final Integer _tmpFavorite;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _item.setFavorite(_tmpFavorite);
        _item.setAlteTia(_cursor.isNull(_cursorIndexOfAlteTia) ? null : _cursor.getString(_cursorIndexOfAlteTia));
        _result.add(_item);
      }
      // An empty list when no row has this favorite value.
      return _result;
    } finally {
      // Cleanup runs on every path, as in the other blocking reads, returning the pooled query
      // even after an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
