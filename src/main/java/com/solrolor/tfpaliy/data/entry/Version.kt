/*
 * Room entity for the update_records table, whose fields are also filled by Gson from JSON, so
 * each field carries both a column name and a JSON key.
 */
package com.solrolor.tfpaliy.data.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * JSON key detail fills rawText, stored as column description; JSON key time fills link, stored as
 * column time; an id of 0 lets Room assign one.
 */
@Entity(tableName = "update_records")
data class Version(
        @ColumnInfo(name = "id")
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0L,
        @ColumnInfo(name = "description")
        @SerializedName("detail")
        var rawText: String?,
        @ColumnInfo(name = "time")
        @SerializedName("time")
        var link: String?)
