/*
 * Holds one vocabulary quiz word as a Room row in vocab_word_table: the word, four options with
 * Hindi counterparts, the correct option, level, stage, examples, and right and wrong attempt
 * counts kept as text.
 */
package `in`.obroVik.pojos

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "vocab_word_table")
data class Word(
        @PrimaryKey(autoGenerate = false)
        var id: Int,
        var word: String="",
        var wrong_attempt: String="0",
        var right_attempt: String="0",
        var option_one: String="",
        var option_one_hindi: String="",
        var option_two: String="",
        var option_two_hindi: String="",
        var option_three: String="",
        var option_three_hindi: String="",
        var option_four: String="",
        var option_four_hindi: String="",
        var word_correct_option: String="",
        var level: String="",
        var stage: String="",
        var description: String="",
        var english_example: String="",
        var hindi_example: String="",
        var type: String="",
        @Ignore
        var isCorrectForm: Boolean=true,
        var favorite: Int?=0,
        var alteTia:String=""
) {
        // No-arg constructor; unlike the parameter defaults, the attempt counters start empty here
        constructor() : this(0, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", true, 0)
}
