/*
 * Room entity for the hindiwordinfo table. Callers supply id, and hid and hword are nullable and
 * mutable.
 */
package `in`.obroVik.pojos

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "hindiwordinfo")
data class HindiWordInfo(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    var hid: Int?,
    var hword: String?
)
