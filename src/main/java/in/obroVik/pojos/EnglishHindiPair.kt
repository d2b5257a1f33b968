/*
 * Room entity for the hindienglishpair table. Callers supply id, and eid, hid, rid and favorite
 * are nullable.
 */
package `in`.obroVik.pojos

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "hindienglishpair")
data class EnglishHindiPair(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val eid: Int?,
    val hid: Int?,
    val rid: Int?,
    val favorite: Int?
)
