/*
 * Stores and reads booking data in the local SQLite database through Room: detailed bookings with
 * their people lines, vouchers, voucher references, cancel options and accommodations, plus
 * per-city summaries and grouped entries. Writes go through insertion adapters and through pooled
 * single statements for status updates and deletes. The adapters flatten each model, including its
 * embedded objects, into the positional parameters of INSERT OR REPLACE statements, and every
 * write runs inside its own transaction on the shared database. Reads return kotlinx Flows that
 * re-run their query whenever Room reports a change to the tables they list, and they rebuild
 * models from cursor columns using the same converter instances the writes use. The detailed
 * booking read first collects booking keys, then batch-loads each child table with IN queries and
 * nests voucher references under vouchers before it assembles the result.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braririo.app.data.db.converters.LocalDateConverter;
import com.braririo.coreBookings.modules.bookingDetails.data.db.converters.BookingStatusDbConverter;
import com.braririo.coreBookings.modules.bookingDetails.data.db.converters.BookingTypesVoucherOtherReferencesDbConverter;
import com.braririo.coreBookings.modules.bookingDetails.data.db.converters.BookingVoucherTypeDbConverter;
import com.braririo.coreBookings.modules.bookingDetails.data.db.converters.LanguagesDbConverter;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingAccommodationDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingCancelOptionDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingCancellationWalletPriceDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingMeetingPointDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingPeopleDataDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingVoucherDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingVoucherOtherReferencesDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingVoucherWithOtherReferencesDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingWithVouchersDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.ParentBookingCancellationWalletPriceDbModel;
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus;
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingVoucherDataType;
import com.braririo.coreBookings.modules.bookingsCity.data.db.entities.BookingCityDbModel;
import com.braririo.coreBookings.modules.bookingsCity.data.db.entities.BookingCityTransferVehicleDbModel;
import com.braririo.coreBookings.modules.bookingsCity.data.db.entities.BookingRatingDbModel;
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingRatingStatus;
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingType;
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingGroupChildDbModel;
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType;
import com.braririo.core_base.app.data.db.models.PriceDbModel;
import com.braririo.core_base.app.models.Languages;
import com.braririo.old_core.app.data.db.converters.dates.CoreLocalDateTimeConverter;
import com.braririo.old_core.app.data.db.converters.dates.LocalTimeConverter;
import com.braririo.old_core.app.data.db.converters.lists.ListStringConverter;
import com.braririo.old_core.modules.booking_activity_detail.data.model.TypesVoucherOtherReferences;
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

/**
 * Holds one RoomDatabase and builds all of its statements in the constructor, so an instance stays
 * tied to that database for its lifetime. Each blocking write method starts with Room's
 * assertNotSuspendingTransaction check. The Flow-returning reads bind their arguments when they
 * are called, but they touch the database only when the Flow is collected.
 */
public final class CoreBookingDao_Impl implements CoreBookingDao {
  /**
   * Every adapter, statement, transaction and Flow in this class runs against this database. A
   * beginTransaction call made here nests inside any transaction the caller already holds on the
   * same thread, so an inner rollback fails the outer transaction too.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows of the bookings table. The adapter keeps one compiled INSERT OR REPLACE statement
   * and rebinds it for each entity it inserts, both for single objects and for lists.
   */
  private final EntityInsertionAdapter<BookingDbModel> __insertionAdapterOfBookingDbModel;

  /**
   * Writes bookings_people rows, one for each pricing line of a booking, linked to the booking
   * through bookingIdHash.
   */
  private final EntityInsertionAdapter<BookingPeopleDataDbModel> __insertionAdapterOfBookingPeopleDataDbModel;

  /**
   * Writes booking_vouchers rows. Their ticketRefNumber is the value that voucher references are
   * grouped by on read.
   */
  private final EntityInsertionAdapter<BookingVoucherDbModel> __insertionAdapterOfBookingVoucherDbModel;

  /**
   * Writes booking_vouchers_other_references rows. On read they attach to a voucher through
   * voucherTicketRefNumber rather than through the booking key.
   */
  private final EntityInsertionAdapter<BookingVoucherOtherReferencesDbModel> __insertionAdapterOfBookingVoucherOtherReferencesDbModel;

  /**
   * Writes one bookings_cancel_options row for each cancellation option of a booking.
   */
  private final EntityInsertionAdapter<BookingCancelOptionDbModel> __insertionAdapterOfBookingCancelOptionDbModel;

  /**
   * Writes the booking_accommodations rows, which hold field id, label text and value for a
   * booking.
   */
  private final EntityInsertionAdapter<BookingAccommodationDbModel> __insertionAdapterOfBookingAccommodationDbModel;

  /**
   * Writes bookings_city summaries, including three embedded objects that are flattened into
   * prefixed columns.
   */
  private final EntityInsertionAdapter<BookingCityDbModel> __insertionAdapterOfBookingCityDbModel;

  /**
   * Writes bookings_group entries, which fetchBookingsGroup later reads back by email.
   */
  private final EntityInsertionAdapter<BookingGroupChildDbModel> __insertionAdapterOfBookingGroupChildDbModel;

  /**
   * Each pooled statement follows the same pattern. acquire hands out the compiled statement, or a
   * fresh one if that statement is already in use, and every caller below matches it with a
   * release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfModifyBookingCityStatus;

  /**
   * Updates status and cancellationDate together in the bookings table.
   */
  private final SharedSQLiteStatement __preparedStmtOfModifyBookingDetailsStatus;

  /**
   * Removes group entries of a single time type.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookingGroup;

  /**
   * Clears the bookings_group table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookingsGroup;

  /**
   * Removes city summaries that match both a city slug and a time type.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookingsCityBySlugAndBookingTimeType;

  /**
   * Clears the bookings_city table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookingsCity;

  /**
   * Removes detailed booking rows by idHash from the bookings table only.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBooking;

  /**
   * Clears the bookings table. The child tables are not touched.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookings;

  /**
   * These converter instances are owned by this class rather than passed in. The write adapters
   * and the read callables share them, so a value written by one method of a converter is read
   * back by its counterpart on the same instance.
   */
  private final BookingStatusDbConverter __bookingStatusDbConverter = new BookingStatusDbConverter();

  /**
   * Turns LocalDate values into the text stored in the date columns of bookings, bookings_city and
   * bookings_group, and parses that text back on read.
   */
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  /**
   * Converts the hourTime column. Its toDateString and toLocalDate methods must stay inverses of
   * each other for a round trip to hold.
   */
  private final LocalTimeConverter __localTimeConverter = new LocalTimeConverter();

  /**
   * Packs a list of strings into one text column and unpacks it with toList. It is used for
   * provider phones and activity ISO languages.
   */
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  /**
   * Maps the voucher type to an int on write and back to a model value on read. Its method names
   * are used here as they stand.
   */
  private final BookingVoucherTypeDbConverter __bookingVoucherTypeDbConverter = new BookingVoucherTypeDbConverter();

  /**
   * Maps Languages to and from the text stored in the lang column of bookings.
   */
  private final LanguagesDbConverter __languagesDbConverter = new LanguagesDbConverter();

  /**
   * Turns cancellationDate into text on write and parses it on read, including text that
   * modifyBookingDetailsStatus writes without going through this converter.
   */
  private final CoreLocalDateTimeConverter __coreLocalDateTimeConverter = new CoreLocalDateTimeConverter();

  /**
   * Serves the type column of voucher references. Unlike the other int converters here, its write
   * method returns a boxed Integer, so it can store NULL.
   */
  private final BookingTypesVoucherOtherReferencesDbConverter __bookingTypesVoucherOtherReferencesDbConverter = new BookingTypesVoucherOtherReferencesDbConverter();

  /**
   * Creates every adapter and shared statement once. None of them compile their SQL until they are
   * first acquired, so building this object does not run statements against the database.
   */
  public CoreBookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a BookingDbModel into the 52 placeholders of the bookings INSERT. Position n must
    // match the nth column in createQuery below, so adding a field means changing both in step.
    // Nullable strings bind NULL, primitives bind directly, and the embedded meeting point and
    // wallet price take positions 45 to 52.
    this.__insertionAdapterOfBookingDbModel = new EntityInsertionAdapter<BookingDbModel>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BookingDbModel entity) {
        // Position 1 holds idHash, the value fetchBookings searches on and the value that child
        // tables store as bookingIdHash. A null idHash is stored as NULL.
        if (entity.getIdHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdHash());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getPinHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPinHash());
        }
        // activityId is a primitive int, so it is bound as a number and never as NULL.
        statement.bindLong(4, entity.getActivityId());
        if (entity.getCitySlug() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCitySlug());
        }
        if (entity.getActivitySlug() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActivitySlug());
        }
        // The booking type is saved as its constant name, for example ACTIVITY, through
        // __coreBookingTypeNumberToString. That helper throws IllegalArgumentException for any
        // constant other than the two it handles.
        if (entity.getBookingType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, __coreBookingTypeNumberToString(entity.getBookingType()));
        }
        // The status goes through the converter with no null branch and is bound as an integer.
        // The reader turns that integer back with toBookingStatusModel, and
        // modifyBookingDetailsStatus writes a caller-supplied int into the same column.
        statement.bindLong(8, __bookingStatusDbConverter.toBookingStatusInt(entity.getStatus()));
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTitle());
        }
        // Dates are stored as the text that LocalDateConverter produces. When the converter
        // returns null, NULL is bound, and the reader then passes null back to toLocalDate.
        final String _tmp = __localDateConverter.toDateString(entity.getBookingDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        if (entity.getHourText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHourText());
        }
        // hourTime is converted by LocalTimeConverter here and read back by the same instance's
        // toLocalDate method.
        final String _tmp_1 = __localTimeConverter.toDateString(entity.getHourTime());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        // people is a primitive count and is bound directly. A default value of 0 is stored as 0,
        // not as NULL.
        statement.bindLong(13, entity.getPeople());
        if (entity.getImgUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getImgUrl());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The reader treats any
        // non-zero integer as true.
        final int _tmp_2 = entity.getHasQrOrBarcode() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        if (entity.getProviderId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getProviderId());
        }
        if (entity.getProviderCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getProviderCode());
        }
        if (entity.getProviderVoucherUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProviderVoucherUrl());
        }
        if (entity.getProviderName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProviderName());
        }
        // The provider phone list is packed into one text column by ListStringConverter and
        // unpacked with toList on read. A null result from the converter stores NULL.
        final String _tmp_3 = __listStringConverter.toString(entity.getProviderPhones());
        if (_tmp_3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_3);
        }
        // Both totals are primitive doubles, so they are always bound as numbers. Currencies are
        // kept in separate text columns.
        statement.bindDouble(21, entity.getTotalPriceInDisplayCurrency());
        statement.bindDouble(22, entity.getTotalPrice());
        if (entity.getCurrency() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCurrency());
        }
        if (entity.getDepositCurrency() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getDepositCurrency());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getEmail());
        }
        if (entity.getPhonePrefix() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getPhonePrefix());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPhone());
        }
        if (entity.getName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getName());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSurname());
        }
        final int _tmp_4 = entity.getHasExternalVoucher() ? 1 : 0;
        statement.bindLong(30, _tmp_4);
        // The voucher type is bound as an integer through BookingVoucherTypeDbConverter and read
        // back through the same converter's model method.
        statement.bindLong(31, __bookingVoucherTypeDbConverter.toBookingStatusInt(entity.getVoucherType()));
        if (entity.getTourGrade() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getTourGrade());
        }
        if (entity.getComments() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getComments());
        }
        if (entity.getBookingLangText() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getBookingLangText());
        }
        // The language is stored as the converter's string. A null result stores NULL, and that
        // null is handed back to the converter on read.
        final String _tmp_5 = __languagesDbConverter.toLanguageString(entity.getLang());
        if (_tmp_5 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_5);
        }
        if (entity.getBookingLangDescriptionText() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getBookingLangDescriptionText());
        }
        if (entity.getAdditionalInformation() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getAdditionalInformation());
        }
        // cancellationDate is written through CoreLocalDateTimeConverter.
        // modifyBookingDetailsStatus later overwrites this column with caller text, so that text
        // must be in a form toLocalDateTime can parse.
        final String _tmp_6 = __coreLocalDateTimeConverter.toDateString(entity.getCancellationDate());
        if (_tmp_6 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_6);
        }
        if (entity.getInvoiceUrl() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getInvoiceUrl());
        }
        if (entity.getPurchaseReceiptId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getPurchaseReceiptId());
        }
        if (entity.getNotModifiableText() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getNotModifiableText());
        }
        if (entity.getCancelPolicyText() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getCancelPolicyText());
        }
        if (entity.getCancelPriceText() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getCancelPriceText());
        }
        // updateAt is a primitive long and is always bound as a number.
        statement.bindLong(44, entity.getUpdateAt());
        // The embedded meeting point is flattened into four prefixed columns. When the point is
        // null, all four columns are NULL, which is the exact state the reader maps back to a null
        // meeting point.
        final BookingMeetingPointDbModel _tmpMeetingPoint = entity.getMeetingPoint();
        if (_tmpMeetingPoint != null) {
          if (_tmpMeetingPoint.getAddress() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpMeetingPoint.getAddress());
          }
          if (_tmpMeetingPoint.getFullAddress() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpMeetingPoint.getFullAddress());
          }
          // Latitude and longitude are primitive doubles, so once a meeting point exists they are
          // written as numbers. Only a null point produces NULL coordinates.
          statement.bindDouble(47, _tmpMeetingPoint.getLatitude());
          statement.bindDouble(48, _tmpMeetingPoint.getLongitude());
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
        // The wallet price has two levels. A null parent writes four NULLs, and a null EUR or USD
        // child writes NULL into just its own price and currency pair.
        final ParentBookingCancellationWalletPriceDbModel _tmpWalletPrice = entity.getWalletPrice();
        if (_tmpWalletPrice != null) {
          final BookingCancellationWalletPriceDbModel _tmpEur = _tmpWalletPrice.getEur();
          if (_tmpEur != null) {
            statement.bindDouble(49, _tmpEur.getPrice());
            if (_tmpEur.getCurrency() == null) {
              statement.bindNull(50);
            } else {
              statement.bindString(50, _tmpEur.getCurrency());
            }
          } else {
            statement.bindNull(49);
            statement.bindNull(50);
          }
          final BookingCancellationWalletPriceDbModel _tmpUsd = _tmpWalletPrice.getUsd();
          if (_tmpUsd != null) {
            statement.bindDouble(51, _tmpUsd.getPrice());
            if (_tmpUsd.getCurrency() == null) {
              statement.bindNull(52);
            } else {
              statement.bindString(52, _tmpUsd.getCurrency());
            }
          } else {
            statement.bindNull(51);
            statement.bindNull(52);
          }
        } else {
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
        }
      }

      @Override
      public String createQuery() {
        // The column order here fixes what each bind position above means. OR REPLACE makes a row
        // that clashes with an existing one on a primary or unique key replace that row instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `bookings` (`idHash`,`id`,`pinHash`,`activityId`,`citySlug`,`activitySlug`,`bookingType`,`status`,`title`,`bookingDate`,`hourText`,`hourTime`,`people`,`imgUrl`,`hasQrOrBarcode`,`providerId`,`providerCode`,`providerVoucherUrl`,`providerName`,`providerPhones`,`totalPriceInDisplayCurrency`,`totalPrice`,`currency`,`depositCurrency`,`email`,`phonePrefix`,`phone`,`name`,`surname`,`hasExternalVoucher`,`voucherType`,`tourGrade`,`comments`,`bookingLangText`,`lang`,`bookingLangDescriptionText`,`additionalInformation`,`cancellationDate`,`invoiceUrl`,`purchaseReceiptId`,`notModifiableText`,`cancelPolicyText`,`cancelPriceText`,`updateAt`,`meetingPointaddress`,`meetingPointfullAddress`,`meetingPointlatitude`,`meetingPointlongitude`,`walletPricewallet_eurprice`,`walletPricewallet_eurcurrency`,`walletPricewallet_usdprice`,`walletPricewallet_usdcurrency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds one pricing line per row. bookingIdHash in position 1 is the link fetchBookings uses
    // to attach these rows to their booking.
    this.__insertionAdapterOfBookingPeopleDataDbModel = new EntityInsertionAdapter<BookingPeopleDataDbModel>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BookingPeopleDataDbModel entity) {
        if (entity.getBookingIdHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookingIdHash());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        // Positions 3 to 11 hold the people count and the money fields. All are primitives and are
        // bound as numbers, never as NULL.
        statement.bindLong(3, entity.getPeopleCount());
        statement.bindDouble(4, entity.getTotalPriceInDisplayCurrency());
        statement.bindDouble(5, entity.getPriceInDisplayCurrency());
        statement.bindDouble(6, entity.getPriceInEur());
        statement.bindDouble(7, entity.getTotalPriceInEur());
        statement.bindDouble(8, entity.getPrice());
        statement.bindDouble(9, entity.getTotalPrice());
        statement.bindDouble(10, entity.getTotalCommission());
        statement.bindDouble(11, entity.getTotalCommissionEur());
        if (entity.getCurrency() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCurrency());
        }
        if (entity.getDepositCurrency() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDepositCurrency());
        }
      }

      @Override
      public String createQuery() {
        // The value from getDepositCurrency goes into the column named deposit_Currency. The
        // relation query reads it back from that same column at index 12.
        return "INSERT OR REPLACE INTO `bookings_people` (`bookingIdHash`,`description`,`peopleCount`,`totalPriceInDisplayCurrency`,`priceInDisplayCurrency`,`priceInEur`,`totalPriceInEur`,`price`,`totalPrice`,`totalCommission`,`totalCommissionEur`,`currency`,`deposit_Currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds one voucher per row. bookingIdHash ties the voucher to a booking, and ticketRefNumber
    // is the value that voucher references are matched on when vouchers are loaded.
    this.__insertionAdapterOfBookingVoucherDbModel = new EntityInsertionAdapter<BookingVoucherDbModel>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BookingVoucherDbModel entity) {
        if (entity.getBookingIdHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookingIdHash());
        }
        if (entity.getTicketRefNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTicketRefNumber());
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBarcode());
        }
        if (entity.getBarcodeText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBarcodeText());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQrCode());
        }
        if (entity.getQrImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQrImage());
        }
        if (entity.getVoucherURL() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVoucherURL());
        }
        if (entity.getPassengerName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPassengerName());
        }
        // The four flags are nullable Booleans, so each one has three states on disk: NULL for
        // null, 1 for true and 0 for false. The voucher relation reader restores exactly these
        // three states.
        final Integer _tmp = entity.isQr()==null?null:(entity.isQr() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final Integer _tmp_1 = entity.isBarcode()==null?null:(entity.isBarcode() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2 = entity.isSpecialImage()==null?null:(entity.isSpecialImage() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3 = entity.isSupplierReferenceImg()==null?null:(entity.isSupplierReferenceImg() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `booking_vouchers` (`bookingIdHash`,`ticketRefNumber`,`barcode`,`barcodeText`,`qrCode`,`qrImage`,`voucherURL`,`passengerName`,`isQr`,`isBarcode`,`isSpecialImage`,`isSupplierReferenceImg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds one extra reference per row. On read, voucherTicketRefNumber, not bookingIdHash, is
    // the column that attaches the reference to a voucher.
    this.__insertionAdapterOfBookingVoucherOtherReferencesDbModel = new EntityInsertionAdapter<BookingVoucherOtherReferencesDbModel>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BookingVoucherOtherReferencesDbModel entity) {
        if (entity.getBookingIdHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookingIdHash());
        }
        if (entity.getVoucherTicketRefNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVoucherTicketRefNumber());
        }
        // The converter returns a boxed Integer. When it returns null, NULL is stored, and on read
        // a NULL column is passed back to the converter as a null Integer.
        final Integer _tmp = __bookingTypesVoucherOtherReferencesDbConverter.toBookingStatusInt(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        if (entity.getValueImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValueImage());
        }
        if (entity.getValueText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValueText());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `booking_vouchers_other_references` (`bookingIdHash`,`voucherTicketRefNumber`,`type`,`text`,`valueImage`,`valueText`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Binds one cancellation option. optionId is a primitive int and is always bound as a number,
    // while both reason texts may be NULL.
    this.__insertionAdapterOfBookingCancelOptionDbModel = new EntityInsertionAdapter<BookingCancelOptionDbModel>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BookingCancelOptionDbModel entity) {
        if (entity.getBookingIdHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookingIdHash());
        }
        statement.bindLong(2, entity.getOptionId());
        if (entity.getReason() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReason());
        }
        if (entity.getReasonExtra() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReasonExtra());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookings_cancel_options` (`bookingIdHash`,`optionId`,`reason`,`reasonExtra`) VALUES (?,?,?,?)";
      }
    };
    // Binds one accommodation field, keyed to its booking by bookingIdHash. All four values are
    // nullable text.
    this.__insertionAdapterOfBookingAccommodationDbModel = new EntityInsertionAdapter<BookingAccommodationDbModel>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BookingAccommodationDbModel entity) {
        if (entity.getBookingIdHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookingIdHash());
        }
        if (entity.getFieldId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFieldId());
        }
        if (entity.getTextField() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTextField());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `booking_accommodations` (`bookingIdHash`,`fieldId`,`textField`,`value`) VALUES (?,?,?,?)";
      }
    };
    // Binds a per-city booking summary into 44 placeholders. Positions 28 to 44 hold three
    // embedded objects, and each one is written as all NULLs when the object itself is null.
    this.__insertionAdapterOfBookingCityDbModel = new EntityInsertionAdapter<BookingCityDbModel>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BookingCityDbModel entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        if (entity.getBookingType() == null) {
          statement.bindNull(2);
        } else {
          // bookingType and bookingTimeType are stored as enum names. Every filter on
          // bookingTimeType binds text from the same helper, so stored text and filter text stay
          // identical.
          statement.bindString(2, __bookingTypeToString(entity.getBookingType()));
        }
        if (entity.getBookingTimeType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __bookingTimeTypeToString(entity.getBookingTimeType()));
        }
        final String _tmp = __localDateConverter.toDateString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTime());
        }
        // bookingStatus is written as an integer through the converter. modifyBookingCityStatus
        // can later replace it with a raw int passed by the caller.
        statement.bindLong(6, __bookingStatusDbConverter.toBookingStatusInt(entity.getBookingStatus()));
        if (entity.getIdHash() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIdHash());
        }
        if (entity.getPinHash() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPinHash());
        }
        if (entity.getImageSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageSlug());
        }
        if (entity.getCityId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCityId());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCityName());
        }
        if (entity.getCitySlug() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCitySlug());
        }
        // Unlike in the bookings table, several numbers here are boxed types. A null number is
        // stored as NULL rather than 0 and is read back as null.
        if (entity.getPeople() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getPeople());
        }
        if (entity.getTotalPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getTotalPrice());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCurrencySymbol());
        }
        if (entity.getDeposit() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getDeposit());
        }
        if (entity.getActivityTitle() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getActivityTitle());
        }
        if (entity.getActivitySlug() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getActivitySlug());
        }
        if (entity.getActivityLang() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getActivityLang());
        }
        final String _tmp_1 = __listStringConverter.toString(entity.getActivityIsoLanguages());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_1);
        }
        if (entity.getActivityTypeTextDescription() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getActivityTypeTextDescription());
        }
        if (entity.getRandomPin() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getRandomPin());
        }
        if (entity.getTransferDeposit() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getTransferDeposit());
        }
        if (entity.getTransferRoute() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getTransferRoute());
        }
        if (entity.getTransferFrom() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getTransferFrom());
        }
        if (entity.getTransferTo() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getTransferTo());
        }
        statement.bindLong(27, entity.getUpdateAt());
        // PriceDbModel holds nine currency amounts as primitive doubles. A present object writes
        // nine numbers, and an absent one writes nine NULLs.
        final PriceDbModel _tmpPriceByCurrency = entity.getPriceByCurrency();
        if (_tmpPriceByCurrency != null) {
          statement.bindDouble(28, _tmpPriceByCurrency.getEur());
          statement.bindDouble(29, _tmpPriceByCurrency.getUsd());
          statement.bindDouble(30, _tmpPriceByCurrency.getGbp());
          statement.bindDouble(31, _tmpPriceByCurrency.getBrl());
          statement.bindDouble(32, _tmpPriceByCurrency.getMxn());
          statement.bindDouble(33, _tmpPriceByCurrency.getCop());
          statement.bindDouble(34, _tmpPriceByCurrency.getClp());
          statement.bindDouble(35, _tmpPriceByCurrency.getPen());
          statement.bindDouble(36, _tmpPriceByCurrency.getArs());
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
        }
        final BookingRatingDbModel _tmpRating = entity.getRating();
        if (_tmpRating != null) {
          if (_tmpRating.getRatingStatus() == null) {
            statement.bindNull(37);
          } else {
            // The rating status is stored as PENDING, APPROVED or DENIED. The reader converts it
            // back with __bookingRatingStatusFromString.
            statement.bindString(37, __bookingRatingStatusToString(_tmpRating.getRatingStatus()));
          }
          if (_tmpRating.getRatingNumber() == null) {
            statement.bindNull(38);
          } else {
            statement.bindLong(38, _tmpRating.getRatingNumber());
          }
          if (_tmpRating.getComment() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpRating.getComment());
          }
          if (_tmpRating.getAnswer() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpRating.getAnswer());
          }
        } else {
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
        }
        // The vehicle's image URL is written to the column transferVehicle_imgVehicle, whose name
        // differs from the getter. The reader maps that column back into the image URL argument.
        final BookingCityTransferVehicleDbModel _tmpTransferVehicle = entity.getTransferVehicle();
        if (_tmpTransferVehicle != null) {
          if (_tmpTransferVehicle.getImageUrl() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpTransferVehicle.getImageUrl());
          }
          if (_tmpTransferVehicle.getDescription() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpTransferVehicle.getDescription());
          }
          if (_tmpTransferVehicle.getBagsCapacity() == null) {
            statement.bindNull(43);
          } else {
            statement.bindLong(43, _tmpTransferVehicle.getBagsCapacity());
          }
          if (_tmpTransferVehicle.getHandbagsCapacity() == null) {
            statement.bindNull(44);
          } else {
            statement.bindLong(44, _tmpTransferVehicle.getHandbagsCapacity());
          }
        } else {
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookings_city` (`email`,`bookingType`,`bookingTimeType`,`date`,`time`,`bookingStatus`,`idHash`,`pinHash`,`imageSlug`,`cityId`,`cityName`,`citySlug`,`people`,`totalPrice`,`currencySymbol`,`deposit`,`activityTitle`,`activitySlug`,`activityLang`,`activityIsoLanguages`,`activityTypeTextDescription`,`randomPin`,`transferDeposit`,`transferRoute`,`transferFrom`,`transferTo`,`updateAt`,`priceByCurrency_EUR`,`priceByCurrency_USD`,`priceByCurrency_GBP`,`priceByCurrency_BRL`,`priceByCurrency_MXN`,`priceByCurrency_COP`,`priceByCurrency_CLP`,`priceByCurrency_PEN`,`priceByCurrency_ARS`,`rating_ratingStatus`,`rating_ratingNumber`,`rating_comment`,`rating_answer`,`transferVehicle_imgVehicle`,`transferVehicle_description`,`transferVehicle_bagsCapacity`,`transferVehicle_handbagsCapacity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds one group entry. year, activities, transfers and updateAt are primitives and are bound
    // as numbers, and the time type is stored by name.
    this.__insertionAdapterOfBookingGroupChildDbModel = new EntityInsertionAdapter<BookingGroupChildDbModel>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BookingGroupChildDbModel entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        statement.bindLong(2, entity.getYear());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getNameTranslated() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNameTranslated());
        }
        if (entity.getImageSlugCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageSlugCity());
        }
        if (entity.getImageSlugCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageSlugCountry());
        }
        statement.bindLong(8, entity.getActivities());
        statement.bindLong(9, entity.getTransfers());
        final String _tmp = __localDateConverter.toDateString(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        if (entity.getBookingTimeType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __bookingTimeTypeToString(entity.getBookingTimeType()));
        }
        statement.bindLong(12, entity.getUpdateAt());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookings_group` (`email`,`year`,`name`,`url`,`nameTranslated`,`imageSlugCity`,`imageSlugCountry`,`activities`,`transfers`,`date`,`bookingTimeType`,`updateAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The bound idHash is a LIKE pattern, so % and _ in it act as wildcards and ASCII letters
    // compare without regard to case. As a result, one call can update more than one row.
    this.__preparedStmtOfModifyBookingCityStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bookings_city SET bookingStatus = ? WHERE idHash LIKE ?";
        return _query;
      }
    };
    // Sets status and cancellationDate on the bookings rows whose idHash matches. The cancellation
    // text is stored exactly as given, without passing through the date converter the insert
    // adapter uses.
    this.__preparedStmtOfModifyBookingDetailsStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bookings SET status = ?, cancellationDate = ? WHERE idHash LIKE ?";
        return _query;
      }
    };
    // The time type is bound by enum name. Rows whose bookingTimeType does not match the pattern
    // are kept.
    this.__preparedStmtOfDeleteBookingGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_group WHERE bookingTimeType LIKE ?";
        return _query;
      }
    };
    // Removes every group entry in one statement and binds no arguments.
    this.__preparedStmtOfDeleteAllBookingsGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_group";
        return _query;
      }
    };
    // Both conditions must hold for a row to be deleted. A null value for either one matches no
    // row, because LIKE against NULL is never true.
    this.__preparedStmtOfDeleteAllBookingsCityBySlugAndBookingTimeType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_city WHERE citySlug LIKE ? AND bookingTimeType LIKE ?";
        return _query;
      }
    };
    // Removes every city summary and binds no arguments.
    this.__preparedStmtOfDeleteAllBookingsCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings_city";
        return _query;
      }
    };
    // Targets only the bookings table. No delete is issued against the people, voucher, reference,
    // cancel option or accommodation tables.
    this.__preparedStmtOfDeleteBooking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings WHERE idHash LIKE ?";
        return _query;
      }
    };
    // Empties the bookings table and binds no arguments.
    this.__preparedStmtOfDeleteAllBookings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookings";
        return _query;
      }
    };
  }

  /**
   * Saves a booking and all of its child rows in one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls everything back, so no partial
   * booking remains. Each list goes through its adapter's batch insert, and an empty list inserts
   * nothing.
   */
  @Override
  public void insertBooking(final BookingDbModel booking,
      final List<BookingPeopleDataDbModel> peopleData,
      final List<BookingVoucherDbModel> vouchers,
      final List<BookingVoucherOtherReferencesDbModel> voucherOtherReferences,
      final List<BookingCancelOptionDbModel> cancellationOptions,
      final List<BookingAccommodationDbModel> accommodations) {
    // Room's check that this blocking call is not made from a coroutine context that carries a
    // suspending transaction this thread is not part of. In that case it throws
    // IllegalStateException.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingDbModel.insert(booking);
      __insertionAdapterOfBookingPeopleDataDbModel.insert(peopleData);
      __insertionAdapterOfBookingVoucherDbModel.insert(vouchers);
      __insertionAdapterOfBookingVoucherOtherReferencesDbModel.insert(voucherOtherReferences);
      __insertionAdapterOfBookingCancelOptionDbModel.insert(cancellationOptions);
      __insertionAdapterOfBookingAccommodationDbModel.insert(accommodations);
      // Marks the work to be committed. It must stay the last statement in the try block, because
      // anything that throws after this mark would still be committed.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. Running it in
      // finally means the transaction is closed even when an insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Saves a batch of city summaries atomically. Because the insert uses OR REPLACE, entries that
   * clash on a key replace the stored ones.
   */
  @Override
  public void insertBookingCities(final List<BookingCityDbModel> bookingCities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingCityDbModel.insert(bookingCities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves group entries in one transaction, so either the whole list is stored or none of it is.
   */
  @Override
  public void insertBookingGroup(final List<BookingGroupChildDbModel> bookingGroupChildren) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingGroupChildDbModel.insert(bookingGroupChildren);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds status and then idHash, in the order of the SQL placeholders, before the transaction
   * opens. Binding only sets the statement's arguments; the table changes when executeUpdateDelete
   * runs.
   */
  @Override
  public void modifyBookingCityStatus(final String idHash, final int bookingStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfModifyBookingCityStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookingStatus);
    _argIndex = 2;
    if (idHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idHash);
    }
    // The single UPDATE runs in its own transaction. It commits on success and rolls back if
    // executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement returns to its pool only after the transaction has ended, so it cannot be
      // handed out while it is still running.
      __preparedStmtOfModifyBookingCityStatus.release(_stmt);
    }
  }

  /**
   * The placeholder order is status, cancellation text, idHash, so the three binds must follow
   * that sequence. A null cancellationDateText stores NULL in cancellationDate.
   */
  @Override
  public void modifyBookingDetailsStatus(final String idHash, final int bookingStatus,
      final String cancellationDateText) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfModifyBookingDetailsStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookingStatus);
    _argIndex = 2;
    if (cancellationDateText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cancellationDateText);
    }
    _argIndex = 3;
    if (idHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idHash);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfModifyBookingDetailsStatus.release(_stmt);
    }
  }

  /**
   * Deletes group entries of one time type. A null type binds NULL, and because LIKE against NULL
   * is never true, nothing is deleted.
   */
  @Override
  public void deleteBookingGroup(final BookingTimeType bookingTimeType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookingGroup.acquire();
    int _argIndex = 1;
    if (bookingTimeType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, __bookingTimeTypeToString(bookingTimeType));
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookingGroup.release(_stmt);
    }
  }

  /**
   * There is nothing to bind, so the statement runs straight after acquire.
   */
  @Override
  public void deleteAllBookingsGroup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookingsGroup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookingsGroup.release(_stmt);
    }
  }

  /**
   * Binds the city slug first, then the time type by its enum name, matching the two placeholders.
   * If either value is null, the condition is unknown for every row and nothing is deleted.
   */
  @Override
  public void deleteAllBookingsCityBySlugAndBookingTimeType(final String citySlug,
      final BookingTimeType bookingTimeType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookingsCityBySlugAndBookingTimeType.acquire();
    int _argIndex = 1;
    if (citySlug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, citySlug);
    }
    _argIndex = 2;
    if (bookingTimeType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, __bookingTimeTypeToString(bookingTimeType));
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookingsCityBySlugAndBookingTimeType.release(_stmt);
    }
  }

  /**
   * Removes all city summaries inside one transaction and releases the statement afterwards.
   */
  @Override
  public void deleteAllBookingsCity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookingsCity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookingsCity.release(_stmt);
    }
  }

  /**
   * Deletes the detailed booking row matching idHash. A null idHash deletes nothing, because LIKE
   * against NULL never matches.
   */
  @Override
  public void deleteBooking(final String idHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBooking.acquire();
    int _argIndex = 1;
    if (idHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idHash);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBooking.release(_stmt);
    }
  }

  /**
   * Empties the bookings table inside one transaction. Child tables keep their rows.
   */
  @Override
  public void deleteAllBookings() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookings.release(_stmt);
    }
  }

  /**
   * Returns a Flow of the group entries whose email matches the bound LIKE pattern. The query is
   * bound once here and reused on every re-run, so the email stays fixed for the life of the Flow,
   * which re-queries whenever bookings_group changes.
   */
  @Override
  public Flow<List<BookingGroupChildDbModel>> fetchBookingsGroup(final String email) {
    final String _sql = "SELECT * FROM bookings_group WHERE email LIKE ?";
    // Takes a pooled query object sized for one argument. It is given back through finalize below,
    // not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // createFlow runs the callable when the Flow is collected and again after each invalidation of
    // bookings_group. The true argument asks Room to run it in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"bookings_group"}, new Callable<List<BookingGroupChildDbModel>>() {
      @Override
      public List<BookingGroupChildDbModel> call() throws Exception {
        // The explicit transaction keeps the reads for one emission on one snapshot. It is
        // committed after the list is built and ended in finally.
        __db.beginTransaction();
        try {
          // false means the cursor is not copied into memory. It is read once from front to back.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException.
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfNameTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "nameTranslated");
            final int _cursorIndexOfImageSlugCity = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCity");
            final int _cursorIndexOfImageSlugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlugCountry");
            final int _cursorIndexOfActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "activities");
            final int _cursorIndexOfTransfers = CursorUtil.getColumnIndexOrThrow(_cursor, "transfers");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfBookingTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTimeType");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
            // The list is presized to the row count. Zero matching rows produce an empty list, not
            // null.
            final List<BookingGroupChildDbModel> _result = new ArrayList<BookingGroupChildDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BookingGroupChildDbModel _item;
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final int _tmpYear;
              // Primitive columns are read without a null check, so a NULL there comes back as 0.
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpNameTranslated;
              if (_cursor.isNull(_cursorIndexOfNameTranslated)) {
                _tmpNameTranslated = null;
              } else {
                _tmpNameTranslated = _cursor.getString(_cursorIndexOfNameTranslated);
              }
              final String _tmpImageSlugCity;
              if (_cursor.isNull(_cursorIndexOfImageSlugCity)) {
                _tmpImageSlugCity = null;
              } else {
                _tmpImageSlugCity = _cursor.getString(_cursorIndexOfImageSlugCity);
              }
              final String _tmpImageSlugCountry;
              if (_cursor.isNull(_cursorIndexOfImageSlugCountry)) {
                _tmpImageSlugCountry = null;
              } else {
                _tmpImageSlugCountry = _cursor.getString(_cursorIndexOfImageSlugCountry);
              }
              final int _tmpActivities;
              _tmpActivities = _cursor.getInt(_cursorIndexOfActivities);
              final int _tmpTransfers;
              _tmpTransfers = _cursor.getInt(_cursorIndexOfTransfers);
              final LocalDate _tmpDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDate);
              }
              // The raw date text, or null for a NULL column, is handed to
              // LocalDateConverter.toLocalDate.
              _tmpDate = __localDateConverter.toLocalDate(_tmp);
              final BookingTimeType _tmpBookingTimeType;
              // getString on a NULL column returns null, which the helper passes through. Any text
              // other than PENDING or PAST throws IllegalArgumentException, and that exception
              // surfaces through the Flow.
              _tmpBookingTimeType = __bookingTimeTypeFromString(_cursor.getString(_cursorIndexOfBookingTimeType));
              final long _tmpUpdateAt;
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
              _item = new BookingGroupChildDbModel(_tmpEmail,_tmpYear,_tmpName,_tmpUrl,_tmpNameTranslated,_tmpImageSlugCity,_tmpImageSlugCountry,_tmpActivities,_tmpTransfers,_tmpDate,_tmpBookingTimeType,_tmpUpdateAt);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query once the callable itself is garbage-collected, which can happen
      // only after the Flow no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of city summaries, filtered with LIKE on email, city slug and time type and
   * with an inclusive BETWEEN on date. Dates are compared as the stored text, so minDate and
   * maxDate must use the same text form LocalDateConverter writes. A null bound makes BETWEEN
   * unknown and yields an empty list.
   */
  @Override
  public Flow<List<BookingCityDbModel>> fetchBookingsCity(final String email,
      final String citySlug, final String minDate, final String maxDate,
      final BookingTimeType bookingTimeType) {
    // The placeholders run email, citySlug, bookingTimeType, minDate, maxDate. The method
    // parameters list the dates before the time type, so the binds below reorder them.
    final String _sql = "SELECT * FROM bookings_city WHERE email LIKE ? AND citySlug LIKE ? AND bookingTimeType LIKE ? AND date BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    _argIndex = 2;
    if (citySlug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, citySlug);
    }
    _argIndex = 3;
    if (bookingTimeType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __bookingTimeTypeToString(bookingTimeType));
    }
    _argIndex = 4;
    if (minDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, minDate);
    }
    _argIndex = 5;
    if (maxDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, maxDate);
    }
    // Re-runs whenever bookings_city changes, while the five bound arguments stay the same for
    // this Flow.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"bookings_city"}, new Callable<List<BookingCityDbModel>>() {
      @Override
      public List<BookingCityDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
            final int _cursorIndexOfBookingTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTimeType");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingStatus");
            final int _cursorIndexOfIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "idHash");
            final int _cursorIndexOfPinHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pinHash");
            final int _cursorIndexOfImageSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSlug");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "citySlug");
            final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
            final int _cursorIndexOfActivityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTitle");
            final int _cursorIndexOfActivitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "activitySlug");
            final int _cursorIndexOfActivityLang = CursorUtil.getColumnIndexOrThrow(_cursor, "activityLang");
            final int _cursorIndexOfActivityIsoLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIsoLanguages");
            final int _cursorIndexOfActivityTypeTextDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeTextDescription");
            final int _cursorIndexOfRandomPin = CursorUtil.getColumnIndexOrThrow(_cursor, "randomPin");
            final int _cursorIndexOfTransferDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "transferDeposit");
            final int _cursorIndexOfTransferRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "transferRoute");
            final int _cursorIndexOfTransferFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "transferFrom");
            final int _cursorIndexOfTransferTo = CursorUtil.getColumnIndexOrThrow(_cursor, "transferTo");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
            final int _cursorIndexOfPriceByCurrencyEur = CursorUtil.getColumnIndexOrThrow(_cursor, "priceByCurrency_EUR");
            final int _cursorIndexOfPriceByCurrencyUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "priceByCurrency_USD");
            final int _cursorIndexOfPriceByCurrencyGbp = CursorUtil.getColumnIndexOrThrow(_cursor, "priceByCurrency_GBP");
            final int _cursorIndexOfPriceByCurrencyBrl = CursorUtil.getColumnIndexOrThrow(_cursor, "priceByCurrency_BRL");
            final int _cursorIndexOfPriceByCurrencyMxn = CursorUtil.getColumnIndexOrThrow(_cursor, "priceByCurrency_MXN");
            final int _cursorIndexOfPriceByCurrencyCop = CursorUtil.getColumnIndexOrThrow(_cursor, "priceByCurrency_COP");
            final int _cursorIndexOfPriceByCurrencyClp = CursorUtil.getColumnIndexOrThrow(_cursor, "priceByCurrency_CLP");
            final int _cursorIndexOfPriceByCurrencyPen = CursorUtil.getColumnIndexOrThrow(_cursor, "priceByCurrency_PEN");
            final int _cursorIndexOfPriceByCurrencyArs = CursorUtil.getColumnIndexOrThrow(_cursor, "priceByCurrency_ARS");
            final int _cursorIndexOfRatingRatingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_ratingStatus");
            final int _cursorIndexOfRatingRatingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_ratingNumber");
            final int _cursorIndexOfRatingComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_comment");
            final int _cursorIndexOfRatingAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_answer");
            final int _cursorIndexOfTransferVehicleImgVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVehicle_imgVehicle");
            final int _cursorIndexOfTransferVehicleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVehicle_description");
            final int _cursorIndexOfTransferVehicleBagsCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVehicle_bagsCapacity");
            final int _cursorIndexOfTransferVehicleHandbagsCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "transferVehicle_handbagsCapacity");
            final List<BookingCityDbModel> _result = new ArrayList<BookingCityDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BookingCityDbModel _item;
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final BookingType _tmpBookingType;
              // Enum columns are read with getString. A NULL becomes a null field, and
              // unrecognised text throws from the helper.
              _tmpBookingType = __bookingTypeFromString(_cursor.getString(_cursorIndexOfBookingType));
              final BookingTimeType _tmpBookingTimeType;
              _tmpBookingTimeType = __bookingTimeTypeFromString(_cursor.getString(_cursorIndexOfBookingTimeType));
              final LocalDate _tmpDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDate);
              }
              _tmpDate = __localDateConverter.toLocalDate(_tmp);
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
              }
              final BookingStatus _tmpBookingStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBookingStatus);
              // bookingStatus is read as a plain int, which is 0 for NULL, and passed to the
              // converter. This matches both the insert adapter and modifyBookingCityStatus.
              _tmpBookingStatus = __bookingStatusDbConverter.toBookingStatusModel(_tmp_1);
              final String _tmpIdHash;
              if (_cursor.isNull(_cursorIndexOfIdHash)) {
                _tmpIdHash = null;
              } else {
                _tmpIdHash = _cursor.getString(_cursorIndexOfIdHash);
              }
              final String _tmpPinHash;
              if (_cursor.isNull(_cursorIndexOfPinHash)) {
                _tmpPinHash = null;
              } else {
                _tmpPinHash = _cursor.getString(_cursorIndexOfPinHash);
              }
              final String _tmpImageSlug;
              if (_cursor.isNull(_cursorIndexOfImageSlug)) {
                _tmpImageSlug = null;
              } else {
                _tmpImageSlug = _cursor.getString(_cursorIndexOfImageSlug);
              }
              final String _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
              }
              final String _tmpCityName;
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _tmpCityName = null;
              } else {
                _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              }
              final String _tmpCitySlug;
              if (_cursor.isNull(_cursorIndexOfCitySlug)) {
                _tmpCitySlug = null;
              } else {
                _tmpCitySlug = _cursor.getString(_cursorIndexOfCitySlug);
              }
              // Boxed numbers are checked for NULL first, so a NULL column becomes null rather
              // than 0.
              final Integer _tmpPeople;
              if (_cursor.isNull(_cursorIndexOfPeople)) {
                _tmpPeople = null;
              } else {
                _tmpPeople = _cursor.getInt(_cursorIndexOfPeople);
              }
              final Double _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
              }
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              final Double _tmpDeposit;
              if (_cursor.isNull(_cursorIndexOfDeposit)) {
                _tmpDeposit = null;
              } else {
                _tmpDeposit = _cursor.getDouble(_cursorIndexOfDeposit);
              }
              final String _tmpActivityTitle;
              if (_cursor.isNull(_cursorIndexOfActivityTitle)) {
                _tmpActivityTitle = null;
              } else {
                _tmpActivityTitle = _cursor.getString(_cursorIndexOfActivityTitle);
              }
              final String _tmpActivitySlug;
              if (_cursor.isNull(_cursorIndexOfActivitySlug)) {
                _tmpActivitySlug = null;
              } else {
                _tmpActivitySlug = _cursor.getString(_cursorIndexOfActivitySlug);
              }
              final String _tmpActivityLang;
              if (_cursor.isNull(_cursorIndexOfActivityLang)) {
                _tmpActivityLang = null;
              } else {
                _tmpActivityLang = _cursor.getString(_cursorIndexOfActivityLang);
              }
              final List<String> _tmpActivityIsoLanguages;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfActivityIsoLanguages)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfActivityIsoLanguages);
              }
              // ListStringConverter.toList receives null for a NULL column, and its result is used
              // as it is.
              _tmpActivityIsoLanguages = __listStringConverter.toList(_tmp_2);
              final String _tmpActivityTypeTextDescription;
              if (_cursor.isNull(_cursorIndexOfActivityTypeTextDescription)) {
                _tmpActivityTypeTextDescription = null;
              } else {
                _tmpActivityTypeTextDescription = _cursor.getString(_cursorIndexOfActivityTypeTextDescription);
              }
              final Integer _tmpRandomPin;
              if (_cursor.isNull(_cursorIndexOfRandomPin)) {
                _tmpRandomPin = null;
              } else {
                _tmpRandomPin = _cursor.getInt(_cursorIndexOfRandomPin);
              }
              final Double _tmpTransferDeposit;
              if (_cursor.isNull(_cursorIndexOfTransferDeposit)) {
                _tmpTransferDeposit = null;
              } else {
                _tmpTransferDeposit = _cursor.getDouble(_cursorIndexOfTransferDeposit);
              }
              final String _tmpTransferRoute;
              if (_cursor.isNull(_cursorIndexOfTransferRoute)) {
                _tmpTransferRoute = null;
              } else {
                _tmpTransferRoute = _cursor.getString(_cursorIndexOfTransferRoute);
              }
              final String _tmpTransferFrom;
              if (_cursor.isNull(_cursorIndexOfTransferFrom)) {
                _tmpTransferFrom = null;
              } else {
                _tmpTransferFrom = _cursor.getString(_cursorIndexOfTransferFrom);
              }
              final String _tmpTransferTo;
              if (_cursor.isNull(_cursorIndexOfTransferTo)) {
                _tmpTransferTo = null;
              } else {
                _tmpTransferTo = _cursor.getString(_cursorIndexOfTransferTo);
              }
              final long _tmpUpdateAt;
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
              final PriceDbModel _tmpPriceByCurrency;
              // The embedded price is null only when all nine currency columns are NULL. If any of
              // them is set, the others are read with getDouble, which gives 0.0 for NULL. For
              // example, EUR 12.5 with the rest NULL gives a PriceDbModel of 12.5 followed by
              // eight zeros.
              if (_cursor.isNull(_cursorIndexOfPriceByCurrencyEur) && _cursor.isNull(_cursorIndexOfPriceByCurrencyUsd) && _cursor.isNull(_cursorIndexOfPriceByCurrencyGbp) && _cursor.isNull(_cursorIndexOfPriceByCurrencyBrl) && _cursor.isNull(_cursorIndexOfPriceByCurrencyMxn) && _cursor.isNull(_cursorIndexOfPriceByCurrencyCop) && _cursor.isNull(_cursorIndexOfPriceByCurrencyClp) && _cursor.isNull(_cursorIndexOfPriceByCurrencyPen) && _cursor.isNull(_cursorIndexOfPriceByCurrencyArs)) {
                _tmpPriceByCurrency = null;
              } else {
                final double _tmpEur;
                _tmpEur = _cursor.getDouble(_cursorIndexOfPriceByCurrencyEur);
                final double _tmpUsd;
                _tmpUsd = _cursor.getDouble(_cursorIndexOfPriceByCurrencyUsd);
                final double _tmpGbp;
                _tmpGbp = _cursor.getDouble(_cursorIndexOfPriceByCurrencyGbp);
                final double _tmpBrl;
                _tmpBrl = _cursor.getDouble(_cursorIndexOfPriceByCurrencyBrl);
                final double _tmpMxn;
                _tmpMxn = _cursor.getDouble(_cursorIndexOfPriceByCurrencyMxn);
                final double _tmpCop;
                _tmpCop = _cursor.getDouble(_cursorIndexOfPriceByCurrencyCop);
                final double _tmpClp;
                _tmpClp = _cursor.getDouble(_cursorIndexOfPriceByCurrencyClp);
                final double _tmpPen;
                _tmpPen = _cursor.getDouble(_cursorIndexOfPriceByCurrencyPen);
                final double _tmpArs;
                _tmpArs = _cursor.getDouble(_cursorIndexOfPriceByCurrencyArs);
                _tmpPriceByCurrency = new PriceDbModel(_tmpEur,_tmpUsd,_tmpGbp,_tmpBrl,_tmpMxn,_tmpCop,_tmpClp,_tmpPen,_tmpArs);
              }
              final BookingRatingDbModel _tmpRating;
              // The rating follows the same rule: it is null only when all four rating columns are
              // NULL. Otherwise it is built, and each nullable part is null wherever its own
              // column is NULL.
              if (_cursor.isNull(_cursorIndexOfRatingRatingStatus) && _cursor.isNull(_cursorIndexOfRatingRatingNumber) && _cursor.isNull(_cursorIndexOfRatingComment) && _cursor.isNull(_cursorIndexOfRatingAnswer)) {
                _tmpRating = null;
              } else {
                final BookingRatingStatus _tmpRatingStatus;
                // The status can be null here even though the rating exists, for example when only
                // a comment column holds a value.
                _tmpRatingStatus = __bookingRatingStatusFromString(_cursor.getString(_cursorIndexOfRatingRatingStatus));
                final Integer _tmpRatingNumber;
                if (_cursor.isNull(_cursorIndexOfRatingRatingNumber)) {
                  _tmpRatingNumber = null;
                } else {
                  _tmpRatingNumber = _cursor.getInt(_cursorIndexOfRatingRatingNumber);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfRatingComment)) {
                  _tmpComment = null;
                } else {
                  _tmpComment = _cursor.getString(_cursorIndexOfRatingComment);
                }
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfRatingAnswer)) {
                  _tmpAnswer = null;
                } else {
                  _tmpAnswer = _cursor.getString(_cursorIndexOfRatingAnswer);
                }
                _tmpRating = new BookingRatingDbModel(_tmpRatingStatus,_tmpRatingNumber,_tmpComment,_tmpAnswer);
              }
              final BookingCityTransferVehicleDbModel _tmpTransferVehicle;
              // The transfer vehicle follows the same all-NULL rule. Its four fields are all
              // nullable, so a partial row keeps its NULLs.
              if (_cursor.isNull(_cursorIndexOfTransferVehicleImgVehicle) && _cursor.isNull(_cursorIndexOfTransferVehicleDescription) && _cursor.isNull(_cursorIndexOfTransferVehicleBagsCapacity) && _cursor.isNull(_cursorIndexOfTransferVehicleHandbagsCapacity)) {
                _tmpTransferVehicle = null;
              } else {
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfTransferVehicleImgVehicle)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfTransferVehicleImgVehicle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfTransferVehicleDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfTransferVehicleDescription);
                }
                final Integer _tmpBagsCapacity;
                if (_cursor.isNull(_cursorIndexOfTransferVehicleBagsCapacity)) {
                  _tmpBagsCapacity = null;
                } else {
                  _tmpBagsCapacity = _cursor.getInt(_cursorIndexOfTransferVehicleBagsCapacity);
                }
                final Integer _tmpHandbagsCapacity;
                if (_cursor.isNull(_cursorIndexOfTransferVehicleHandbagsCapacity)) {
                  _tmpHandbagsCapacity = null;
                } else {
                  _tmpHandbagsCapacity = _cursor.getInt(_cursorIndexOfTransferVehicleHandbagsCapacity);
                }
                _tmpTransferVehicle = new BookingCityTransferVehicleDbModel(_tmpImageUrl,_tmpDescription,_tmpBagsCapacity,_tmpHandbagsCapacity);
              }
              // The constructor order differs from the column order: the price and rating come
              // before the activity fields, and the vehicle sits just before updateAt. Edits here
              // must follow the constructor, not the table.
              _item = new BookingCityDbModel(_tmpEmail,_tmpBookingType,_tmpBookingTimeType,_tmpDate,_tmpTime,_tmpBookingStatus,_tmpIdHash,_tmpPinHash,_tmpImageSlug,_tmpCityId,_tmpCityName,_tmpCitySlug,_tmpPeople,_tmpTotalPrice,_tmpCurrencySymbol,_tmpDeposit,_tmpPriceByCurrency,_tmpRating,_tmpActivityTitle,_tmpActivitySlug,_tmpActivityLang,_tmpActivityIsoLanguages,_tmpActivityTypeTextDescription,_tmpRandomPin,_tmpTransferDeposit,_tmpTransferRoute,_tmpTransferFrom,_tmpTransferTo,_tmpTransferVehicle,_tmpUpdateAt);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of one booking with its people lines, its vouchers (each with its extra
   * references), its cancel options and its accommodations, or null when no row matches. Related
   * rows are fetched in batches keyed by idHash before the parent is built.
   */
  @Override
  public Flow<BookingWithVouchersDbModel> fetchBookings(final String idHash) {
    // The bound idHash is a LIKE pattern, and every row it matches adds its key to the child
    // queries.
    final String _sql = "SELECT * FROM bookings WHERE bookings.idHash LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idHash);
    }
    // All six tables are observed because the result includes rows from each one. A change to
    // booking_vouchers_other_references alone re-emits the whole booking.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"bookings_people","booking_vouchers_other_references","booking_vouchers","bookings_cancel_options","booking_accommodations","bookings"}, new Callable<BookingWithVouchersDbModel>() {
      @Override
      public BookingWithVouchersDbModel call() throws Exception {
        __db.beginTransaction();
        try {
          // true lets DBUtil copy the rows into memory when the cursor window cannot hold them
          // all. This cursor is walked twice, and other queries run in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "idHash");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPinHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pinHash");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
            final int _cursorIndexOfCitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "citySlug");
            final int _cursorIndexOfActivitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "activitySlug");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfBookingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingDate");
            final int _cursorIndexOfHourText = CursorUtil.getColumnIndexOrThrow(_cursor, "hourText");
            final int _cursorIndexOfHourTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hourTime");
            final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfHasQrOrBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasQrOrBarcode");
            final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
            final int _cursorIndexOfProviderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "providerCode");
            final int _cursorIndexOfProviderVoucherUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "providerVoucherUrl");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
            final int _cursorIndexOfProviderPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "providerPhones");
            final int _cursorIndexOfTotalPriceInDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPriceInDisplayCurrency");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfDepositCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "depositCurrency");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
            final int _cursorIndexOfHasExternalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "hasExternalVoucher");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
            final int _cursorIndexOfTourGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "tourGrade");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfBookingLangText = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingLangText");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfBookingLangDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingLangDescriptionText");
            final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInformation");
            final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
            final int _cursorIndexOfInvoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceUrl");
            final int _cursorIndexOfPurchaseReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseReceiptId");
            final int _cursorIndexOfNotModifiableText = CursorUtil.getColumnIndexOrThrow(_cursor, "notModifiableText");
            final int _cursorIndexOfCancelPolicyText = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelPolicyText");
            final int _cursorIndexOfCancelPriceText = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelPriceText");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
            final int _cursorIndexOfMeetingPointAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPointaddress");
            final int _cursorIndexOfMeetingPointFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPointfullAddress");
            final int _cursorIndexOfMeetingPointLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPointlatitude");
            final int _cursorIndexOfMeetingPointLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingPointlongitude");
            final int _cursorIndexOfWalletPriceWalletEurPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "walletPricewallet_eurprice");
            final int _cursorIndexOfWalletPriceWalletEurCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "walletPricewallet_eurcurrency");
            final int _cursorIndexOfWalletPriceWalletUsdPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "walletPricewallet_usdprice");
            final int _cursorIndexOfWalletPriceWalletUsdCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "walletPricewallet_usdcurrency");
            // There is one map per relation, keyed by booking idHash, and each value is an empty
            // list that a relation helper fills. ArrayMap accepts a null key, so a row with a NULL
            // idHash still gets entries.
            final ArrayMap<String, ArrayList<BookingPeopleDataDbModel>> _collectionPeopleData = new ArrayMap<String, ArrayList<BookingPeopleDataDbModel>>();
            final ArrayMap<String, ArrayList<BookingVoucherWithOtherReferencesDbModel>> _collectionVouchers = new ArrayMap<String, ArrayList<BookingVoucherWithOtherReferencesDbModel>>();
            final ArrayMap<String, ArrayList<BookingCancelOptionDbModel>> _collectionCancellationOptions = new ArrayMap<String, ArrayList<BookingCancelOptionDbModel>>();
            final ArrayMap<String, ArrayList<BookingAccommodationDbModel>> _collectionAccommodations = new ArrayMap<String, ArrayList<BookingAccommodationDbModel>>();
            // The first pass registers every row's idHash in all four maps. A repeated key reuses
            // its existing list, so each distinct booking appears once in each child query.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdHash);
              ArrayList<BookingPeopleDataDbModel> _tmpPeopleDataCollection = _collectionPeopleData.get(_tmpKey);
              if (_tmpPeopleDataCollection == null) {
                _tmpPeopleDataCollection = new ArrayList<BookingPeopleDataDbModel>();
                _collectionPeopleData.put(_tmpKey, _tmpPeopleDataCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdHash);
              ArrayList<BookingVoucherWithOtherReferencesDbModel> _tmpVouchersCollection = _collectionVouchers.get(_tmpKey_1);
              if (_tmpVouchersCollection == null) {
                _tmpVouchersCollection = new ArrayList<BookingVoucherWithOtherReferencesDbModel>();
                _collectionVouchers.put(_tmpKey_1, _tmpVouchersCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfIdHash);
              ArrayList<BookingCancelOptionDbModel> _tmpCancellationOptionsCollection = _collectionCancellationOptions.get(_tmpKey_2);
              if (_tmpCancellationOptionsCollection == null) {
                _tmpCancellationOptionsCollection = new ArrayList<BookingCancelOptionDbModel>();
                _collectionCancellationOptions.put(_tmpKey_2, _tmpCancellationOptionsCollection);
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfIdHash);
              ArrayList<BookingAccommodationDbModel> _tmpAccommodationsCollection = _collectionAccommodations.get(_tmpKey_3);
              if (_tmpAccommodationsCollection == null) {
                _tmpAccommodationsCollection = new ArrayList<BookingAccommodationDbModel>();
                _collectionAccommodations.put(_tmpKey_3, _tmpAccommodationsCollection);
              }
            }
            // Rewinds to before the first row so the cursor can be read again after the relation
            // queries.
            _cursor.moveToPosition(-1);
            // Each helper runs one IN query per chunk of keys and appends child rows into the
            // lists held in the maps. The vouchers helper also loads each voucher's extra
            // references.
            __fetchRelationshipBookingsPeople(_collectionPeopleData);
            __fetchRelationshipBookingVouchersWithOtherReferences(_collectionVouchers);
            __fetchRelationshipBookingsCancelOptions(_collectionCancellationOptions);
            __fetchRelationshipBookingAccommodations(_collectionAccommodations);
            final BookingWithVouchersDbModel _result;
            // Only the first row becomes the result. Later rows matched by the pattern have
            // already contributed keys to the child queries but are not returned.
            if (_cursor.moveToFirst()) {
              final BookingDbModel _tmpBooking;
              final String _tmpIdHash;
              if (_cursor.isNull(_cursorIndexOfIdHash)) {
                _tmpIdHash = null;
              } else {
                _tmpIdHash = _cursor.getString(_cursorIndexOfIdHash);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpPinHash;
              if (_cursor.isNull(_cursorIndexOfPinHash)) {
                _tmpPinHash = null;
              } else {
                _tmpPinHash = _cursor.getString(_cursorIndexOfPinHash);
              }
              final int _tmpActivityId;
              _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
              final String _tmpCitySlug;
              if (_cursor.isNull(_cursorIndexOfCitySlug)) {
                _tmpCitySlug = null;
              } else {
                _tmpCitySlug = _cursor.getString(_cursorIndexOfCitySlug);
              }
              final String _tmpActivitySlug;
              if (_cursor.isNull(_cursorIndexOfActivitySlug)) {
                _tmpActivitySlug = null;
              } else {
                _tmpActivitySlug = _cursor.getString(_cursorIndexOfActivitySlug);
              }
              final CoreBookingTypeNumber _tmpBookingType;
              // bookingType text is mapped back to CoreBookingTypeNumber. Text other than ACTIVITY
              // or TRANSFER throws.
              _tmpBookingType = __coreBookingTypeNumberFromString(_cursor.getString(_cursorIndexOfBookingType));
              final BookingStatus _tmpStatus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
              _tmpStatus = __bookingStatusDbConverter.toBookingStatusModel(_tmp);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final LocalDate _tmpBookingDate;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfBookingDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfBookingDate);
              }
              _tmpBookingDate = __localDateConverter.toLocalDate(_tmp_1);
              final String _tmpHourText;
              if (_cursor.isNull(_cursorIndexOfHourText)) {
                _tmpHourText = null;
              } else {
                _tmpHourText = _cursor.getString(_cursorIndexOfHourText);
              }
              final LocalTime _tmpHourTime;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHourTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfHourTime);
              }
              // hourTime text is parsed back by LocalTimeConverter.toLocalDate, the counterpart of
              // the toDateString call used on insert.
              _tmpHourTime = __localTimeConverter.toLocalDate(_tmp_2);
              final int _tmpPeople;
              _tmpPeople = _cursor.getInt(_cursorIndexOfPeople);
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
              }
              final boolean _tmpHasQrOrBarcode;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasQrOrBarcode);
              // Any non-zero integer reads as true, the inverse of the 1 or 0 written on insert.
              _tmpHasQrOrBarcode = _tmp_3 != 0;
              final String _tmpProviderId;
              if (_cursor.isNull(_cursorIndexOfProviderId)) {
                _tmpProviderId = null;
              } else {
                _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              }
              final String _tmpProviderCode;
              if (_cursor.isNull(_cursorIndexOfProviderCode)) {
                _tmpProviderCode = null;
              } else {
                _tmpProviderCode = _cursor.getString(_cursorIndexOfProviderCode);
              }
              final String _tmpProviderVoucherUrl;
              if (_cursor.isNull(_cursorIndexOfProviderVoucherUrl)) {
                _tmpProviderVoucherUrl = null;
              } else {
                _tmpProviderVoucherUrl = _cursor.getString(_cursorIndexOfProviderVoucherUrl);
              }
              final String _tmpProviderName;
              if (_cursor.isNull(_cursorIndexOfProviderName)) {
                _tmpProviderName = null;
              } else {
                _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
              }
              final List<String> _tmpProviderPhones;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfProviderPhones)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfProviderPhones);
              }
              _tmpProviderPhones = __listStringConverter.toList(_tmp_4);
              final double _tmpTotalPriceInDisplayCurrency;
              _tmpTotalPriceInDisplayCurrency = _cursor.getDouble(_cursorIndexOfTotalPriceInDisplayCurrency);
              final double _tmpTotalPrice;
              _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpDepositCurrency;
              if (_cursor.isNull(_cursorIndexOfDepositCurrency)) {
                _tmpDepositCurrency = null;
              } else {
                _tmpDepositCurrency = _cursor.getString(_cursorIndexOfDepositCurrency);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhonePrefix;
              if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
                _tmpPhonePrefix = null;
              } else {
                _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpSurname;
              if (_cursor.isNull(_cursorIndexOfSurname)) {
                _tmpSurname = null;
              } else {
                _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
              }
              final boolean _tmpHasExternalVoucher;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasExternalVoucher);
              _tmpHasExternalVoucher = _tmp_5 != 0;
              final BookingVoucherDataType _tmpVoucherType;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfVoucherType);
              _tmpVoucherType = __bookingVoucherTypeDbConverter.toBookingStatusModel(_tmp_6);
              final String _tmpTourGrade;
              if (_cursor.isNull(_cursorIndexOfTourGrade)) {
                _tmpTourGrade = null;
              } else {
                _tmpTourGrade = _cursor.getString(_cursorIndexOfTourGrade);
              }
              final String _tmpComments;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpComments = null;
              } else {
                _tmpComments = _cursor.getString(_cursorIndexOfComments);
              }
              final String _tmpBookingLangText;
              if (_cursor.isNull(_cursorIndexOfBookingLangText)) {
                _tmpBookingLangText = null;
              } else {
                _tmpBookingLangText = _cursor.getString(_cursorIndexOfBookingLangText);
              }
              final Languages _tmpLang;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLang)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLang);
              }
              // The stored language text, null included, goes back through the same
              // LanguagesDbConverter instance.
              _tmpLang = __languagesDbConverter.toBookingStatusModel(_tmp_7);
              final String _tmpBookingLangDescriptionText;
              if (_cursor.isNull(_cursorIndexOfBookingLangDescriptionText)) {
                _tmpBookingLangDescriptionText = null;
              } else {
                _tmpBookingLangDescriptionText = _cursor.getString(_cursorIndexOfBookingLangDescriptionText);
              }
              final String _tmpAdditionalInformation;
              if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
                _tmpAdditionalInformation = null;
              } else {
                _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
              }
              final LocalDateTime _tmpCancellationDate;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCancellationDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfCancellationDate);
              }
              // Parses text written either by the insert adapter or directly by
              // modifyBookingDetailsStatus.
              _tmpCancellationDate = __coreLocalDateTimeConverter.toLocalDateTime(_tmp_8);
              final String _tmpInvoiceUrl;
              if (_cursor.isNull(_cursorIndexOfInvoiceUrl)) {
                _tmpInvoiceUrl = null;
              } else {
                _tmpInvoiceUrl = _cursor.getString(_cursorIndexOfInvoiceUrl);
              }
              final String _tmpPurchaseReceiptId;
              if (_cursor.isNull(_cursorIndexOfPurchaseReceiptId)) {
                _tmpPurchaseReceiptId = null;
              } else {
                _tmpPurchaseReceiptId = _cursor.getString(_cursorIndexOfPurchaseReceiptId);
              }
              final String _tmpNotModifiableText;
              if (_cursor.isNull(_cursorIndexOfNotModifiableText)) {
                _tmpNotModifiableText = null;
              } else {
                _tmpNotModifiableText = _cursor.getString(_cursorIndexOfNotModifiableText);
              }
              final String _tmpCancelPolicyText;
              if (_cursor.isNull(_cursorIndexOfCancelPolicyText)) {
                _tmpCancelPolicyText = null;
              } else {
                _tmpCancelPolicyText = _cursor.getString(_cursorIndexOfCancelPolicyText);
              }
              final String _tmpCancelPriceText;
              if (_cursor.isNull(_cursorIndexOfCancelPriceText)) {
                _tmpCancelPriceText = null;
              } else {
                _tmpCancelPriceText = _cursor.getString(_cursorIndexOfCancelPriceText);
              }
              final long _tmpUpdateAt;
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
              final BookingMeetingPointDbModel _tmpMeetingPoint;
              // The meeting point is null only when all four of its columns are NULL. Otherwise a
              // NULL coordinate reads as 0.0, because getDouble is used without a null check.
              if (_cursor.isNull(_cursorIndexOfMeetingPointAddress) && _cursor.isNull(_cursorIndexOfMeetingPointFullAddress) && _cursor.isNull(_cursorIndexOfMeetingPointLatitude) && _cursor.isNull(_cursorIndexOfMeetingPointLongitude)) {
                _tmpMeetingPoint = null;
              } else {
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfMeetingPointAddress)) {
                  _tmpAddress = null;
                } else {
                  _tmpAddress = _cursor.getString(_cursorIndexOfMeetingPointAddress);
                }
                final String _tmpFullAddress;
                if (_cursor.isNull(_cursorIndexOfMeetingPointFullAddress)) {
                  _tmpFullAddress = null;
                } else {
                  _tmpFullAddress = _cursor.getString(_cursorIndexOfMeetingPointFullAddress);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfMeetingPointLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfMeetingPointLongitude);
                _tmpMeetingPoint = new BookingMeetingPointDbModel(_tmpAddress,_tmpFullAddress,_tmpLatitude,_tmpLongitude);
              }
              final ParentBookingCancellationWalletPriceDbModel _tmpWalletPrice;
              // Any non-NULL wallet column creates the parent object and both children. A child
              // whose price and currency are NULL comes back with price 0.0 and a null currency.
              // For example, a stored EUR price of 5.0 alone yields an EUR child of 5.0 and a USD
              // child of 0.0 with a null currency.
              if (_cursor.isNull(_cursorIndexOfWalletPriceWalletEurPrice) && _cursor.isNull(_cursorIndexOfWalletPriceWalletEurCurrency) && _cursor.isNull(_cursorIndexOfWalletPriceWalletUsdPrice) && _cursor.isNull(_cursorIndexOfWalletPriceWalletUsdCurrency)) {
                _tmpWalletPrice = null;
              } else {
                final BookingCancellationWalletPriceDbModel _tmpEur;
                final double _tmpPrice;
                _tmpPrice = _cursor.getDouble(_cursorIndexOfWalletPriceWalletEurPrice);
                final String _tmpCurrency_1;
                if (_cursor.isNull(_cursorIndexOfWalletPriceWalletEurCurrency)) {
                  _tmpCurrency_1 = null;
                } else {
                  _tmpCurrency_1 = _cursor.getString(_cursorIndexOfWalletPriceWalletEurCurrency);
                }
                _tmpEur = new BookingCancellationWalletPriceDbModel(_tmpPrice,_tmpCurrency_1);
                final BookingCancellationWalletPriceDbModel _tmpUsd;
                final double _tmpPrice_1;
                _tmpPrice_1 = _cursor.getDouble(_cursorIndexOfWalletPriceWalletUsdPrice);
                final String _tmpCurrency_2;
                if (_cursor.isNull(_cursorIndexOfWalletPriceWalletUsdCurrency)) {
                  _tmpCurrency_2 = null;
                } else {
                  _tmpCurrency_2 = _cursor.getString(_cursorIndexOfWalletPriceWalletUsdCurrency);
                }
                _tmpUsd = new BookingCancellationWalletPriceDbModel(_tmpPrice_1,_tmpCurrency_2);
                _tmpWalletPrice = new ParentBookingCancellationWalletPriceDbModel(_tmpEur,_tmpUsd);
              }
              // The constructor takes meetingPoint after tourGrade and walletPrice after
              // purchaseReceiptId, which is not the table order. Argument positions must follow
              // the model's constructor.
              _tmpBooking = new BookingDbModel(_tmpIdHash,_tmpId,_tmpPinHash,_tmpActivityId,_tmpCitySlug,_tmpActivitySlug,_tmpBookingType,_tmpStatus,_tmpTitle,_tmpBookingDate,_tmpHourText,_tmpHourTime,_tmpPeople,_tmpImgUrl,_tmpHasQrOrBarcode,_tmpProviderId,_tmpProviderCode,_tmpProviderVoucherUrl,_tmpProviderName,_tmpProviderPhones,_tmpTotalPriceInDisplayCurrency,_tmpTotalPrice,_tmpCurrency,_tmpDepositCurrency,_tmpEmail,_tmpPhonePrefix,_tmpPhone,_tmpName,_tmpSurname,_tmpHasExternalVoucher,_tmpVoucherType,_tmpTourGrade,_tmpMeetingPoint,_tmpComments,_tmpBookingLangText,_tmpLang,_tmpBookingLangDescriptionText,_tmpAdditionalInformation,_tmpCancellationDate,_tmpInvoiceUrl,_tmpPurchaseReceiptId,_tmpWalletPrice,_tmpNotModifiableText,_tmpCancelPolicyText,_tmpCancelPriceText,_tmpUpdateAt);
              final ArrayList<BookingPeopleDataDbModel> _tmpPeopleDataCollection_1;
              final String _tmpKey_4;
              // Looks up the children for this row's idHash. The first pass created a list under
              // this key for every scanned row.
              _tmpKey_4 = _cursor.getString(_cursorIndexOfIdHash);
              _tmpPeopleDataCollection_1 = _collectionPeopleData.get(_tmpKey_4);
              final ArrayList<BookingVoucherWithOtherReferencesDbModel> _tmpVouchersCollection_1;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfIdHash);
              _tmpVouchersCollection_1 = _collectionVouchers.get(_tmpKey_5);
              final ArrayList<BookingCancelOptionDbModel> _tmpCancellationOptionsCollection_1;
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfIdHash);
              _tmpCancellationOptionsCollection_1 = _collectionCancellationOptions.get(_tmpKey_6);
              final ArrayList<BookingAccommodationDbModel> _tmpAccommodationsCollection_1;
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfIdHash);
              _tmpAccommodationsCollection_1 = _collectionAccommodations.get(_tmpKey_7);
              // Each child list falls back to a new empty list when its key is absent, so the
              // result never carries a null collection.
              _result = new BookingWithVouchersDbModel(_tmpBooking,_tmpPeopleDataCollection_1 != null ? _tmpPeopleDataCollection_1 : new ArrayList<BookingPeopleDataDbModel>(),_tmpVouchersCollection_1 != null ? _tmpVouchersCollection_1 : new ArrayList<BookingVoucherWithOtherReferencesDbModel>(),_tmpCancellationOptionsCollection_1 != null ? _tmpCancellationOptionsCollection_1 : new ArrayList<BookingCancelOptionDbModel>(),_tmpAccommodationsCollection_1 != null ? _tmpAccommodationsCollection_1 : new ArrayList<BookingAccommodationDbModel>());
            } else {
              // When no row matched, the Flow emits null rather than skipping the emission.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Delegates to the default body declared on the CoreBookingDao interface and passes this
   * instance as the receiver.
   */
  @Override
  public Flow<List<BookingGroupChildDbModel>> getBookingsGroup(final String email) {
    return CoreBookingDao.DefaultImpls.getBookingsGroup(this, email);
  }

  /**
   * Uses the same delegation for the city list and forwards all five filters unchanged, in the
   * interface's parameter order.
   */
  @Override
  public Flow<List<BookingCityDbModel>> getBookingsCity(final String email,
      final String citySlug, final String minDate, final String maxDate,
      final BookingTimeType bookingTimeType) {
    return CoreBookingDao.DefaultImpls.getBookingsCity(this, email, citySlug, minDate, maxDate, bookingTimeType);
  }

  /**
   * Uses the same delegation for the detailed booking lookup by idHash.
   */
  @Override
  public Flow<BookingWithVouchersDbModel> getBookings(final String idHash) {
    return CoreBookingDao.DefaultImpls.getBookings(this, idHash);
  }

  /**
   * Reports no type converters supplied from outside, because every converter this class uses is
   * created in its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes CoreBookingTypeNumber as its constant name, and null passes through as null. Any
   * constant other than ACTIVITY or TRANSFER throws IllegalArgumentException, so a new constant
   * needs a case here and in __coreBookingTypeNumberFromString.
   */
  private String __coreBookingTypeNumberToString(final CoreBookingTypeNumber _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case ACTIVITY: return "ACTIVITY";
        case TRANSFER: return "TRANSFER";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Uses the same naming scheme for BookingType in bookings_city. The text must stay identical to
   * what __bookingTypeFromString accepts.
   */
  private String __bookingTypeToString(final BookingType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case ACTIVITY: return "ACTIVITY";
        case TRANSFER: return "TRANSFER";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Writes BookingTimeType as PENDING or PAST. The city and group adapters and every
   * bookingTimeType filter in this class call it, so stored text and bound filter text come from
   * this single mapping.
   */
  private String __bookingTimeTypeToString(final BookingTimeType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case PENDING: return "PENDING";
        case PAST: return "PAST";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Writes BookingRatingStatus for the embedded rating. This enum and BookingTimeType both have a
   * PENDING constant, and each writes that same text into its own column.
   */
  private String __bookingRatingStatusToString(final BookingRatingStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case PENDING: return "PENDING";
        case APPROVED: return "APPROVED";
        case DENIED: return "DENIED";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Reads BookingTimeType from text. The switch uses exact, case-sensitive matching, so the text
   * pending throws instead of mapping to PENDING.
   */
  private BookingTimeType __bookingTimeTypeFromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "PENDING": return BookingTimeType.PENDING;
        case "PAST": return BookingTimeType.PAST;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Inverse of __bookingTypeToString: null stays null and unknown text throws.
   */
  private BookingType __bookingTypeFromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "ACTIVITY": return BookingType.ACTIVITY;
        case "TRANSFER": return BookingType.TRANSFER;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Inverse of __bookingRatingStatusToString. It is called only after at least one rating column
   * was found non-NULL, so a null result here means only the status column was NULL.
   */
  private BookingRatingStatus __bookingRatingStatusFromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "PENDING": return BookingRatingStatus.PENDING;
        case "APPROVED": return BookingRatingStatus.APPROVED;
        case "DENIED": return BookingRatingStatus.DENIED;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Fills the lists in _map with bookings_people rows whose bookingIdHash equals a key. IN
   * compares exactly, unlike the LIKE used by the public queries, and a row is added only when its
   * key has a list in _map.
   */
  private void __fetchRelationshipBookingsPeople(final ArrayMap<String, ArrayList<BookingPeopleDataDbModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map holds no booking keys, so there is nothing to fetch and no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: split into chunks under the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys in map order into chunks of MAX_BIND_PARAMETER_CNT and recurses on each chunk.
      // The chunk maps share the original list objects, so rows added through a chunk end up in
      // _map. For example, with a limit of 999 and 2,000 keys, the calls cover 999, 999 and then 2
      // keys.
      ArrayMap<String, ArrayList<BookingPeopleDataDbModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<BookingPeopleDataDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is flushed and replaced by a new map, so each recursive call gets at most
        // the limit and never re-enters this branch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBookingsPeople(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BookingPeopleDataDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the remainder. When the key count is an exact multiple of the limit, the counter
      // was just reset to zero and this call is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipBookingsPeople(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN list with one placeholder per key, so three keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `bookingIdHash`,`description`,`peopleCount`,`totalPriceInDisplayCurrency`,`priceInDisplayCurrency`,`priceInEur`,`totalPriceInEur`,`price`,`totalPrice`,`totalCommission`,`totalCommissionEur`,`currency`,`deposit_Currency` FROM `bookings_people` WHERE `bookingIdHash` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order. A null key binds NULL, which matches no row under IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own. When called from fetchBookings, it runs inside the caller's
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is absent, the helper returns and leaves every list
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bookingIdHash");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the order of the SELECT list above, so reordering one requires
      // reordering the other.
      final int _cursorIndexOfBookingIdHash = 0;
      final int _cursorIndexOfDescription = 1;
      final int _cursorIndexOfPeopleCount = 2;
      final int _cursorIndexOfTotalPriceInDisplayCurrency = 3;
      final int _cursorIndexOfPriceInDisplayCurrency = 4;
      final int _cursorIndexOfPriceInEur = 5;
      final int _cursorIndexOfTotalPriceInEur = 6;
      final int _cursorIndexOfPrice = 7;
      final int _cursorIndexOfTotalPrice = 8;
      final int _cursorIndexOfTotalCommission = 9;
      final int _cursorIndexOfTotalCommissionEur = 10;
      final int _cursorIndexOfCurrency = 11;
      final int _cursorIndexOfDepositCurrency = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Looks up the list for this row's key and appends a new model only when such a list
        // exists.
        final ArrayList<BookingPeopleDataDbModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BookingPeopleDataDbModel _item_1;
          final String _tmpBookingIdHash;
          if (_cursor.isNull(_cursorIndexOfBookingIdHash)) {
            _tmpBookingIdHash = null;
          } else {
            _tmpBookingIdHash = _cursor.getString(_cursorIndexOfBookingIdHash);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpPeopleCount;
          _tmpPeopleCount = _cursor.getInt(_cursorIndexOfPeopleCount);
          final double _tmpTotalPriceInDisplayCurrency;
          _tmpTotalPriceInDisplayCurrency = _cursor.getDouble(_cursorIndexOfTotalPriceInDisplayCurrency);
          final double _tmpPriceInDisplayCurrency;
          _tmpPriceInDisplayCurrency = _cursor.getDouble(_cursorIndexOfPriceInDisplayCurrency);
          final double _tmpPriceInEur;
          _tmpPriceInEur = _cursor.getDouble(_cursorIndexOfPriceInEur);
          final double _tmpTotalPriceInEur;
          _tmpTotalPriceInEur = _cursor.getDouble(_cursorIndexOfTotalPriceInEur);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final double _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
          final double _tmpTotalCommission;
          _tmpTotalCommission = _cursor.getDouble(_cursorIndexOfTotalCommission);
          final double _tmpTotalCommissionEur;
          _tmpTotalCommissionEur = _cursor.getDouble(_cursorIndexOfTotalCommissionEur);
          final String _tmpCurrency;
          if (_cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          }
          final String _tmpDepositCurrency;
          if (_cursor.isNull(_cursorIndexOfDepositCurrency)) {
            _tmpDepositCurrency = null;
          } else {
            _tmpDepositCurrency = _cursor.getString(_cursorIndexOfDepositCurrency);
          }
          _item_1 = new BookingPeopleDataDbModel(_tmpBookingIdHash,_tmpDescription,_tmpPeopleCount,_tmpTotalPriceInDisplayCurrency,_tmpPriceInDisplayCurrency,_tmpPriceInEur,_tmpTotalPriceInEur,_tmpPrice,_tmpTotalPrice,_tmpTotalCommission,_tmpTotalCommissionEur,_tmpCurrency,_tmpDepositCurrency);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills, for each voucher ticket reference number, the list of extra references from
   * booking_vouchers_other_references. The map is keyed by voucherTicketRefNumber, is built inside
   * the vouchers helper, and is chunked and null-handled the same way as in the people helper.
   */
  private void __fetchRelationshipBookingVouchersOtherReferences(
      final ArrayMap<String, ArrayList<BookingVoucherOtherReferencesDbModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: split into chunks under the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<BookingVoucherOtherReferencesDbModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<BookingVoucherOtherReferencesDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBookingVouchersOtherReferences(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BookingVoucherOtherReferencesDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBookingVouchersOtherReferences(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter uses voucherTicketRefNumber alone. bookingIdHash is selected but plays no part in
    // the IN condition.
    _stringBuilder.append("SELECT `bookingIdHash`,`voucherTicketRefNumber`,`type`,`text`,`valueImage`,`valueText` FROM `booking_vouchers_other_references` WHERE `voucherTicketRefNumber` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key index is looked up by name, so it points at voucherTicketRefNumber at index 1
      // rather than at bookingIdHash.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "voucherTicketRefNumber");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBookingIdHash = 0;
      final int _cursorIndexOfVoucherTicketRefNumber = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfValueImage = 4;
      final int _cursorIndexOfValueText = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BookingVoucherOtherReferencesDbModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BookingVoucherOtherReferencesDbModel _item_1;
          final String _tmpBookingIdHash;
          if (_cursor.isNull(_cursorIndexOfBookingIdHash)) {
            _tmpBookingIdHash = null;
          } else {
            _tmpBookingIdHash = _cursor.getString(_cursorIndexOfBookingIdHash);
          }
          final String _tmpVoucherTicketRefNumber;
          if (_cursor.isNull(_cursorIndexOfVoucherTicketRefNumber)) {
            _tmpVoucherTicketRefNumber = null;
          } else {
            _tmpVoucherTicketRefNumber = _cursor.getString(_cursorIndexOfVoucherTicketRefNumber);
          }
          final TypesVoucherOtherReferences _tmpType;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfType);
          }
          // A NULL type column reaches the converter as a null Integer, and the converter decides
          // which model value that becomes.
          _tmpType = __bookingTypesVoucherOtherReferencesDbConverter.toBookingStatusModel(_tmp);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpValueImage;
          if (_cursor.isNull(_cursorIndexOfValueImage)) {
            _tmpValueImage = null;
          } else {
            _tmpValueImage = _cursor.getString(_cursorIndexOfValueImage);
          }
          final String _tmpValueText;
          if (_cursor.isNull(_cursorIndexOfValueText)) {
            _tmpValueText = null;
          } else {
            _tmpValueText = _cursor.getString(_cursorIndexOfValueText);
          }
          _item_1 = new BookingVoucherOtherReferencesDbModel(_tmpBookingIdHash,_tmpVoucherTicketRefNumber,_tmpType,_tmpText,_tmpValueImage,_tmpValueText);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the voucher lists for each booking idHash and nests each voucher's extra references,
   * using two passes over one cursor. The first pass collects ticket reference numbers, the nested
   * helper loads references for them, and the second pass builds the vouchers.
   */
  private void __fetchRelationshipBookingVouchersWithOtherReferences(
      final ArrayMap<String, ArrayList<BookingVoucherWithOtherReferencesDbModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: split into chunks under the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<BookingVoucherWithOtherReferencesDbModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<BookingVoucherWithOtherReferencesDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBookingVouchersWithOtherReferences(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BookingVoucherWithOtherReferencesDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBookingVouchersWithOtherReferences(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `bookingIdHash`,`ticketRefNumber`,`barcode`,`barcodeText`,`qrCode`,`qrImage`,`voucherURL`,`passengerName`,`isQr`,`isBarcode`,`isSpecialImage`,`isSupplierReferenceImg` FROM `booking_vouchers` WHERE `bookingIdHash` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true allows the cursor to be copied into memory, since it is walked twice around the nested
    // query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bookingIdHash");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBookingIdHash = 0;
      final int _cursorIndexOfTicketRefNumber = 1;
      final int _cursorIndexOfBarcode = 2;
      final int _cursorIndexOfBarcodeText = 3;
      final int _cursorIndexOfQrCode = 4;
      final int _cursorIndexOfQrImage = 5;
      final int _cursorIndexOfVoucherURL = 6;
      final int _cursorIndexOfPassengerName = 7;
      final int _cursorIndexOfIsQr = 8;
      final int _cursorIndexOfIsBarcode = 9;
      final int _cursorIndexOfIsSpecialImage = 10;
      final int _cursorIndexOfIsSupplierReferenceImg = 11;
      // Keyed by ticket reference number. Each value is an empty list for the nested helper to
      // fill.
      final ArrayMap<String, ArrayList<BookingVoucherOtherReferencesDbModel>> _collectionVouchersOtherReferences = new ArrayMap<String, ArrayList<BookingVoucherOtherReferencesDbModel>>();
      while (_cursor.moveToNext()) {
        // Index 1 is ticketRefNumber in the SELECT list and is read by position here. A NULL value
        // becomes a null key.
        final String _tmpKey_1 = _cursor.getString(1);
        ArrayList<BookingVoucherOtherReferencesDbModel> _tmpVouchersOtherReferencesCollection = _collectionVouchersOtherReferences.get(_tmpKey_1);
        if (_tmpVouchersOtherReferencesCollection == null) {
          _tmpVouchersOtherReferencesCollection = new ArrayList<BookingVoucherOtherReferencesDbModel>();
          _collectionVouchersOtherReferences.put(_tmpKey_1, _tmpVouchersOtherReferencesCollection);
        }
      }
      // Rewinds before the second pass, after every ticket number has been collected.
      _cursor.moveToPosition(-1);
      // Must run before the second pass so that each voucher can receive its finished reference
      // list.
      __fetchRelationshipBookingVouchersOtherReferences(_collectionVouchersOtherReferences);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The second pass groups vouchers under their booking by bookingIdHash and skips keys not
        // in _map.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BookingVoucherWithOtherReferencesDbModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BookingVoucherWithOtherReferencesDbModel _item_1;
          final BookingVoucherDbModel _tmpBookingVoucherDbModel;
          final String _tmpBookingIdHash;
          if (_cursor.isNull(_cursorIndexOfBookingIdHash)) {
            _tmpBookingIdHash = null;
          } else {
            _tmpBookingIdHash = _cursor.getString(_cursorIndexOfBookingIdHash);
          }
          final String _tmpTicketRefNumber;
          if (_cursor.isNull(_cursorIndexOfTicketRefNumber)) {
            _tmpTicketRefNumber = null;
          } else {
            _tmpTicketRefNumber = _cursor.getString(_cursorIndexOfTicketRefNumber);
          }
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          final String _tmpBarcodeText;
          if (_cursor.isNull(_cursorIndexOfBarcodeText)) {
            _tmpBarcodeText = null;
          } else {
            _tmpBarcodeText = _cursor.getString(_cursorIndexOfBarcodeText);
          }
          final String _tmpQrCode;
          if (_cursor.isNull(_cursorIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
          }
          final String _tmpQrImage;
          if (_cursor.isNull(_cursorIndexOfQrImage)) {
            _tmpQrImage = null;
          } else {
            _tmpQrImage = _cursor.getString(_cursorIndexOfQrImage);
          }
          final String _tmpVoucherURL;
          if (_cursor.isNull(_cursorIndexOfVoucherURL)) {
            _tmpVoucherURL = null;
          } else {
            _tmpVoucherURL = _cursor.getString(_cursorIndexOfVoucherURL);
          }
          final String _tmpPassengerName;
          if (_cursor.isNull(_cursorIndexOfPassengerName)) {
            _tmpPassengerName = null;
          } else {
            _tmpPassengerName = _cursor.getString(_cursorIndexOfPassengerName);
          }
          final Boolean _tmpIsQr;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsQr)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsQr);
          }
          // Restores the three-state flag: NULL becomes null, 0 becomes false and any other value
          // becomes true.
          _tmpIsQr = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpIsBarcode;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsBarcode)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBarcode);
          }
          _tmpIsBarcode = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpIsSpecialImage;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsSpecialImage)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpecialImage);
          }
          _tmpIsSpecialImage = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpIsSupplierReferenceImg;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsSupplierReferenceImg)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSupplierReferenceImg);
          }
          _tmpIsSupplierReferenceImg = _tmp_3 == null ? null : _tmp_3 != 0;
          _tmpBookingVoucherDbModel = new BookingVoucherDbModel(_tmpBookingIdHash,_tmpTicketRefNumber,_tmpBarcode,_tmpBarcodeText,_tmpQrCode,_tmpQrImage,_tmpVoucherURL,_tmpPassengerName,_tmpIsQr,_tmpIsBarcode,_tmpIsSpecialImage,_tmpIsSupplierReferenceImg);
          final ArrayList<BookingVoucherOtherReferencesDbModel> _tmpVouchersOtherReferencesCollection_1;
          final String _tmpKey_2;
          // Reads ticketRefNumber again to find this voucher's reference list. Two vouchers with
          // the same ticket number get the same list instance.
          _tmpKey_2 = _cursor.getString(1);
          _tmpVouchersOtherReferencesCollection_1 = _collectionVouchersOtherReferences.get(_tmpKey_2);
          // An absent ticket number yields a fresh empty list, so every voucher carries a non-null
          // reference list.
          _item_1 = new BookingVoucherWithOtherReferencesDbModel(_tmpBookingVoucherDbModel,_tmpVouchersOtherReferencesCollection_1 != null ? _tmpVouchersOtherReferencesCollection_1 : new ArrayList<BookingVoucherOtherReferencesDbModel>());
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Applies the same pattern to cancel options: one IN query per chunk on bookingIdHash, with each
   * option appended to its booking's list.
   */
  private void __fetchRelationshipBookingsCancelOptions(
      final ArrayMap<String, ArrayList<BookingCancelOptionDbModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: split into chunks under the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<BookingCancelOptionDbModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<BookingCancelOptionDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBookingsCancelOptions(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BookingCancelOptionDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBookingsCancelOptions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `bookingIdHash`,`optionId`,`reason`,`reasonExtra` FROM `bookings_cancel_options` WHERE `bookingIdHash` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bookingIdHash");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBookingIdHash = 0;
      final int _cursorIndexOfOptionId = 1;
      final int _cursorIndexOfReason = 2;
      final int _cursorIndexOfReasonExtra = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BookingCancelOptionDbModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BookingCancelOptionDbModel _item_1;
          final String _tmpBookingIdHash;
          if (_cursor.isNull(_cursorIndexOfBookingIdHash)) {
            _tmpBookingIdHash = null;
          } else {
            _tmpBookingIdHash = _cursor.getString(_cursorIndexOfBookingIdHash);
          }
          final int _tmpOptionId;
          _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
          final String _tmpReason;
          if (_cursor.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
          }
          final String _tmpReasonExtra;
          if (_cursor.isNull(_cursorIndexOfReasonExtra)) {
            _tmpReasonExtra = null;
          } else {
            _tmpReasonExtra = _cursor.getString(_cursorIndexOfReasonExtra);
          }
          _item_1 = new BookingCancelOptionDbModel(_tmpBookingIdHash,_tmpOptionId,_tmpReason,_tmpReasonExtra);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Applies the same pattern to accommodation fields, keyed by bookingIdHash, with all four
   * columns read as nullable text.
   */
  private void __fetchRelationshipBookingAccommodations(
      final ArrayMap<String, ArrayList<BookingAccommodationDbModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: split into chunks under the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<BookingAccommodationDbModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<BookingAccommodationDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBookingAccommodations(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BookingAccommodationDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBookingAccommodations(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `bookingIdHash`,`fieldId`,`textField`,`value` FROM `booking_accommodations` WHERE `bookingIdHash` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bookingIdHash");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBookingIdHash = 0;
      final int _cursorIndexOfFieldId = 1;
      final int _cursorIndexOfTextField = 2;
      final int _cursorIndexOfValue = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<BookingAccommodationDbModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BookingAccommodationDbModel _item_1;
          final String _tmpBookingIdHash;
          if (_cursor.isNull(_cursorIndexOfBookingIdHash)) {
            _tmpBookingIdHash = null;
          } else {
            _tmpBookingIdHash = _cursor.getString(_cursorIndexOfBookingIdHash);
          }
          final String _tmpFieldId;
          if (_cursor.isNull(_cursorIndexOfFieldId)) {
            _tmpFieldId = null;
          } else {
            _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
          }
          final String _tmpTextField;
          if (_cursor.isNull(_cursorIndexOfTextField)) {
            _tmpTextField = null;
          } else {
            _tmpTextField = _cursor.getString(_cursorIndexOfTextField);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          _item_1 = new BookingAccommodationDbModel(_tmpBookingIdHash,_tmpFieldId,_tmpTextField,_tmpValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Inverse of __coreBookingTypeNumberToString, used when reading the bookings table. Only the
   * exact text ACTIVITY or TRANSFER is accepted, null stays null, and anything else throws.
   */
  private CoreBookingTypeNumber __coreBookingTypeNumberFromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "ACTIVITY": return CoreBookingTypeNumber.ACTIVITY;
        case "TRANSFER": return CoreBookingTypeNumber.TRANSFER;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
