/*
 * Room entity for the englishwordinfo table. Callers supply id, and eid and eword are nullable and
 * mutable.
 */
package `in`.obroVik.pojos

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "englishwordinfo")
data class EnglishWordInfo(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    var eid: Int?,
    var eword: String?
)
