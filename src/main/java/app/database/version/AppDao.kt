package app.database.version

import androidx.room.Dao

/**
 * Room DAO of the update_records table (entity Version). Its implementation, VersionDaoImpl, is
 * the hand-written Room output; it holds the insert adapter and no query is called on it yet.
 */
@Dao
interface AppDao
