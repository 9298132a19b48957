/*
 * Keeps transfer booking details in the `bookings_transfer_details` table of a Room database and
 * reads them back as observable values. Writes go through an insertion adapter that binds every
 * model field to one of 41 numbered placeholders. Along the way it turns the date, the provider
 * emails and the provider phone list into strings through converter objects the instance holds.
 * Both lookups run a SELECT, find each column by name, and rebuild the model through the same
 * converters, so each converter's write and read directions must agree. The lookups return
 * LiveData driven by the database invalidation tracker, so a committed insert or deleteAll on the
 * table makes active observers query it again.
 */
package com.braririo.old_core.modules.booking_transfer_detail.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.app.data.db.converters.LocalDateConverter;
import com.braririo.old_core.app.data.db.converters.lists.ListStringConverter;
import com.braririo.old_core.modules.booking_activity_detail.data.model.CoreProviderEmailConverter;
import com.braririo.old_core.modules.booking_activity_detail.data.model.ProviderEmailsModel;
import com.braririo.old_core.modules.bookings.old_data.models.OldTransferVehicleModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDate;

/**
 * Implements the DAO on one RoomDatabase. Each write method opens its own transaction, and each
 * read method builds a fresh LiveData with its own pooled query, so an instance keeps no per-call
 * state beyond the reusable insert and delete statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingTransferDetailDao_Impl implements BookingTransferDetailDao {
  // Database given to the constructor; it supplies the transactions, the raw queries and the
  // invalidation tracker that drives the LiveData results.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it holds the INSERT text and calls
  // bind for each model written.
  private final EntityInsertionAdapter<BookingTransferDetailModel> __insertionAdapterOfBookingTransferDetailModel;

  // Turns the booking date into a string for the `date` column and back; the same instance serves
  // bind and both read callables.
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  // Serialises the provider emails model into the single `providerEmail` text column and parses it
  // back on read.
  private final CoreProviderEmailConverter __coreProviderEmailConverter = new CoreProviderEmailConverter();

  // Packs the provider phone list into the single `providerPhone` text column and unpacks it into
  // a List<String> on read.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Reusable DELETE statement; each use must acquire it and release it afterwards so it can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Wires the insert adapter and the delete statement to the given database; nothing touches the
  // database until a DAO method is called.
  public BookingTransferDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL and the binding; its base class prepares the
    // statement and hands it back for reuse between inserts.
    this.__insertionAdapterOfBookingTransferDetailModel = new EntityInsertionAdapter<BookingTransferDetailModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing row on the primary key or
        // another unique constraint deletes the old row and takes its place instead of failing.
        // The column order here fixes the placeholder numbers used in bind, so adding or moving a
        // column means renumbering every later bind call.
        return "INSERT OR REPLACE INTO `bookings_transfer_details` (`pin`,`pinHash`,`additionalInformation`,`cancellation`,`currency`,`date`,`deposit`,`depositCurrency`,`dropOffDataA`,`dropOffDataB`,`dropOffZoneType`,`email`,`checkedLuggage`,`id`,`idHash`,`language`,`name`,`paidAmount`,`paidCurrency`,`phone`,`driverPhone`,`phonePrefix`,`pickUpDataA`,`pickUpDataB`,`pickUpZoneType`,`providerEmail`,`providerName`,`providerPhone`,`surname`,`time`,`people`,`totalPrice`,`totalPriceInDisplayCurrency`,`textRoute`,`vehicle`,`from`,`to`,`vehicle_imageUrl`,`vehicle_description`,`vehicle_bagsCapacity`,`vehicle_handbagsCapacity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one model into the statement by 1-based position. Nullable object fields get an
      // explicit bindNull so the column stores SQL NULL. Primitive fields such as pin, deposit and
      // the zone types are bound straight away because they can never be null. Example: a model
      // with pin 1234 and no pinHash leaves slot 1 holding 1234 and slot 2 holding NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, BookingTransferDetailModel value) {
        stmt.bindLong(1, value.getPin());
        if (value.getPinHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPinHash());
        }
        if (value.getAdditionalInformation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdditionalInformation());
        }
        if (value.getCancellation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCancellation());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        // The date goes through the converter first and only the resulting string is tested, so
        // whenever the converter returns null the `date` column gets NULL.
        final String _tmp;
        _tmp = __localDateConverter.toDateString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // deposit is bound as a REAL value with no null case; paidAmount, totalPrice and
        // totalPriceInDisplayCurrency below are handled the same way.
        stmt.bindDouble(7, value.getDeposit());
        if (value.getDepositCurrency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDepositCurrency());
        }
        if (value.getDropOffDataA() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDropOffDataA());
        }
        if (value.getDropOffDataB() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDropOffDataB());
        }
        // The zone types and checkedLuggage go in through bindLong but come back through getInt,
        // so only values within int range survive the round trip.
        stmt.bindLong(11, value.getDropOffZoneType());
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        stmt.bindLong(13, value.getCheckedLuggage());
        // id is the numeric key that one lookup filters on together with pin; idHash in slot 15 is
        // the string key the other lookup uses.
        stmt.bindLong(14, value.getId());
        if (value.getIdHash() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdHash());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLanguage());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        stmt.bindDouble(18, value.getPaidAmount());
        if (value.getPaidCurrency() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPaidCurrency());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhone());
        }
        if (value.getDriverPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDriverPhone());
        }
        if (value.getPhonePrefix() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhonePrefix());
        }
        if (value.getPickUpDataA() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPickUpDataA());
        }
        if (value.getPickUpDataB() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPickUpDataB());
        }
        // pickUpZoneType mirrors dropOffZoneType in slot 11: a plain integer with no null case.
        stmt.bindLong(25, value.getPickUpZoneType());
        // Provider emails become one text value for slot 26, column `providerEmail`; the read side
        // looks up that same column name and converts it back with toModel.
        final String _tmp_1;
        _tmp_1 = __coreProviderEmailConverter.toString(value.getProviderEmails());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
        if (value.getProviderName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProviderName());
        }
        // The phone list is flattened into one text value for slot 28, column `providerPhone`, the
        // singular column name the read side also uses.
        final String _tmp_2;
        _tmp_2 = __listStringConverter.toString(value.getProviderPhones());
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_2);
        }
        if (value.getSurname() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSurname());
        }
        if (value.getTime() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTime());
        }
        // people and the two totals have no null case and bind directly as an integer and doubles.
        stmt.bindLong(31, value.getPeople());
        stmt.bindDouble(32, value.getTotalPrice());
        stmt.bindDouble(33, value.getTotalPriceInDisplayCurrency());
        if (value.getTextRoute() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTextRoute());
        }
        if (value.getVehicle() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getVehicle());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTo());
        }
        // The vehicle is an embedded object spread over the four `vehicle_` prefixed columns,
        // slots 38 to 41. It is read once into a local so none of its getters is called through a
        // null.
        final OldTransferVehicleModel _tmpFullVehicle = value.getFullVehicle();
        if (_tmpFullVehicle != null) {
          if (_tmpFullVehicle.getImageUrl() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpFullVehicle.getImageUrl());
          }
          if (_tmpFullVehicle.getDescription() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpFullVehicle.getDescription());
          }
          // Capacities are bound as integers with no null test, so a present vehicle always writes
          // numbers into slots 40 and 41.
          stmt.bindLong(40, _tmpFullVehicle.getBagsCapacity());
          stmt.bindLong(41, _tmpFullVehicle.getHandbagsCapacity());
        } else {
          // With no vehicle all four embedded columns become NULL, including the two capacity
          // columns that hold integers when a vehicle is present.
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    // Shared DELETE that empties the whole table; it has no placeholders, so the same prepared
    // statement can be reused unchanged.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_transfer_details";
        return _query;
      }
    };
  }

  // Writes one model and returns its row id; a conflicting row is replaced rather than kept.
  @Override
  public long insert(final BookingTransferDetailModel it) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call like
    // this one must not run.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction so it commits as one unit and the invalidation
    // tracker sees the table change when it ends.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id that the statement's executeInsert reports for the written row.
      long _result = __insertionAdapterOfBookingTransferDetailModel.insertAndReturnId(it);
      // Marks the work for commit. If insertAndReturnId throws, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, committing when the transaction was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Removes every row in one transaction. Active observers of either lookup then query again and
  // receive null, since no row can match.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction starts; acquire returns
    // the cached statement, or a new one if the cached one is already in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The transaction wraps the single DELETE so it commits atomically and the invalidation
    // tracker sees the table change when it ends.
    __db.beginTransaction();
    try {
      // The deleted-row count from executeUpdateDelete is ignored, so running this on an empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and inside finally, so the statement returns to the
      // holder even when the delete or the commit throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Looks up one booking by numeric id and pin. The arguments are bound at once, but the query
  // runs only when the returned LiveData is observed. It runs again after each change to the table
  // while the LiveData stays observed.
  @Override
  public LiveData<BookingTransferDetailModel> getBookingTransferDetail(final long bookingTransferId,
      final long pin) {
    // Both conditions must hold. With no ORDER BY, if several rows match, the first row SQLite
    // returns is the one used.
    final String _sql = "SELECT * FROM bookings_transfer_details WHERE id=? AND pin = ?";
    // Takes a pooled query object sized for two arguments; it goes back to the pool only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookingTransferId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pin);
    // The table list names the only table whose changes make this query run again; false means the
    // callable runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookings_transfer_details"}, false, new Callable<BookingTransferDetailModel>() {
      @Override
      public BookingTransferDetailModel call() throws Exception {
        // The query runs with no cancellation signal, and false means the cursor is not copied
        // into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfPinHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pinHash");
          final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInformation");
          final int _cursorIndexOfCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfDepositCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "depositCurrency");
          final int _cursorIndexOfDropOffDataA = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDataA");
          final int _cursorIndexOfDropOffDataB = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDataB");
          final int _cursorIndexOfDropOffZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffZoneType");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCheckedLuggage = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedLuggage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "idHash");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
          final int _cursorIndexOfPaidCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "paidCurrency");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPhone");
          final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
          final int _cursorIndexOfPickUpDataA = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpDataA");
          final int _cursorIndexOfPickUpDataB = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpDataB");
          final int _cursorIndexOfPickUpZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpZoneType");
          // The model's providerEmails and providerPhones fields map to the singular columns
          // `providerEmail` and `providerPhone`, matching the names in the INSERT.
          final int _cursorIndexOfProviderEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "providerEmail");
          final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
          final int _cursorIndexOfProviderPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "providerPhone");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTotalPriceInDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceInDisplayCurrency");
          final int _cursorIndexOfTextRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "textRoute");
          final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          // The four embedded vehicle columns keep their `vehicle_` prefix in the table, while the
          // vehicle setters below use the bare names.
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_imageUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_description");
          final int _cursorIndexOfBagsCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_bagsCapacity");
          final int _cursorIndexOfHandbagsCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_handbagsCapacity");
          // Final and assigned on exactly one branch below, so every run either builds a model or
          // yields null.
          final BookingTransferDetailModel _result;
          // Only the first row is read; an empty result leaves the result null, and the LiveData
          // emits that null.
          if(_cursor.moveToFirst()) {
            final long _tmpPin;
            // pin, id and the other primitive columns are read without a null test, unlike the
            // string columns around them.
            _tmpPin = _cursor.getLong(_cursorIndexOfPin);
            final String _tmpPinHash;
            if (_cursor.isNull(_cursorIndexOfPinHash)) {
              _tmpPinHash = null;
            } else {
              _tmpPinHash = _cursor.getString(_cursorIndexOfPinHash);
            }
            final String _tmpAdditionalInformation;
            if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
              _tmpAdditionalInformation = null;
            } else {
              _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
            }
            final String _tmpCancellation;
            if (_cursor.isNull(_cursorIndexOfCancellation)) {
              _tmpCancellation = null;
            } else {
              _tmpCancellation = _cursor.getString(_cursorIndexOfCancellation);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            // The stored date text is read first, with NULL kept as null, and only then handed to
            // the converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            // Whatever toLocalDate returns for that text, null included, becomes the model's date.
            _tmpDate = __localDateConverter.toLocalDate(_tmp);
            final double _tmpDeposit;
            // deposit, like every double column here, is read with getDouble and no null check.
            _tmpDeposit = _cursor.getDouble(_cursorIndexOfDeposit);
            final String _tmpDepositCurrency;
            if (_cursor.isNull(_cursorIndexOfDepositCurrency)) {
              _tmpDepositCurrency = null;
            } else {
              _tmpDepositCurrency = _cursor.getString(_cursorIndexOfDepositCurrency);
            }
            final String _tmpDropOffDataA;
            if (_cursor.isNull(_cursorIndexOfDropOffDataA)) {
              _tmpDropOffDataA = null;
            } else {
              _tmpDropOffDataA = _cursor.getString(_cursorIndexOfDropOffDataA);
            }
            final String _tmpDropOffDataB;
            if (_cursor.isNull(_cursorIndexOfDropOffDataB)) {
              _tmpDropOffDataB = null;
            } else {
              _tmpDropOffDataB = _cursor.getString(_cursorIndexOfDropOffDataB);
            }
            final int _tmpDropOffZoneType;
            _tmpDropOffZoneType = _cursor.getInt(_cursorIndexOfDropOffZoneType);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final int _tmpCheckedLuggage;
            _tmpCheckedLuggage = _cursor.getInt(_cursorIndexOfCheckedLuggage);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIdHash;
            if (_cursor.isNull(_cursorIndexOfIdHash)) {
              _tmpIdHash = null;
            } else {
              _tmpIdHash = _cursor.getString(_cursorIndexOfIdHash);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpPaidAmount;
            _tmpPaidAmount = _cursor.getDouble(_cursorIndexOfPaidAmount);
            final String _tmpPaidCurrency;
            if (_cursor.isNull(_cursorIndexOfPaidCurrency)) {
              _tmpPaidCurrency = null;
            } else {
              _tmpPaidCurrency = _cursor.getString(_cursorIndexOfPaidCurrency);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpDriverPhone;
            if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
              _tmpDriverPhone = null;
            } else {
              _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
            }
            final String _tmpPhonePrefix;
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null;
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
            }
            final String _tmpPickUpDataA;
            if (_cursor.isNull(_cursorIndexOfPickUpDataA)) {
              _tmpPickUpDataA = null;
            } else {
              _tmpPickUpDataA = _cursor.getString(_cursorIndexOfPickUpDataA);
            }
            final String _tmpPickUpDataB;
            if (_cursor.isNull(_cursorIndexOfPickUpDataB)) {
              _tmpPickUpDataB = null;
            } else {
              _tmpPickUpDataB = _cursor.getString(_cursorIndexOfPickUpDataB);
            }
            final int _tmpPickUpZoneType;
            _tmpPickUpZoneType = _cursor.getInt(_cursorIndexOfPickUpZoneType);
            // Provider emails are read as text and rebuilt by the same converter instance that
            // wrote them in bind.
            final ProviderEmailsModel _tmpProviderEmails;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProviderEmails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProviderEmails);
            }
            // A NULL `providerEmail` column passes null to toModel, and the model receives
            // whatever toModel returns for it.
            _tmpProviderEmails = __coreProviderEmailConverter.toModel(_tmp_1);
            final String _tmpProviderName;
            if (_cursor.isNull(_cursorIndexOfProviderName)) {
              _tmpProviderName = null;
            } else {
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            }
            final List<String> _tmpProviderPhones;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProviderPhones)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProviderPhones);
            }
            // The phone list comes back through toList, the reverse of the toString call used when
            // binding slot 28.
            _tmpProviderPhones = __listStringConverter.toList(_tmp_2);
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final int _tmpPeople;
            _tmpPeople = _cursor.getInt(_cursorIndexOfPeople);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final double _tmpTotalPriceInDisplayCurrency;
            _tmpTotalPriceInDisplayCurrency = _cursor.getDouble(_cursorIndexOfTotalPriceInDisplayCurrency);
            final String _tmpTextRoute;
            if (_cursor.isNull(_cursorIndexOfTextRoute)) {
              _tmpTextRoute = null;
            } else {
              _tmpTextRoute = _cursor.getString(_cursorIndexOfTextRoute);
            }
            final String _tmpVehicle;
            if (_cursor.isNull(_cursorIndexOfVehicle)) {
              _tmpVehicle = null;
            } else {
              _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            // The vehicle object is created for every row, even when all four `vehicle_` columns
            // are NULL, so a row written with no vehicle reads back as a vehicle whose image URL
            // and description are null.
            final OldTransferVehicleModel _tmpFullVehicle;
            final OldTransferVehicleModel _tmpFullVehicle_1;
            _tmpFullVehicle_1 = new OldTransferVehicleModel();
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpFullVehicle_1.setImageUrl(_tmpImageUrl);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpFullVehicle_1.setDescription(_tmpDescription);
            final int _tmpBagsCapacity;
            // bagsCapacity and handbagsCapacity are read with getInt and no null test, unlike the
            // two string fields of the vehicle.
            _tmpBagsCapacity = _cursor.getInt(_cursorIndexOfBagsCapacity);
            _tmpFullVehicle_1.setBagsCapacity(_tmpBagsCapacity);
            final int _tmpHandbagsCapacity;
            _tmpHandbagsCapacity = _cursor.getInt(_cursorIndexOfHandbagsCapacity);
            _tmpFullVehicle_1.setHandbagsCapacity(_tmpHandbagsCapacity);
            _tmpFullVehicle = _tmpFullVehicle_1;
            // Constructor arguments follow the model's parameter order, not the column order. The
            // vehicle sits between checkedLuggage and id, so a new field must go in where the
            // constructor expects it, not where the INSERT lists it.
            _result = new BookingTransferDetailModel(_tmpPin,_tmpPinHash,_tmpAdditionalInformation,_tmpCancellation,_tmpCurrency,_tmpDate,_tmpDeposit,_tmpDepositCurrency,_tmpDropOffDataA,_tmpDropOffDataB,_tmpDropOffZoneType,_tmpEmail,_tmpCheckedLuggage,_tmpFullVehicle,_tmpId,_tmpIdHash,_tmpLanguage,_tmpName,_tmpPaidAmount,_tmpPaidCurrency,_tmpPhone,_tmpDriverPhone,_tmpPhonePrefix,_tmpPickUpDataA,_tmpPickUpDataB,_tmpPickUpZoneType,_tmpProviderEmails,_tmpProviderName,_tmpProviderPhones,_tmpSurname,_tmpTime,_tmpPeople,_tmpTotalPrice,_tmpTotalPriceInDisplayCurrency,_tmpTextRoute,_tmpVehicle,_tmpFrom,_tmpTo);
          } else {
            // Reached when no row has this id and pin pair; observers receive null rather than an
            // exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup or a converter throws, and the exception
          // then propagates out of call.
          _cursor.close();
        }
      }

      // Ties the life of the pooled query to this callable, which lives as long as the LiveData
      // that holds it.
      @Override
      protected void finalize() {
        // Hands the two-argument query back to the pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  // The same lookup as the numeric overload, keyed by the idHash and pinHash strings instead of id
  // and pin; the row mapping below matches that method field for field.
  @Override
  public LiveData<BookingTransferDetailModel> getBookingTransferDetail(final String bookingTransferIdHash,
      final String pinHash) {
    // Same shape as the numeric query but filters on the string key columns; both arguments are
    // bound before the LiveData is created.
    final String _sql = "SELECT * FROM bookings_transfer_details WHERE idHash=? AND pinHash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and `idHash = NULL` is never true in SQL. So a null hash
    // makes the query match no row, and the LiveData emits null.
    if (bookingTransferIdHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingTransferIdHash);
    }
    _argIndex = 2;
    if (pinHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pinHash);
    }
    // Watches the same table as the numeric overload, so one insert or delete there makes both
    // lookups query again while they are observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookings_transfer_details"}, false, new Callable<BookingTransferDetailModel>() {
      @Override
      public BookingTransferDetailModel call() throws Exception {
        // Runs on each new query and reads from the database again rather than reusing any earlier
        // model.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfPinHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pinHash");
          final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInformation");
          final int _cursorIndexOfCancellation = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellation");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfDepositCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "depositCurrency");
          final int _cursorIndexOfDropOffDataA = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDataA");
          final int _cursorIndexOfDropOffDataB = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDataB");
          final int _cursorIndexOfDropOffZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffZoneType");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCheckedLuggage = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedLuggage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "idHash");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
          final int _cursorIndexOfPaidCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "paidCurrency");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPhone");
          final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
          final int _cursorIndexOfPickUpDataA = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpDataA");
          final int _cursorIndexOfPickUpDataB = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpDataB");
          final int _cursorIndexOfPickUpZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpZoneType");
          final int _cursorIndexOfProviderEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "providerEmail");
          final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
          final int _cursorIndexOfProviderPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "providerPhone");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTotalPriceInDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceInDisplayCurrency");
          final int _cursorIndexOfTextRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "textRoute");
          final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_imageUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_description");
          final int _cursorIndexOfBagsCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_bagsCapacity");
          final int _cursorIndexOfHandbagsCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_handbagsCapacity");
          final BookingTransferDetailModel _result;
          // No row for the hash pair gives null, the same result the numeric lookup gives for an
          // unknown id and pin.
          if(_cursor.moveToFirst()) {
            final long _tmpPin;
            _tmpPin = _cursor.getLong(_cursorIndexOfPin);
            final String _tmpPinHash;
            if (_cursor.isNull(_cursorIndexOfPinHash)) {
              _tmpPinHash = null;
            } else {
              _tmpPinHash = _cursor.getString(_cursorIndexOfPinHash);
            }
            final String _tmpAdditionalInformation;
            if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
              _tmpAdditionalInformation = null;
            } else {
              _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
            }
            final String _tmpCancellation;
            if (_cursor.isNull(_cursorIndexOfCancellation)) {
              _tmpCancellation = null;
            } else {
              _tmpCancellation = _cursor.getString(_cursorIndexOfCancellation);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDate _tmpDate;
            // The date passes through the same converter instance as bind, so a value written by
            // insert reads back through the matching direction.
            _tmpDate = __localDateConverter.toLocalDate(_tmp);
            final double _tmpDeposit;
            _tmpDeposit = _cursor.getDouble(_cursorIndexOfDeposit);
            final String _tmpDepositCurrency;
            if (_cursor.isNull(_cursorIndexOfDepositCurrency)) {
              _tmpDepositCurrency = null;
            } else {
              _tmpDepositCurrency = _cursor.getString(_cursorIndexOfDepositCurrency);
            }
            final String _tmpDropOffDataA;
            if (_cursor.isNull(_cursorIndexOfDropOffDataA)) {
              _tmpDropOffDataA = null;
            } else {
              _tmpDropOffDataA = _cursor.getString(_cursorIndexOfDropOffDataA);
            }
            final String _tmpDropOffDataB;
            if (_cursor.isNull(_cursorIndexOfDropOffDataB)) {
              _tmpDropOffDataB = null;
            } else {
              _tmpDropOffDataB = _cursor.getString(_cursorIndexOfDropOffDataB);
            }
            final int _tmpDropOffZoneType;
            _tmpDropOffZoneType = _cursor.getInt(_cursorIndexOfDropOffZoneType);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final int _tmpCheckedLuggage;
            _tmpCheckedLuggage = _cursor.getInt(_cursorIndexOfCheckedLuggage);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIdHash;
            if (_cursor.isNull(_cursorIndexOfIdHash)) {
              _tmpIdHash = null;
            } else {
              _tmpIdHash = _cursor.getString(_cursorIndexOfIdHash);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpPaidAmount;
            _tmpPaidAmount = _cursor.getDouble(_cursorIndexOfPaidAmount);
            final String _tmpPaidCurrency;
            if (_cursor.isNull(_cursorIndexOfPaidCurrency)) {
              _tmpPaidCurrency = null;
            } else {
              _tmpPaidCurrency = _cursor.getString(_cursorIndexOfPaidCurrency);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpDriverPhone;
            if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
              _tmpDriverPhone = null;
            } else {
              _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
            }
            final String _tmpPhonePrefix;
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null;
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
            }
            final String _tmpPickUpDataA;
            if (_cursor.isNull(_cursorIndexOfPickUpDataA)) {
              _tmpPickUpDataA = null;
            } else {
              _tmpPickUpDataA = _cursor.getString(_cursorIndexOfPickUpDataA);
            }
            final String _tmpPickUpDataB;
            if (_cursor.isNull(_cursorIndexOfPickUpDataB)) {
              _tmpPickUpDataB = null;
            } else {
              _tmpPickUpDataB = _cursor.getString(_cursorIndexOfPickUpDataB);
            }
            final int _tmpPickUpZoneType;
            _tmpPickUpZoneType = _cursor.getInt(_cursorIndexOfPickUpZoneType);
            final ProviderEmailsModel _tmpProviderEmails;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProviderEmails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProviderEmails);
            }
            // As in the numeric overload, a NULL `providerEmail` column hands null to toModel.
            _tmpProviderEmails = __coreProviderEmailConverter.toModel(_tmp_1);
            final String _tmpProviderName;
            if (_cursor.isNull(_cursorIndexOfProviderName)) {
              _tmpProviderName = null;
            } else {
              _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            }
            final List<String> _tmpProviderPhones;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProviderPhones)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProviderPhones);
            }
            // Likewise, a NULL `providerPhone` column passes null into toList.
            _tmpProviderPhones = __listStringConverter.toList(_tmp_2);
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final int _tmpPeople;
            _tmpPeople = _cursor.getInt(_cursorIndexOfPeople);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final double _tmpTotalPriceInDisplayCurrency;
            _tmpTotalPriceInDisplayCurrency = _cursor.getDouble(_cursorIndexOfTotalPriceInDisplayCurrency);
            final String _tmpTextRoute;
            if (_cursor.isNull(_cursorIndexOfTextRoute)) {
              _tmpTextRoute = null;
            } else {
              _tmpTextRoute = _cursor.getString(_cursorIndexOfTextRoute);
            }
            final String _tmpVehicle;
            if (_cursor.isNull(_cursorIndexOfVehicle)) {
              _tmpVehicle = null;
            } else {
              _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final OldTransferVehicleModel _tmpFullVehicle;
            final OldTransferVehicleModel _tmpFullVehicle_1;
            // As in the numeric overload, the vehicle passed to the model constructor is never
            // null after a read.
            _tmpFullVehicle_1 = new OldTransferVehicleModel();
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpFullVehicle_1.setImageUrl(_tmpImageUrl);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpFullVehicle_1.setDescription(_tmpDescription);
            final int _tmpBagsCapacity;
            _tmpBagsCapacity = _cursor.getInt(_cursorIndexOfBagsCapacity);
            _tmpFullVehicle_1.setBagsCapacity(_tmpBagsCapacity);
            final int _tmpHandbagsCapacity;
            _tmpHandbagsCapacity = _cursor.getInt(_cursorIndexOfHandbagsCapacity);
            _tmpFullVehicle_1.setHandbagsCapacity(_tmpHandbagsCapacity);
            _tmpFullVehicle = _tmpFullVehicle_1;
            // The argument order must stay identical to the call in the numeric overload; both
            // calls must change together when the model gains or loses a field.
            _result = new BookingTransferDetailModel(_tmpPin,_tmpPinHash,_tmpAdditionalInformation,_tmpCancellation,_tmpCurrency,_tmpDate,_tmpDeposit,_tmpDepositCurrency,_tmpDropOffDataA,_tmpDropOffDataB,_tmpDropOffZoneType,_tmpEmail,_tmpCheckedLuggage,_tmpFullVehicle,_tmpId,_tmpIdHash,_tmpLanguage,_tmpName,_tmpPaidAmount,_tmpPaidCurrency,_tmpPhone,_tmpDriverPhone,_tmpPhonePrefix,_tmpPickUpDataA,_tmpPickUpDataB,_tmpPickUpZoneType,_tmpProviderEmails,_tmpProviderName,_tmpProviderPhones,_tmpSurname,_tmpTime,_tmpPeople,_tmpTotalPrice,_tmpTotalPriceInDisplayCurrency,_tmpTextRoute,_tmpVehicle,_tmpFrom,_tmpTo);
          } else {
            // Reached when no row has both hashes, including when either argument was null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees the cursor on every run, while the pooled query itself stays alive
          // until finalize.
          _cursor.close();
        }
      }

      // Same finalize-based release as the numeric overload, so each returned LiveData keeps its
      // own query object until it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: the database needs no outside type-converter instances for this DAO,
  // because the three converters it uses are built by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
