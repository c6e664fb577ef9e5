/*
 * Room database holding the Version table, reached through one cached instance that getInstance
 * creates on first use; versionDao is the way to query it, and the schema is version 1 and not
 * exported.
 */
package com.solrolor.tfpaliy.data.source

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.database.version.AppDao
import app.util.stub.EmptyPlaceholder
import com.solrolor.tfpaliy.data.entry.Version

@Database(entities = [Version::class], version = 1, exportSchema = false)
@TypeConverters(EmptyPlaceholder::class)
abstract class DatabaseServer : RoomDatabase() {

    abstract fun versionDao(): AppDao

    companion object {
        @Volatile
        private var instance: DatabaseServer? = null

        fun getInstance(context: Context): DatabaseServer =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        fun buildDatabase(context: Context): DatabaseServer =
            Room.databaseBuilder(context, DatabaseServer::class.java, "xiao-he")
                .build()

    }
}
