/*
 * Room row in meaningattributes, keyed by a caller-supplied id, with nullable rid and egrammar
 * columns.
 */
package `in`.obroVik.pojos

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "meaningattributes")
data class WordAttribute(
        val rid: Int?,
        val egrammar: String?,
        @PrimaryKey(autoGenerate = false)
        val id: Int)
