/*
 * Writes and reads banner rows in the SQLite `banner` table through Room, exposing both operations
 * as suspend functions that take a Continuation. The constructor builds one insertion adapter
 * against the shared database. insertBanners runs a whole list through that adapter inside one
 * transaction. getBanner turns every row the cursor returns back into a BannerEntity. Both methods
 * hand their work to CoroutinesRoom.execute, which runs the callable and resumes the coroutine
 * with its result.
 */
package com.lorvotia.store_partner.room.home;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BannerDao_Impl implements BannerDao {
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insertBanners call. It supplies the SQL
     * and binds one entity per row.
     */
    private final EntityInsertionAdapter<BannerEntity> __insertionAdapterOfBannerEntity;

    public BannerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBannerEntity = new EntityInsertionAdapter<BannerEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes on a unique key, such as an existing primary
                // key, replaces the old row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `banner` (`id`,`productId`,`publishType`,`flag`,`title`,`backgroundUrl`,`jumpAddress`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerEntity value) {
                // Placeholders start at 1 and follow the column order of the INSERT. The four int
                // fields are widened to long for binding.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getProductId());
                stmt.bindLong(3, value.getPublishType());
                stmt.bindLong(4, value.getFlag());
                // bindString does not accept null, so a missing text value is written as SQL NULL
                // instead.
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                if (value.getBackgroundUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBackgroundUrl());
                }
                if (value.getJumpAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getJumpAddress());
                }
            }
        };
    }

    @Override
    public Object insertBanners(final List<BannerEntity> banners,
            Continuation<? super Unit> continuation) {
        // The true flag marks this work as transactional for Room. The callable still opens its
        // own transaction below.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All rows share one transaction. If any row throws, endTransaction runs without
                // the success mark and every row from this call is rolled back. An empty list
                // writes nothing.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBannerEntity.insert(banners);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getBanner(Continuation<? super List<BannerEntity>> continuation) {
        // SQLite table names are not case-sensitive, so BANNER reads the same `banner` table that
        // the insert writes.
        final String _sql = "SELECT * FROM BANNER";
        // The query takes no bound arguments, hence the 0. The pooled statement is released in the
        // finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<List<BannerEntity>>() {
            @Override
            public List<BannerEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up once, before the loop. A missing column throws here
                    // rather than letting the loop read the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfPublishType = CursorUtil.getColumnIndexOrThrow(_cursor, "publishType");
                    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
                    final int _cursorIndexOfJumpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpAddress");
                    // Sized from the row count. An empty table yields an empty list, never null.
                    final List<BannerEntity> _result = new ArrayList<BannerEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BannerEntity _item;
                        final int _tmpId;
                        // The int columns are read with no null check, unlike the three text
                        // columns below.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpProductId;
                        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        final int _tmpPublishType;
                        _tmpPublishType = _cursor.getInt(_cursorIndexOfPublishType);
                        final int _tmpFlag;
                        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpBackgroundUrl;
                        if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
                            _tmpBackgroundUrl = null;
                        } else {
                            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
                        }
                        final String _tmpJumpAddress;
                        if (_cursor.isNull(_cursorIndexOfJumpAddress)) {
                            _tmpJumpAddress = null;
                        } else {
                            _tmpJumpAddress = _cursor.getString(_cursorIndexOfJumpAddress);
                        }
                        // Arguments go in the same order as the columns in the INSERT above.
                        _item = new BannerEntity(_tmpId,_tmpProductId,_tmpPublishType,_tmpFlag,_tmpTitle,_tmpBackgroundUrl,_tmpJumpAddress);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // This runs even when mapping throws, so on every path the cursor is closed
                    // and the statement is returned to Room's pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
