/*
 * Maps activity rows of a local SQLite database, through Room, to and from
 * OldCoreBraririoActivityModel objects, and wraps read rows with a favourite flag and an email in
 * LocalActivityModel. Writes go through one update adapter whose 65 placeholders set each column
 * in its SET list and find the row by urlAbsolute, run for one model or a list inside a
 * transaction. Two reads share the same row-to-object mapping: a suspend call that joins cities
 * and filters by relative URL and language, and a LiveData that filters by relative URL only and
 * re-queries when activities or favourite_activities change. Image lists and timestamps pass
 * through CoreImageConverter and DateConverter on both sides, so the columns update writes are the
 * columns the reads rebuild.
 */
package com.braririo.modules.braririo_activity_details.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.app.data.db.converters.DateConverter;
import com.braririo.old_core.app.data.db.converters.image.CoreImageConverter;
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel;
import com.braririo.old_core.modules.favourites.data.LocalActivityModel;
import com.braririo.old_core.modules.prices.CorePriceModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the DAO against the RoomDatabase it is given. It keeps no row data of its own: only
 * the database, one update adapter built in the constructor, and an image converter that every
 * bind and read reuses.
 */
@SuppressWarnings("unchecked")
public final class BraririoActivityDetailsDao_Impl implements BraririoActivityDetailsDao {
  /**
   * The database every statement and transaction runs on; its invalidation tracker also drives
   * re-queries of the LiveData read.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor. Room compiles its UPDATE statement from createQuery and reuses
   * it for each model passed to either update method, rebinding all 65 placeholders each time
   * through bind.
   */
  private final EntityDeletionOrUpdateAdapter<OldCoreBraririoActivityModel> __updateAdapterOfOldCoreBraririoActivityModel;

  /**
   * One instance serves the update binding, which turns the image list into a string for the
   * secondaryImages column, and both reads, which turn that string back into a list;
   * getRequiredConverters can stay empty because the converter is created here.
   */
  private final CoreImageConverter __coreImageConverter = new CoreImageConverter();

  /**
   * The database must be assigned before the adapter is built, since the adapter takes the same
   * database and prepares its statement from it.
   */
  public BraririoActivityDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies the SQL text and the binding for one model; Room's handle
    // and handleMultiple methods drive it from the two update methods below.
    this.__updateAdapterOfOldCoreBraririoActivityModel = new EntityDeletionOrUpdateAdapter<OldCoreBraririoActivityModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 64 follow the SET list in order and placeholder 65 is the WHERE key,
        // so a column added here needs its bind at the same position in bind, with every later
        // index moved up by one. The row is found by urlAbsolute, not by id, and id itself is
        // overwritten. With OR REPLACE, if the new values clash with a unique constraint on
        // another row, SQLite deletes that other row and then applies this update.
        return "UPDATE OR REPLACE `activities` SET `id` = ?,`urlAbsolute` = ?,`urlRelative` = ?,`name` = ?,`searchKeywords` = ?,`urlTranslated` = ?,`cityId` = ?,`cityName` = ?,`cityUrlTranslated` = ?,`countryUrlTranslated` = ?,`imageSlugCity` = ?,`imageSlugCountry` = ?,`description` = ?,`redirect` = ?,`popularity` = ?,`longitude` = ?,`latitude` = ?,`numReviews` = ?,`rating` = ?,`numPeople` = ?,`duration` = ?,`durationText` = ?,`langId` = ?,`promoText` = ?,`meetingPoint` = ?,`secondaryImages` = ?,`firstDescription` = ?,`htmlFullDescription` = ?,`htmlDetails` = ?,`htmlCancellations` = ?,`htmlPrices` = ?,`htmlComments` = ?,`htmlProviderInfo` = ?,`language` = ?,`latitudeSinRad` = ?,`latitudeCosRad` = ?,`longitudeSinRad` = ?,`longitudeCosRad` = ?,`updatedAt` = ?,`freeCancelHours` = ?,`currency` = ?,`minPaxPerBooking` = ?,`returnLongitude` = ?,`returnLatitude` = ?,`returnMeetingPoint` = ?,`returnPointType` = ?,`minPrice_eur` = ?,`minPrice_usd` = ?,`minPrice_gbp` = ?,`minPrice_brl` = ?,`minPrice_mxn` = ?,`minPrice_ars` = ?,`minPrice_cop` = ?,`minPrice_clp` = ?,`minPrice_pen` = ?,`officialPrice_eur` = ?,`officialPrice_usd` = ?,`officialPrice_gbp` = ?,`officialPrice_brl` = ?,`officialPrice_mxn` = ?,`officialPrice_ars` = ?,`officialPrice_cop` = ?,`officialPrice_clp` = ?,`officialPrice_pen` = ? WHERE `urlAbsolute` = ?";
      }

      // Fills the statement for one model in createQuery's column order. Object-typed getters go
      // through a null check, because bindString, bindLong and bindDouble need a real value and
      // NULL must be bound with bindNull; primitive getters are bound directly. Example: a model
      // with no latitude binds NULL at 17, and both reads turn a NULL latitude back into a null
      // Double.
      @Override
      public void bind(SupportSQLiteStatement stmt, OldCoreBraririoActivityModel value) {
        // id comes from the model and is written like any other column, so changing it on the
        // model changes the stored id of the row matched by urlAbsolute.
        stmt.bindLong(1, value.getId());
        // urlAbsolute is bound twice: here at 2 as a value to set, and at 65 as the key that
        // selects the row, so setting it to a new value can only take effect on a row already
        // holding the same value.
        if (value.getUrlAbsolute() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlAbsolute());
        }
        if (value.getUrlRelative() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlRelative());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSearchKeywords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearchKeywords());
        }
        if (value.getUrlTranslated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrlTranslated());
        }
        // cityId is an object-typed integer: a present value is bound as a long, and the reads
        // return NULL as a null Integer rather than 0.
        if (value.getCityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityName());
        }
        if (value.getCityUrlTranslated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCityUrlTranslated());
        }
        if (value.getCountryUrlTranslated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountryUrlTranslated());
        }
        if (value.getImageSlugCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageSlugCity());
        }
        if (value.getImageSlugCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageSlugCountry());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getRedirect() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRedirect());
        }
        // popularity, numReviews, rating, numPeople, duration and langId are bound without null
        // checks; the reads likewise fetch them with getInt or getDouble and no isNull test.
        stmt.bindLong(15, value.getPopularity());
        // Longitude and latitude are object-typed doubles, so an activity without a position keeps
        // NULL in both columns instead of 0.0.
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getLatitude());
        }
        stmt.bindLong(18, value.getNumReviews());
        stmt.bindDouble(19, value.getRating());
        stmt.bindLong(20, value.getNumPeople());
        stmt.bindLong(21, value.getDuration());
        if (value.getDurationText() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDurationText());
        }
        stmt.bindLong(23, value.getLangId());
        if (value.getPromoText() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPromoText());
        }
        if (value.getMeetingPoint() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMeetingPoint());
        }
        final String _tmp;
        // The image list is stored as one string in the secondaryImages column. The converter
        // chooses the text format and may return null, in which case 26 binds NULL; the reads pass
        // the same column back through toList.
        _tmp = __coreImageConverter.toString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp);
        }
        if (value.getFirstDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFirstDescription());
        }
        if (value.getDescriptionHtml() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDescriptionHtml());
        }
        if (value.getDetailsHtml() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDetailsHtml());
        }
        if (value.getCancellationsHtml() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCancellationsHtml());
        }
        if (value.getPricesHtml() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPricesHtml());
        }
        if (value.getCommentsHtml() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCommentsHtml());
        }
        if (value.getProviderInfoHtml() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getProviderInfoHtml());
        }
        // The language column is what the suspend read matches against both its language argument
        // and the joined city's language, so a model saved with a null language cannot be found by
        // that read.
        if (value.getLanguage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLanguage());
        }
        // The sine and cosine of latitude and longitude are separate columns copied as they stand
        // on the model; nothing in this binding derives them from latitude or longitude, so a
        // caller that moves an activity must set them as well.
        stmt.bindDouble(35, value.getLatitudeSinRad());
        stmt.bindDouble(36, value.getLatitudeCosRad());
        stmt.bindDouble(37, value.getLongitudeSinRad());
        stmt.bindDouble(38, value.getLongitudeCosRad());
        // updatedAt passes through DateConverter.toTimestamp and is bound as a long; both reads
        // send the same column through DateConverter.toDate.
        stmt.bindLong(39, DateConverter.toTimestamp(value.getUpdatedAt()));
        stmt.bindLong(40, value.getFreeCancelHours());
        if (value.getCurrency() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCurrency());
        }
        // minPaxPerBooking and freeCancelHours above are primitives bound as longs, with no NULL
        // case.
        stmt.bindLong(42, value.getMinPaxPerBooking());
        if (value.getReturnLongitude() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindDouble(43, value.getReturnLongitude());
        }
        if (value.getReturnLatitude() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindDouble(44, value.getReturnLatitude());
        }
        if (value.getReturnMeetingPoint() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getReturnMeetingPoint());
        }
        // returnPointType is an object-typed integer, so NULL is kept apart from 0 on the way in
        // and on the way out.
        if (value.getReturnPointType() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getReturnPointType());
        }
        // The minimum price is an embedded object spread over nine currency columns, 47 to 55.
        // With a price object all nine take its doubles; without one all nine become NULL, which
        // is exactly the state the reads test before rebuilding a null price.
        final CorePriceModel _tmpMinPrice = value.getMinPrice();
        if (_tmpMinPrice != null) {
          stmt.bindDouble(47, _tmpMinPrice.getEur());
          stmt.bindDouble(48, _tmpMinPrice.getUsd());
          stmt.bindDouble(49, _tmpMinPrice.getGbp());
          stmt.bindDouble(50, _tmpMinPrice.getBrl());
          stmt.bindDouble(51, _tmpMinPrice.getMxn());
          stmt.bindDouble(52, _tmpMinPrice.getArs());
          stmt.bindDouble(53, _tmpMinPrice.getCop());
          stmt.bindDouble(54, _tmpMinPrice.getClp());
          stmt.bindDouble(55, _tmpMinPrice.getPen());
        } else {
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
        // The official price uses the same nine-column layout at 56 to 64; the currency order here
        // has to match the officialPrice_ order in createQuery, just as the block above matches
        // minPrice_.
        final CorePriceModel _tmpOfficialPrice = value.getOfficialPrice();
        if (_tmpOfficialPrice != null) {
          stmt.bindDouble(56, _tmpOfficialPrice.getEur());
          stmt.bindDouble(57, _tmpOfficialPrice.getUsd());
          stmt.bindDouble(58, _tmpOfficialPrice.getGbp());
          stmt.bindDouble(59, _tmpOfficialPrice.getBrl());
          stmt.bindDouble(60, _tmpOfficialPrice.getMxn());
          stmt.bindDouble(61, _tmpOfficialPrice.getArs());
          stmt.bindDouble(62, _tmpOfficialPrice.getCop());
          stmt.bindDouble(63, _tmpOfficialPrice.getClp());
          stmt.bindDouble(64, _tmpOfficialPrice.getPen());
        } else {
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
        }
        // Placeholder 65 binds the WHERE key. With a null urlAbsolute the clause becomes
        // urlAbsolute = NULL, which is never true in SQL, so the statement changes no row.
        if (value.getUrlAbsolute() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getUrlAbsolute());
        }
      }
    };
  }

  /**
   * Writes one model in its own transaction. The row count that handle returns is dropped, so a
   * model whose urlAbsolute matches no row passes without any signal to the caller.
   */
  @Override
  public void update(final OldCoreBraririoActivityModel braririoActivityModel) {
    // Room's guard against running this blocking write while a coroutine-based transaction is open
    // on the database; it throws instead of risking a deadlock between the two.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the model through bind and executes the compiled UPDATE once.
      __updateAdapterOfOldCoreBraririoActivityModel.handle(braririoActivityModel);
      // Marks the transaction as successful only after handle returns; if handle throws, this line
      // is skipped and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds and runs the statement once per element in list order, all in one transaction, so an
   * exception on any element also undoes the elements already written. An empty list opens and
   * commits a transaction with no writes. Two elements with the same urlAbsolute both run, and the
   * later one's values stay.
   */
  @Override
  public void update(final List<? extends OldCoreBraririoActivityModel> braririoActivityModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses the one compiled statement for every element, rebinding it each
      // time, rather than preparing a new statement per model.
      __updateAdapterOfOldCoreBraririoActivityModel.handleMultiple(braririoActivityModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one activity by relative URL and language on Room's background executor and suspends
   * the caller until the row is mapped. It returns null when no row matches, which includes an
   * activity with no city row sharing its cityUrlTranslated and language, because the INNER JOIN
   * drops it.
   */
  @Override
  public Object getActivityDetailsSuspend(final String language,
      final String urlRelativeActivity,
      Continuation<? super LocalActivityModel> continuation) {
    // Both filters use LIKE, so the bound strings match without regard to ASCII case, and any % or
    // _ inside them acts as a wildcard. favourite is EXISTS over favourite_activities whose slug
    // appears anywhere in urlAbsolute, giving 0 or 1; email is a scalar subquery over the same
    // match, which SQLite answers with the first matching row's email, or NULL when none match.
    // GROUP BY activities.id folds the repeated rows the join gives when several cities match one
    // activity.
    final String _sql = "SELECT activities.*, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%')) AS favourite, (SELECT email FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%') AS email, cities.name AS cityName FROM activities INNER JOIN cities ON activities.cityUrlTranslated = cities.urlTranslated AND activities.language = cities.language WHERE activities.urlRelative LIKE ? AND activities.language LIKE ? GROUP BY activities.id";
    // Takes a pooled query object sized for two arguments; it goes back to the pool through
    // release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the relative URL and placeholder 2 the language, the reverse of the
    // parameter order in the signature. A null argument binds NULL, and LIKE NULL is never true,
    // so the call then returns null.
    if (urlRelativeActivity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlRelativeActivity);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Ties the query to the calling coroutine: cancelling the coroutine cancels this signal, which
    // interrupts the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the callable runs outside a transaction. CoroutinesRoom.execute dispatches it
    // off the caller's thread and resumes the continuation with its return value, or with the
    // exception it throws.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalActivityModel>() {
      @Override
      public LocalActivityModel call() throws Exception {
        // The cursor is opened with the same signal, so cancellation can cut the query off while
        // rows are still being fetched.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Every column index is looked up by name before any row is read; a name missing from
          // the result, for instance after a column rename, throws here instead of returning a
          // half-filled model.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAbsolute");
          final int _cursorIndexOfUrlRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRelative");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSearchKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeywords");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCityUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "cityUrlTranslated");
          final int _cursorIndexOfCountryUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrlTranslated");
          final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
          final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfNumReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numReviews");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfNumPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numPeople");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationText = CursorUtil.getColumnIndexOrThrow(_cursor, "durationText");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfPromoText = CursorUtil.getColumnIndexOrThrow(_cursor, "promoText");
          final int _cursorIndexOfMeetingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPoint");
          // Some properties live under different column names: images under secondaryImages and
          // the HTML properties under html-prefixed names, so these strings must follow the
          // table's column names, not the getter names.
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
          final int _cursorIndexOfFirstDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFullDescription");
          final int _cursorIndexOfDetailsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDetails");
          final int _cursorIndexOfCancellationsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlCancellations");
          final int _cursorIndexOfPricesHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlPrices");
          final int _cursorIndexOfCommentsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlComments");
          final int _cursorIndexOfProviderInfoHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlProviderInfo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLatitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeSinRad");
          final int _cursorIndexOfLatitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCosRad");
          final int _cursorIndexOfLongitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeSinRad");
          final int _cursorIndexOfLongitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCosRad");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfFreeCancelHours = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCancelHours");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfMinPaxPerBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "minPaxPerBooking");
          final int _cursorIndexOfReturnLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "returnLongitude");
          final int _cursorIndexOfReturnLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "returnLatitude");
          final int _cursorIndexOfReturnMeetingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "returnMeetingPoint");
          final int _cursorIndexOfReturnPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "returnPointType");
          final int _cursorIndexOfMinPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
          final int _cursorIndexOfMinPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
          final int _cursorIndexOfMinPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
          final int _cursorIndexOfMinPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
          final int _cursorIndexOfMinPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
          final int _cursorIndexOfMinPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
          final int _cursorIndexOfMinPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
          final int _cursorIndexOfMinPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
          final int _cursorIndexOfMinPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
          final int _cursorIndexOfOfficialPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
          final int _cursorIndexOfOfficialPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
          final int _cursorIndexOfOfficialPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
          final int _cursorIndexOfOfficialPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
          final int _cursorIndexOfOfficialPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
          final int _cursorIndexOfOfficialPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
          final int _cursorIndexOfOfficialPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
          final int _cursorIndexOfOfficialPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
          final int _cursorIndexOfOfficialPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
          // favourite and email are not activity columns; they come from the subquery aliases in
          // the SQL and end up on the LocalActivityModel wrapper, not on the activity.
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // Stays null unless a row exists; no empty wrapper is returned.
          final LocalActivityModel _result;
          // Only the first row is mapped. With an empty cursor the method returns null, and any
          // further rows are ignored.
          if(_cursor.moveToFirst()) {
            final CorePriceModel _tmpMinPrice;
            // A price object is built unless all nine minPrice columns are NULL. Example:
            // minPrice_eur holding 12.5 with the other eight NULL still gives a price object, with
            // eur set to 12.5 and the other eight read by getDouble from NULL columns, whose value
            // depends on the cursor.
            if ( ! (_cursor.isNull(_cursorIndexOfMinPriceEur) && _cursor.isNull(_cursorIndexOfMinPriceUsd) && _cursor.isNull(_cursorIndexOfMinPriceGbp) && _cursor.isNull(_cursorIndexOfMinPriceBrl) && _cursor.isNull(_cursorIndexOfMinPriceMxn) && _cursor.isNull(_cursorIndexOfMinPriceArs) && _cursor.isNull(_cursorIndexOfMinPriceCop) && _cursor.isNull(_cursorIndexOfMinPriceClp) && _cursor.isNull(_cursorIndexOfMinPricePen))) {
              _tmpMinPrice = new CorePriceModel();
              final double _tmpEur;
              _tmpEur = _cursor.getDouble(_cursorIndexOfMinPriceEur);
              _tmpMinPrice.setEur(_tmpEur);
              final double _tmpUsd;
              _tmpUsd = _cursor.getDouble(_cursorIndexOfMinPriceUsd);
              _tmpMinPrice.setUsd(_tmpUsd);
              final double _tmpGbp;
              _tmpGbp = _cursor.getDouble(_cursorIndexOfMinPriceGbp);
              _tmpMinPrice.setGbp(_tmpGbp);
              final double _tmpBrl;
              _tmpBrl = _cursor.getDouble(_cursorIndexOfMinPriceBrl);
              _tmpMinPrice.setBrl(_tmpBrl);
              final double _tmpMxn;
              _tmpMxn = _cursor.getDouble(_cursorIndexOfMinPriceMxn);
              _tmpMinPrice.setMxn(_tmpMxn);
              final double _tmpArs;
              _tmpArs = _cursor.getDouble(_cursorIndexOfMinPriceArs);
              _tmpMinPrice.setArs(_tmpArs);
              final double _tmpCop;
              _tmpCop = _cursor.getDouble(_cursorIndexOfMinPriceCop);
              _tmpMinPrice.setCop(_tmpCop);
              final double _tmpClp;
              _tmpClp = _cursor.getDouble(_cursorIndexOfMinPriceClp);
              _tmpMinPrice.setClp(_tmpClp);
              final double _tmpPen;
              _tmpPen = _cursor.getDouble(_cursorIndexOfMinPricePen);
              _tmpMinPrice.setPen(_tmpPen);
            }  else  {
              // All nine columns NULL is how the update stores a missing price, so this branch
              // gives back the null the model held when it was written.
              _tmpMinPrice = null;
            }
            final CorePriceModel _tmpOfficialPrice;
            // The same all-NULL test for the official price, made on its own, so one price can be
            // null while the other is set.
            if ( ! (_cursor.isNull(_cursorIndexOfOfficialPriceEur) && _cursor.isNull(_cursorIndexOfOfficialPriceUsd) && _cursor.isNull(_cursorIndexOfOfficialPriceGbp) && _cursor.isNull(_cursorIndexOfOfficialPriceBrl) && _cursor.isNull(_cursorIndexOfOfficialPriceMxn) && _cursor.isNull(_cursorIndexOfOfficialPriceArs) && _cursor.isNull(_cursorIndexOfOfficialPriceCop) && _cursor.isNull(_cursorIndexOfOfficialPriceClp) && _cursor.isNull(_cursorIndexOfOfficialPricePen))) {
              _tmpOfficialPrice = new CorePriceModel();
              final double _tmpEur_1;
              _tmpEur_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceEur);
              _tmpOfficialPrice.setEur(_tmpEur_1);
              final double _tmpUsd_1;
              _tmpUsd_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceUsd);
              _tmpOfficialPrice.setUsd(_tmpUsd_1);
              final double _tmpGbp_1;
              _tmpGbp_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceGbp);
              _tmpOfficialPrice.setGbp(_tmpGbp_1);
              final double _tmpBrl_1;
              _tmpBrl_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceBrl);
              _tmpOfficialPrice.setBrl(_tmpBrl_1);
              final double _tmpMxn_1;
              _tmpMxn_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceMxn);
              _tmpOfficialPrice.setMxn(_tmpMxn_1);
              final double _tmpArs_1;
              _tmpArs_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceArs);
              _tmpOfficialPrice.setArs(_tmpArs_1);
              final double _tmpCop_1;
              _tmpCop_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceCop);
              _tmpOfficialPrice.setCop(_tmpCop_1);
              final double _tmpClp_1;
              _tmpClp_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceClp);
              _tmpOfficialPrice.setClp(_tmpClp_1);
              final double _tmpPen_1;
              _tmpPen_1 = _cursor.getDouble(_cursorIndexOfOfficialPricePen);
              _tmpOfficialPrice.setPen(_tmpPen_1);
            }  else  {
              _tmpOfficialPrice = null;
            }
            // The activity is filled column by column through setters, with isNull checks only for
            // properties of object type, mirroring the null checks in bind.
            final OldCoreBraririoActivityModel _tmpActivity = new OldCoreBraririoActivityModel();
            final int _tmpId;
            // id and the other primitive properties are read without an isNull test; a NULL in one
            // of these columns reaches the setter as whatever getInt or getDouble returns for it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpActivity.setId(_tmpId);
            final String _tmpUrlAbsolute;
            if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
              _tmpUrlAbsolute = null;
            } else {
              _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
            }
            _tmpActivity.setUrlAbsolute(_tmpUrlAbsolute);
            final String _tmpUrlRelative;
            if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
              _tmpUrlRelative = null;
            } else {
              _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
            }
            _tmpActivity.setUrlRelative(_tmpUrlRelative);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpActivity.setName(_tmpName);
            final String _tmpSearchKeywords;
            if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
              _tmpSearchKeywords = null;
            } else {
              _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
            }
            _tmpActivity.setSearchKeywords(_tmpSearchKeywords);
            final String _tmpUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
              _tmpUrlTranslated = null;
            } else {
              _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
            }
            _tmpActivity.setUrlTranslated(_tmpUrlTranslated);
            // cityId keeps NULL as a null Integer, so a caller can tell a missing city id from an
            // id of 0.
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _tmpActivity.setCityId(_tmpCityId);
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            _tmpActivity.setCityName(_tmpCityName);
            final String _tmpCityUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
              _tmpCityUrlTranslated = null;
            } else {
              _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
            }
            _tmpActivity.setCityUrlTranslated(_tmpCityUrlTranslated);
            final String _tmpCountryUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
              _tmpCountryUrlTranslated = null;
            } else {
              _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
            }
            _tmpActivity.setCountryUrlTranslated(_tmpCountryUrlTranslated);
            final String _tmpImageSlugCity;
            if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
              _tmpImageSlugCity = null;
            } else {
              _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
            }
            _tmpActivity.setImageSlugCity(_tmpImageSlugCity);
            final String _tmpImageSlugCountry;
            if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
              _tmpImageSlugCountry = null;
            } else {
              _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
            }
            _tmpActivity.setImageSlugCountry(_tmpImageSlugCountry);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpActivity.setDescription(_tmpDescription);
            final String _tmpRedirect;
            if (_cursor.isNull(_cursorIndexOfRedirect)) {
              _tmpRedirect = null;
            } else {
              _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
            }
            _tmpActivity.setRedirect(_tmpRedirect);
            final int _tmpPopularity;
            // popularity, numReviews, numPeople, duration and langId are read as ints, though bind
            // writes them with bindLong; a stored value beyond int range would not come back
            // whole.
            _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
            _tmpActivity.setPopularity(_tmpPopularity);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _tmpActivity.setLongitude(_tmpLongitude);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _tmpActivity.setLatitude(_tmpLatitude);
            final int _tmpNumReviews;
            _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
            _tmpActivity.setNumReviews(_tmpNumReviews);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _tmpActivity.setRating(_tmpRating);
            final int _tmpNumPeople;
            _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
            _tmpActivity.setNumPeople(_tmpNumPeople);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _tmpActivity.setDuration(_tmpDuration);
            final String _tmpDurationText;
            if (_cursor.isNull(_cursorIndexOfDurationText)) {
              _tmpDurationText = null;
            } else {
              _tmpDurationText = _cursor.getString(_cursorIndexOfDurationText);
            }
            _tmpActivity.setDurationText(_tmpDurationText);
            final int _tmpLangId;
            _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
            _tmpActivity.setLangId(_tmpLangId);
            final String _tmpPromoText;
            if (_cursor.isNull(_cursorIndexOfPromoText)) {
              _tmpPromoText = null;
            } else {
              _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
            }
            _tmpActivity.setPromoText(_tmpPromoText);
            final String _tmpMeetingPoint;
            if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
              _tmpMeetingPoint = null;
            } else {
              _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
            }
            _tmpActivity.setMeetingPoint(_tmpMeetingPoint);
            // The raw text of the image column, or null when the column is NULL, is held here only
            // so it can be handed to the converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            // The text goes back through CoreImageConverter.toList even when the column is NULL,
            // so the converter decides what a missing image list becomes on the model.
            _tmpActivity.setImages(__coreImageConverter.toList(_tmp));
            final String _tmpFirstDescription;
            if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
              _tmpFirstDescription = null;
            } else {
              _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
            }
            _tmpActivity.setFirstDescription(_tmpFirstDescription);
            final String _tmpDescriptionHtml;
            if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
              _tmpDescriptionHtml = null;
            } else {
              _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
            }
            _tmpActivity.setDescriptionHtml(_tmpDescriptionHtml);
            final String _tmpDetailsHtml;
            if (_cursor.isNull(_cursorIndexOfDetailsHtml)) {
              _tmpDetailsHtml = null;
            } else {
              _tmpDetailsHtml = _cursor.getString(_cursorIndexOfDetailsHtml);
            }
            _tmpActivity.setDetailsHtml(_tmpDetailsHtml);
            final String _tmpCancellationsHtml;
            if (_cursor.isNull(_cursorIndexOfCancellationsHtml)) {
              _tmpCancellationsHtml = null;
            } else {
              _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfCancellationsHtml);
            }
            _tmpActivity.setCancellationsHtml(_tmpCancellationsHtml);
            final String _tmpPricesHtml;
            if (_cursor.isNull(_cursorIndexOfPricesHtml)) {
              _tmpPricesHtml = null;
            } else {
              _tmpPricesHtml = _cursor.getString(_cursorIndexOfPricesHtml);
            }
            _tmpActivity.setPricesHtml(_tmpPricesHtml);
            final String _tmpCommentsHtml;
            if (_cursor.isNull(_cursorIndexOfCommentsHtml)) {
              _tmpCommentsHtml = null;
            } else {
              _tmpCommentsHtml = _cursor.getString(_cursorIndexOfCommentsHtml);
            }
            _tmpActivity.setCommentsHtml(_tmpCommentsHtml);
            final String _tmpProviderInfoHtml;
            if (_cursor.isNull(_cursorIndexOfProviderInfoHtml)) {
              _tmpProviderInfoHtml = null;
            } else {
              _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfProviderInfoHtml);
            }
            _tmpActivity.setProviderInfoHtml(_tmpProviderInfoHtml);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _tmpActivity.setLanguage(_tmpLanguage);
            // The four trigonometric columns are plain doubles with no NULL case, read exactly as
            // bind wrote them.
            final double _tmpLatitudeSinRad;
            _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
            _tmpActivity.setLatitudeSinRad(_tmpLatitudeSinRad);
            final double _tmpLatitudeCosRad;
            _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
            _tmpActivity.setLatitudeCosRad(_tmpLatitudeCosRad);
            final double _tmpLongitudeSinRad;
            _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
            _tmpActivity.setLongitudeSinRad(_tmpLongitudeSinRad);
            final double _tmpLongitudeCosRad;
            _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
            _tmpActivity.setLongitudeCosRad(_tmpLongitudeCosRad);
            // updatedAt is read as a long without an isNull test and then handed to
            // DateConverter.toDate, the inverse of the toTimestamp call in bind.
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _tmpActivity.setUpdatedAt(DateConverter.toDate(_tmp_1));
            final int _tmpFreeCancelHours;
            _tmpFreeCancelHours = _cursor.getInt(_cursorIndexOfFreeCancelHours);
            _tmpActivity.setFreeCancelHours(_tmpFreeCancelHours);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpActivity.setCurrency(_tmpCurrency);
            final int _tmpMinPaxPerBooking;
            _tmpMinPaxPerBooking = _cursor.getInt(_cursorIndexOfMinPaxPerBooking);
            _tmpActivity.setMinPaxPerBooking(_tmpMinPaxPerBooking);
            final Double _tmpReturnLongitude;
            if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
              _tmpReturnLongitude = null;
            } else {
              _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
            }
            _tmpActivity.setReturnLongitude(_tmpReturnLongitude);
            final Double _tmpReturnLatitude;
            if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
              _tmpReturnLatitude = null;
            } else {
              _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
            }
            _tmpActivity.setReturnLatitude(_tmpReturnLatitude);
            final String _tmpReturnMeetingPoint;
            if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
              _tmpReturnMeetingPoint = null;
            } else {
              _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
            }
            _tmpActivity.setReturnMeetingPoint(_tmpReturnMeetingPoint);
            final Integer _tmpReturnPointType;
            if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
              _tmpReturnPointType = null;
            } else {
              _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
            }
            _tmpActivity.setReturnPointType(_tmpReturnPointType);
            // The two price objects built before the activity are attached here, after all scalar
            // fields; either may be null.
            _tmpActivity.setMinPrice(_tmpMinPrice);
            _tmpActivity.setOfficialPrice(_tmpOfficialPrice);
            // The wrapper is created only once a row exists. favourite comes from the EXISTS
            // result, so any nonzero integer counts as true and 0 as false.
            _result = new LocalActivityModel();
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            _result.setFavourite(_tmpFavourite);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            // The activity is stored on a public field of the wrapper, not through a setter.
            _result.activity = _tmpActivity;
          } else {
            _result = null;
          }
          // Returning from inside try still runs the finally block, so the cursor is closed and
          // the query object released on the normal path and when mapping throws.
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query object serves one run only; the LiveData read instead
          // keeps its object for later re-queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData whose value is the matching activity wrapped with its favourite flag and
   * email, or null when nothing matches. Room runs the query on its executor while the LiveData is
   * observed and again whenever a write touches activities or favourite_activities.
   */
  @Override
  public LiveData<LocalActivityModel> getActivityDetails(final String urlRelativeActivity) {
    // The one argument fills the urlRelative filter. Unlike the suspend query there is
    // no join with cities, so an activity with no city row still comes back. The cityName read
    // below is the activities column. GROUP BY keeps one row per activity id.
    final String _sql = "SELECT *, (SELECT EXISTS (SELECT 1 FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%')) AS favourite, (SELECT email FROM favourite_activities WHERE activities.urlAbsolute LIKE '%'||favourite_activities.slug||'%') AS email FROM activities WHERE activities.urlRelative LIKE ? GROUP BY activities.id";
    // One placeholder, bound once here; the same bound object serves every re-query, which is why
    // it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null relative URL binds NULL, so the LIKE filter matches nothing and the LiveData carries
    // null.
    if (urlRelativeActivity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urlRelativeActivity);
    }
    // The table list decides which writes trigger a re-query; cities is not queried here and is
    // not listed. false runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourite_activities","activities"}, false, new Callable<LocalActivityModel>() {
      @Override
      public LocalActivityModel call() throws Exception {
        // No cancellation signal is passed; the LiveData machinery decides when this callable
        // runs, and each run opens a fresh cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups by name keep the mapping independent of the column order of SELECT *; a
          // renamed or removed column makes the next run throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlAbsolute = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAbsolute");
          final int _cursorIndexOfUrlRelative = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRelative");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSearchKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeywords");
          final int _cursorIndexOfUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTranslated");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCityUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "cityUrlTranslated");
          final int _cursorIndexOfCountryUrlTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "countryUrlTranslated");
          final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
          final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfNumReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "numReviews");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfNumPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "numPeople");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationText = CursorUtil.getColumnIndexOrThrow(_cursor, "durationText");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfPromoText = CursorUtil.getColumnIndexOrThrow(_cursor, "promoText");
          final int _cursorIndexOfMeetingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPoint");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
          final int _cursorIndexOfFirstDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDescription");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlFullDescription");
          final int _cursorIndexOfDetailsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlDetails");
          final int _cursorIndexOfCancellationsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlCancellations");
          final int _cursorIndexOfPricesHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlPrices");
          final int _cursorIndexOfCommentsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlComments");
          final int _cursorIndexOfProviderInfoHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlProviderInfo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLatitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeSinRad");
          final int _cursorIndexOfLatitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCosRad");
          final int _cursorIndexOfLongitudeSinRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeSinRad");
          final int _cursorIndexOfLongitudeCosRad = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCosRad");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfFreeCancelHours = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCancelHours");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfMinPaxPerBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "minPaxPerBooking");
          final int _cursorIndexOfReturnLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "returnLongitude");
          final int _cursorIndexOfReturnLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "returnLatitude");
          final int _cursorIndexOfReturnMeetingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "returnMeetingPoint");
          final int _cursorIndexOfReturnPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "returnPointType");
          final int _cursorIndexOfMinPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_eur");
          final int _cursorIndexOfMinPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_usd");
          final int _cursorIndexOfMinPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_gbp");
          final int _cursorIndexOfMinPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_brl");
          final int _cursorIndexOfMinPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_mxn");
          final int _cursorIndexOfMinPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_ars");
          final int _cursorIndexOfMinPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_cop");
          final int _cursorIndexOfMinPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_clp");
          final int _cursorIndexOfMinPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice_pen");
          final int _cursorIndexOfOfficialPriceEur = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_eur");
          final int _cursorIndexOfOfficialPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_usd");
          final int _cursorIndexOfOfficialPriceGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_gbp");
          final int _cursorIndexOfOfficialPriceBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_brl");
          final int _cursorIndexOfOfficialPriceMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_mxn");
          final int _cursorIndexOfOfficialPriceArs = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_ars");
          final int _cursorIndexOfOfficialPriceCop = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_cop");
          final int _cursorIndexOfOfficialPriceClp = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_clp");
          final int _cursorIndexOfOfficialPricePen = CursorUtil.getColumnIndexOrThrow(_cursor, "officialPrice_pen");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final LocalActivityModel _result;
          // From here the mapping matches the suspend read: first row only, each price null when
          // all nine of its columns are NULL, object-typed columns checked for NULL, primitives
          // read directly.
          if(_cursor.moveToFirst()) {
            final CorePriceModel _tmpMinPrice;
            // Like the suspend read, a row with only some minPrice columns set still yields a
            // price object.
            if ( ! (_cursor.isNull(_cursorIndexOfMinPriceEur) && _cursor.isNull(_cursorIndexOfMinPriceUsd) && _cursor.isNull(_cursorIndexOfMinPriceGbp) && _cursor.isNull(_cursorIndexOfMinPriceBrl) && _cursor.isNull(_cursorIndexOfMinPriceMxn) && _cursor.isNull(_cursorIndexOfMinPriceArs) && _cursor.isNull(_cursorIndexOfMinPriceCop) && _cursor.isNull(_cursorIndexOfMinPriceClp) && _cursor.isNull(_cursorIndexOfMinPricePen))) {
              _tmpMinPrice = new CorePriceModel();
              final double _tmpEur;
              _tmpEur = _cursor.getDouble(_cursorIndexOfMinPriceEur);
              _tmpMinPrice.setEur(_tmpEur);
              final double _tmpUsd;
              _tmpUsd = _cursor.getDouble(_cursorIndexOfMinPriceUsd);
              _tmpMinPrice.setUsd(_tmpUsd);
              final double _tmpGbp;
              _tmpGbp = _cursor.getDouble(_cursorIndexOfMinPriceGbp);
              _tmpMinPrice.setGbp(_tmpGbp);
              final double _tmpBrl;
              _tmpBrl = _cursor.getDouble(_cursorIndexOfMinPriceBrl);
              _tmpMinPrice.setBrl(_tmpBrl);
              final double _tmpMxn;
              _tmpMxn = _cursor.getDouble(_cursorIndexOfMinPriceMxn);
              _tmpMinPrice.setMxn(_tmpMxn);
              final double _tmpArs;
              _tmpArs = _cursor.getDouble(_cursorIndexOfMinPriceArs);
              _tmpMinPrice.setArs(_tmpArs);
              final double _tmpCop;
              _tmpCop = _cursor.getDouble(_cursorIndexOfMinPriceCop);
              _tmpMinPrice.setCop(_tmpCop);
              final double _tmpClp;
              _tmpClp = _cursor.getDouble(_cursorIndexOfMinPriceClp);
              _tmpMinPrice.setClp(_tmpClp);
              final double _tmpPen;
              _tmpPen = _cursor.getDouble(_cursorIndexOfMinPricePen);
              _tmpMinPrice.setPen(_tmpPen);
            }  else  {
              _tmpMinPrice = null;
            }
            final CorePriceModel _tmpOfficialPrice;
            // The official price is tested separately from the minimum price, so the two can
            // differ in being null.
            if ( ! (_cursor.isNull(_cursorIndexOfOfficialPriceEur) && _cursor.isNull(_cursorIndexOfOfficialPriceUsd) && _cursor.isNull(_cursorIndexOfOfficialPriceGbp) && _cursor.isNull(_cursorIndexOfOfficialPriceBrl) && _cursor.isNull(_cursorIndexOfOfficialPriceMxn) && _cursor.isNull(_cursorIndexOfOfficialPriceArs) && _cursor.isNull(_cursorIndexOfOfficialPriceCop) && _cursor.isNull(_cursorIndexOfOfficialPriceClp) && _cursor.isNull(_cursorIndexOfOfficialPricePen))) {
              _tmpOfficialPrice = new CorePriceModel();
              final double _tmpEur_1;
              _tmpEur_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceEur);
              _tmpOfficialPrice.setEur(_tmpEur_1);
              final double _tmpUsd_1;
              _tmpUsd_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceUsd);
              _tmpOfficialPrice.setUsd(_tmpUsd_1);
              final double _tmpGbp_1;
              _tmpGbp_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceGbp);
              _tmpOfficialPrice.setGbp(_tmpGbp_1);
              final double _tmpBrl_1;
              _tmpBrl_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceBrl);
              _tmpOfficialPrice.setBrl(_tmpBrl_1);
              final double _tmpMxn_1;
              _tmpMxn_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceMxn);
              _tmpOfficialPrice.setMxn(_tmpMxn_1);
              final double _tmpArs_1;
              _tmpArs_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceArs);
              _tmpOfficialPrice.setArs(_tmpArs_1);
              final double _tmpCop_1;
              _tmpCop_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceCop);
              _tmpOfficialPrice.setCop(_tmpCop_1);
              final double _tmpClp_1;
              _tmpClp_1 = _cursor.getDouble(_cursorIndexOfOfficialPriceClp);
              _tmpOfficialPrice.setClp(_tmpClp_1);
              final double _tmpPen_1;
              _tmpPen_1 = _cursor.getDouble(_cursorIndexOfOfficialPricePen);
              _tmpOfficialPrice.setPen(_tmpPen_1);
            }  else  {
              _tmpOfficialPrice = null;
            }
            // The activity is built after both prices and takes them at the end, in the same order
            // as the suspend read.
            final OldCoreBraririoActivityModel _tmpActivity = new OldCoreBraririoActivityModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpActivity.setId(_tmpId);
            final String _tmpUrlAbsolute;
            if (_cursor.isNull(_cursorIndexOfUrlAbsolute)) {
              _tmpUrlAbsolute = null;
            } else {
              _tmpUrlAbsolute = _cursor.getString(_cursorIndexOfUrlAbsolute);
            }
            _tmpActivity.setUrlAbsolute(_tmpUrlAbsolute);
            final String _tmpUrlRelative;
            if (_cursor.isNull(_cursorIndexOfUrlRelative)) {
              _tmpUrlRelative = null;
            } else {
              _tmpUrlRelative = _cursor.getString(_cursorIndexOfUrlRelative);
            }
            _tmpActivity.setUrlRelative(_tmpUrlRelative);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpActivity.setName(_tmpName);
            final String _tmpSearchKeywords;
            if (_cursor.isNull(_cursorIndexOfSearchKeywords)) {
              _tmpSearchKeywords = null;
            } else {
              _tmpSearchKeywords = _cursor.getString(_cursorIndexOfSearchKeywords);
            }
            _tmpActivity.setSearchKeywords(_tmpSearchKeywords);
            final String _tmpUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfUrlTranslated)) {
              _tmpUrlTranslated = null;
            } else {
              _tmpUrlTranslated = _cursor.getString(_cursorIndexOfUrlTranslated);
            }
            _tmpActivity.setUrlTranslated(_tmpUrlTranslated);
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              // cityId returns NULL as a null Integer, the value bind writes for a model without a
              // city id.
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _tmpActivity.setCityId(_tmpCityId);
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            _tmpActivity.setCityName(_tmpCityName);
            final String _tmpCityUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfCityUrlTranslated)) {
              _tmpCityUrlTranslated = null;
            } else {
              _tmpCityUrlTranslated = _cursor.getString(_cursorIndexOfCityUrlTranslated);
            }
            _tmpActivity.setCityUrlTranslated(_tmpCityUrlTranslated);
            final String _tmpCountryUrlTranslated;
            if (_cursor.isNull(_cursorIndexOfCountryUrlTranslated)) {
              _tmpCountryUrlTranslated = null;
            } else {
              _tmpCountryUrlTranslated = _cursor.getString(_cursorIndexOfCountryUrlTranslated);
            }
            _tmpActivity.setCountryUrlTranslated(_tmpCountryUrlTranslated);
            final String _tmpImageSlugCity;
            if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
              _tmpImageSlugCity = null;
            } else {
              _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
            }
            _tmpActivity.setImageSlugCity(_tmpImageSlugCity);
            final String _tmpImageSlugCountry;
            if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
              _tmpImageSlugCountry = null;
            } else {
              _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
            }
            _tmpActivity.setImageSlugCountry(_tmpImageSlugCountry);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpActivity.setDescription(_tmpDescription);
            final String _tmpRedirect;
            if (_cursor.isNull(_cursorIndexOfRedirect)) {
              _tmpRedirect = null;
            } else {
              _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
            }
            _tmpActivity.setRedirect(_tmpRedirect);
            final int _tmpPopularity;
            _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
            _tmpActivity.setPopularity(_tmpPopularity);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _tmpActivity.setLongitude(_tmpLongitude);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _tmpActivity.setLatitude(_tmpLatitude);
            final int _tmpNumReviews;
            _tmpNumReviews = _cursor.getInt(_cursorIndexOfNumReviews);
            _tmpActivity.setNumReviews(_tmpNumReviews);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _tmpActivity.setRating(_tmpRating);
            final int _tmpNumPeople;
            _tmpNumPeople = _cursor.getInt(_cursorIndexOfNumPeople);
            _tmpActivity.setNumPeople(_tmpNumPeople);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _tmpActivity.setDuration(_tmpDuration);
            final String _tmpDurationText;
            if (_cursor.isNull(_cursorIndexOfDurationText)) {
              _tmpDurationText = null;
            } else {
              _tmpDurationText = _cursor.getString(_cursorIndexOfDurationText);
            }
            _tmpActivity.setDurationText(_tmpDurationText);
            final int _tmpLangId;
            _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
            _tmpActivity.setLangId(_tmpLangId);
            final String _tmpPromoText;
            if (_cursor.isNull(_cursorIndexOfPromoText)) {
              _tmpPromoText = null;
            } else {
              _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
            }
            _tmpActivity.setPromoText(_tmpPromoText);
            final String _tmpMeetingPoint;
            if (_cursor.isNull(_cursorIndexOfMeetingPoint)) {
              _tmpMeetingPoint = null;
            } else {
              _tmpMeetingPoint = _cursor.getString(_cursorIndexOfMeetingPoint);
            }
            _tmpActivity.setMeetingPoint(_tmpMeetingPoint);
            // The raw image text, possibly null, held only to pass through the converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            // CoreImageConverter.toList runs on every refresh, so each emitted model holds a
            // freshly built image list.
            _tmpActivity.setImages(__coreImageConverter.toList(_tmp));
            final String _tmpFirstDescription;
            if (_cursor.isNull(_cursorIndexOfFirstDescription)) {
              _tmpFirstDescription = null;
            } else {
              _tmpFirstDescription = _cursor.getString(_cursorIndexOfFirstDescription);
            }
            _tmpActivity.setFirstDescription(_tmpFirstDescription);
            final String _tmpDescriptionHtml;
            if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
              _tmpDescriptionHtml = null;
            } else {
              _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
            }
            _tmpActivity.setDescriptionHtml(_tmpDescriptionHtml);
            final String _tmpDetailsHtml;
            if (_cursor.isNull(_cursorIndexOfDetailsHtml)) {
              _tmpDetailsHtml = null;
            } else {
              _tmpDetailsHtml = _cursor.getString(_cursorIndexOfDetailsHtml);
            }
            _tmpActivity.setDetailsHtml(_tmpDetailsHtml);
            final String _tmpCancellationsHtml;
            if (_cursor.isNull(_cursorIndexOfCancellationsHtml)) {
              _tmpCancellationsHtml = null;
            } else {
              _tmpCancellationsHtml = _cursor.getString(_cursorIndexOfCancellationsHtml);
            }
            _tmpActivity.setCancellationsHtml(_tmpCancellationsHtml);
            final String _tmpPricesHtml;
            if (_cursor.isNull(_cursorIndexOfPricesHtml)) {
              _tmpPricesHtml = null;
            } else {
              _tmpPricesHtml = _cursor.getString(_cursorIndexOfPricesHtml);
            }
            _tmpActivity.setPricesHtml(_tmpPricesHtml);
            final String _tmpCommentsHtml;
            if (_cursor.isNull(_cursorIndexOfCommentsHtml)) {
              _tmpCommentsHtml = null;
            } else {
              _tmpCommentsHtml = _cursor.getString(_cursorIndexOfCommentsHtml);
            }
            _tmpActivity.setCommentsHtml(_tmpCommentsHtml);
            final String _tmpProviderInfoHtml;
            if (_cursor.isNull(_cursorIndexOfProviderInfoHtml)) {
              _tmpProviderInfoHtml = null;
            } else {
              _tmpProviderInfoHtml = _cursor.getString(_cursorIndexOfProviderInfoHtml);
            }
            _tmpActivity.setProviderInfoHtml(_tmpProviderInfoHtml);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _tmpActivity.setLanguage(_tmpLanguage);
            final double _tmpLatitudeSinRad;
            _tmpLatitudeSinRad = _cursor.getDouble(_cursorIndexOfLatitudeSinRad);
            _tmpActivity.setLatitudeSinRad(_tmpLatitudeSinRad);
            final double _tmpLatitudeCosRad;
            _tmpLatitudeCosRad = _cursor.getDouble(_cursorIndexOfLatitudeCosRad);
            _tmpActivity.setLatitudeCosRad(_tmpLatitudeCosRad);
            final double _tmpLongitudeSinRad;
            _tmpLongitudeSinRad = _cursor.getDouble(_cursorIndexOfLongitudeSinRad);
            _tmpActivity.setLongitudeSinRad(_tmpLongitudeSinRad);
            final double _tmpLongitudeCosRad;
            _tmpLongitudeCosRad = _cursor.getDouble(_cursorIndexOfLongitudeCosRad);
            _tmpActivity.setLongitudeCosRad(_tmpLongitudeCosRad);
            // updatedAt is read as a long with no isNull test and converted by
            // DateConverter.toDate.
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _tmpActivity.setUpdatedAt(DateConverter.toDate(_tmp_1));
            final int _tmpFreeCancelHours;
            _tmpFreeCancelHours = _cursor.getInt(_cursorIndexOfFreeCancelHours);
            _tmpActivity.setFreeCancelHours(_tmpFreeCancelHours);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpActivity.setCurrency(_tmpCurrency);
            final int _tmpMinPaxPerBooking;
            _tmpMinPaxPerBooking = _cursor.getInt(_cursorIndexOfMinPaxPerBooking);
            _tmpActivity.setMinPaxPerBooking(_tmpMinPaxPerBooking);
            final Double _tmpReturnLongitude;
            if (_cursor.isNull(_cursorIndexOfReturnLongitude)) {
              _tmpReturnLongitude = null;
            } else {
              _tmpReturnLongitude = _cursor.getDouble(_cursorIndexOfReturnLongitude);
            }
            _tmpActivity.setReturnLongitude(_tmpReturnLongitude);
            final Double _tmpReturnLatitude;
            if (_cursor.isNull(_cursorIndexOfReturnLatitude)) {
              _tmpReturnLatitude = null;
            } else {
              _tmpReturnLatitude = _cursor.getDouble(_cursorIndexOfReturnLatitude);
            }
            _tmpActivity.setReturnLatitude(_tmpReturnLatitude);
            final String _tmpReturnMeetingPoint;
            if (_cursor.isNull(_cursorIndexOfReturnMeetingPoint)) {
              _tmpReturnMeetingPoint = null;
            } else {
              _tmpReturnMeetingPoint = _cursor.getString(_cursorIndexOfReturnMeetingPoint);
            }
            _tmpActivity.setReturnMeetingPoint(_tmpReturnMeetingPoint);
            final Integer _tmpReturnPointType;
            if (_cursor.isNull(_cursorIndexOfReturnPointType)) {
              _tmpReturnPointType = null;
            } else {
              _tmpReturnPointType = _cursor.getInt(_cursorIndexOfReturnPointType);
            }
            _tmpActivity.setReturnPointType(_tmpReturnPointType);
            // Either price may be null here, exactly as the update wrote it.
            _tmpActivity.setMinPrice(_tmpMinPrice);
            _tmpActivity.setOfficialPrice(_tmpOfficialPrice);
            _result = new LocalActivityModel();
            final boolean _tmpFavourite;
            final int _tmp_2;
            // The EXISTS alias is an integer column; any nonzero value becomes true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            _result.setFavourite(_tmpFavourite);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            // The new wrapper and activity are built on each refresh, so observers receive a new
            // object each time the query reruns.
            _result.activity = _tmpActivity;
          } else {
            // With no matching row the LiveData receives null.
            _result = null;
          }
          // Returning still runs finally, which closes this run's cursor.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement has to outlive it because the
          // next invalidation runs this callable again.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the garbage collector finalizes this callable, which
      // can only happen after the LiveData stops referencing it; until then the statement stays
      // out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the converter classes Room must hand to this DAO. It is empty because CoreImageConverter
   * is created in a field above and DateConverter is called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
