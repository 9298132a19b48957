/*
 * Room DAO implementation that returns the distinct category numbers of guide pages that have a
 * location, as a LiveData that runs the query again whenever the guide_pages table changes. The
 * SQL keeps rows whose latitude, longitude and categoryNumber are all non-null and non-zero, and
 * GROUP BY leaves one row per category.
 */
package com.braririo.modules.map_activities.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.braririo.modules.map_activities.domain.models.CategoryPageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryPageDao_Impl implements CategoryPageDao {
  private final RoomDatabase __db;

  public CategoryPageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<CategoryPageModel>> getCategoriesPagesWithLocation() {
    final String _sql = "SELECT guide_pages.categoryNumber FROM guide_pages WHERE guide_pages.latitude NOT NULL AND guide_pages.latitude != 0 AND guide_pages.longitude NOT NULL AND guide_pages.longitude != 0 AND guide_pages.categoryNumber NOT NULL AND guide_pages.categoryNumber != 0 GROUP BY guide_pages.categoryNumber";
    // Takes zero bind arguments; the statement is released in the callable's finalize rather than
    // after each run, because every invalidation reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"guide_pages"}, false, new Callable<List<CategoryPageModel>>() {
      @Override
      public List<CategoryPageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryPageModel> _result = new ArrayList<CategoryPageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryPageModel _item;
            _item = new CategoryPageModel();
            final int _tmpNumber;
            // Column 0 is the only selected column, categoryNumber; the number is the only field
            // set on each model.
            _tmpNumber = _cursor.getInt(0);
            _item.setNumber(_tmpNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
