/*
 * Looks up and deletes SystemIdInfo rows that pair a work_spec_id text with a system_id integer.
 * Its SQL is held in statement objects built once in init and reused by later calls. Both the
 * lookup and the delete filter on work_spec_id. A null id is sent through a different call than a
 * non-null one. Each method wraps its database work in try/finally, so cleanup runs even when a
 * step throws.
 */
package work.storage

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

internal class SystemIdInfoDaoImpl(
    private val database: RoomDatabase,
) : SystemIdInfoDao {
    private val insertionAdapter: EntityInsertionAdapter<SystemIdInfo>

    private val deletionAdapter: SharedSQLiteStatement

    init {
        insertionAdapter =
            object : EntityInsertionAdapter<SystemIdInfo>(database) {
                override fun b(): String =
                    "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)"

                override fun d(
                    statement: SupportSQLiteStatement,
                    entity: SystemIdInfo,
                ) {
                    if (entity.workSpecId == null) {
                        statement.e(1)
                    } else {
                        statement.f(1, entity.workSpecId)
                    }
                    statement.c(2, entity.systemId.toLong())
                }
            }
        // Built once and reused by every deleteSystemIdInfo call; its single ? is filled at
        // position 1 there.
        deletionAdapter =
            object : SharedSQLiteStatement(database) {
                override fun b(): String =
                    "DELETE FROM `SystemIdInfo` WHERE `work_spec_id` = ?"
            }
    }

    /**
     * Returns nothing, so callers cannot tell whether any row matched id.
     */
    override fun deleteSystemIdInfo(id: String?) {
        database.b()
        val stmt = deletionAdapter.a()
        // Both branches target position 1, the only placeholder in the DELETE.
        if (id == null) {
            stmt.e(1)
        } else {
            stmt.f(1, id)
        }
        // database.h() is reached only if stmt.g() returns without throwing. database.f() and
        // passing stmt back to deletionAdapter happen either way.
        database.c()
        try {
            stmt.g()
            database.h()
        } finally {
            database.f()
            deletionAdapter.c(stmt)
        }
    }

    /**
     * Returns null when the query yields no row; if several rows match, only the first is read.
     */
    override fun getSystemIdInfo(id: String?): SystemIdInfo? {
        var _result: SystemIdInfo? = null
        val _sql: String = "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        // The 1 is the count of ? arguments in _sql.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
        if (id == null) {
            _statement.f(1)
        } else {
            _statement.g(1, id)
        }
        database.b()
        val _cursor: Cursor = database.g(_statement)
        try {
            // Column indexes of the result set
            val _cursorIndexOfWorkSpecId: Int = kotlin.jvm.internal.k_2.p(_cursor, "work_spec_id")
            val _cursorIndexOfSystemId: Int = kotlin.jvm.internal.k_2.p(_cursor, "system_id")
            // Without a first row, _result keeps its initial null.
            if (_cursor.moveToFirst()) {
                val _tmpWorkSpecId: String? = _cursor.getString(_cursorIndexOfWorkSpecId)
                val _tmpSystemId: Int
                _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
                _result = SystemIdInfo(_tmpWorkSpecId, _tmpSystemId)
            }
        } finally {
            // Both cleanup calls run even if reading the cursor throws.
            _cursor.close()
            _statement.h()
        }
        return _result
    }
}
