/*
 * Collects the string names of the local booking tables and their columns, so that schema and
 * query code spell each name the same way. Each nested object lists the columns of one record
 * type, and the table names sit at the bottom as plain constants. Several groups carry a
 * bookingIdHash column, while Booking and BookingCity name their own hash idHash. All values are
 * const vals, so Kotlin inlines them at each use site, and a caller compiled against an old value
 * keeps that value until it is rebuilt.
 */
package com.braririo.coreBookings.commons.data.db

object DbTableBookings {
    /**
     * Columns of the main bookings record. ACTIVITY_SLUG, CITY_SLUG, EMAIL, PIN_HASH and others
     * also appear in BookingCity with the same strings, so only the object prefix, not the string,
     * tells the tables apart in code.
     */
    object Booking {
        const val ID = "id"
        const val ID_HASH = "idHash"
        const val ACTIVITY_ID = "activityId"
        const val ACTIVITY_SLUG = "activitySlug"
        const val TITLE = "title"
        const val PROVIDER_CODE = "providerCode"
        const val BOOKING_DATE = "bookingDate"
        const val UPDATE_AT = "updateAt"
        const val HOUR_TIME = "hourTime"
        const val HOUR_TEXT = "hourText"
        const val PEOPLE = "people"
        const val CURRENCY = "currency"
        const val TOUR_GRADE = "tourGrade"
        const val PROVIDER_NAME = "providerName"
        const val PROVIDER_PHONES = "providerPhones"
        const val STATUS = "status"
        const val BOOKING_LANG_DESCRIPTION_TEXT = "bookingLangDescriptionText"
        const val BOOKING_LANG_TEXT = "bookingLangText"
        const val MEETING_POINT = "meetingPoint"
        const val NOT_MODIFIABLE_TEXT = "notModifiableText"
        const val PROVIDER_ID = "providerId"
        const val PROVIDER_VOUCHER_URL = "providerVoucherUrl"
        const val CITY_SLUG = "citySlug"
        const val ADDITIONAL_INFORMATION = "additionalInformation"
        const val LANG = "lang"
        const val TOTAL_PRICE_IN_DISPLAY_CURRENCY = "totalPriceInDisplayCurrency"
        /**
         * Unlike the camelCase names around them, these two columns are spelled with underscores,
         * so the strings must be copied exactly rather than derived from the constant names.
         */
        const val WALLET_USD = "wallet_usd"
        const val WALLET_EUR = "wallet_eur"
        /**
         * Holds "depositCurrency"; the PeopleData constant with the same Kotlin name holds
         * "deposit_Currency", so the two are not interchangeable.
         */
        const val DEPOSIT_CURRENCY = "depositCurrency"
        const val HAS_QR_OR_BARCODE = "hasQrOrBarcode"
        const val HAS_EXTERNAL_VOUCHER = "hasExternalVoucher"
        const val VOUCHER_TYPE = "voucherType"
        const val TOTAL_PRICE = "totalPrice"
        const val WALLET_PRICE = "walletPrice"
        const val CANCELLATION_DATE = "cancellationDate"
        const val CANCEL_PRICE_TEXT = "cancelPriceText"
        const val CANCEL_POLICY_TEXT = "cancelPolicyText"
        const val IMG_URL = "imgUrl"
        const val BOOKING_TYPE = "bookingType"
        const val PHONE = "phone"
        const val PHONE_PREFIX = "phonePrefix"
        const val EMAIL = "email"
        const val NAME = "name"
        const val SURNAME = "surname"
        const val COMMENTS = "comments"
        const val PIN_HASH = "pinHash"
        const val PURCHASE_RECEIPT_ID = "purchaseReceiptId"
        const val INVOICE_URL = "invoiceUrl"
    }

    /**
     * Columns of a per-city booking record; it repeats several Booking names and adds transfer,
     * rating and pricing columns of its own.
     */
    object BookingCity{
        const val ACTIVITY_SLUG = "activitySlug"
        const val CITY_SLUG = "citySlug"
        const val EMAIL = "email"
        const val ACTIVITY_LANG = "activityLang"
        const val ID_HASH = "idHash"
        const val PIN_HASH = "pinHash"
        const val ACTIVITY_TITLE = "activityTitle"
        const val CITY_NAME = "cityName"
        const val CITY_ID = "cityId"
        const val DATE = "date"
        const val TIME = "time"
        const val PEOPLE = "people"
        const val BOOKING_TIME_TYPE = "bookingTimeType"
        const val ACTIVITY_ISO_LANGUAGES = "activityIsoLanguages"
        const val ACTIVITY_TYPE_TEXT_DESCRIPTION = "activityTypeTextDescription"
        const val TOTAL_PRICE = "totalPrice"
        const val PRICE_BY_CURRENCY = "priceByCurrency"
        const val CURRENCY_SYMBOL = "currencySymbol"
        const val ANSWER = "answer"
        const val TRANSFER_VEHICLE = "transferVehicle"
        const val TRANSFER_FROM = "transferFrom"
        const val TRANSFER_TO = "transferTo"
        const val IMG_VEHICLE = "imgVehicle"
        const val TRANSFER_DEPOSIT = "transferDeposit"
        const val BAGS_CAPACITY = "bagsCapacity"
        const val HANDBAGS_CAPACITY = "handbagsCapacity"
        const val DEPOSIT = "deposit"
        const val COMMENT = "comment"
        const val RATING = "rating"
        const val RATING_STATUS = "ratingStatus"
        const val RATING_NUMBER = "ratingNumber"
        const val IMAGE_SLUG = "imageSlug"
        const val BOOKING_TYPE = "bookingType"
        const val BOOKING_STATUS = "bookingStatus"
        const val RANDOM_PIN = "randomPin"
        const val TRANSFER_ROUTE = "transferRoute"
        const val DESCRIPTION = "description"
        const val UPDATE_AT = "updateAt"
    }

    /**
     * Columns for a grouped entry, with translated and untranslated forms of the URL and name and
     * a year kept apart from the date. None of its names is idHash or bookingIdHash.
     */
    object BookingGroupChild{
        const val URL = "url"
        const val IMAGE_SLUG_COUNTRY = "imageSlugCountry"
        const val NAME = "name"
        const val IMAGE_SLUG_CITY = "imageSlugCity"
        const val DATE = "date"
        const val YEAR = "year"
        const val EMAIL = "email"
        const val ACTIVITIES = "activities"
        const val TRANSFERS = "transfers"
        const val BOOKING_TIME_TYPE = "bookingTimeType"
        const val URL_TRANSLATED = "urlTranslated"
        const val NAME_TRANSLATED = "nameTranslated"
        const val UPDATE_AT = "updateAt"
    }

    object Voucher{
        const val QR_IMAGE = "qrImage"
        const val QR_CODE = "qrCode"
        const val IS_QR = "isQr"
        const val IS_BARCODE = "isBarcode"
        const val TICKET_REF_NUMBER = "ticketRefNumber"
        const val IS_SUPPLIER_REFERENCE_IMG = "isSupplierReferenceImg"
        const val BARCODE = "barcode"
        const val BARCODE_TEXT = "barcodeText"
        /**
         * The stored name ends in upper-case "URL", unlike other URL columns such as
         * providerVoucherUrl, so match the string exactly.
         */
        const val VOUCHER_URL = "voucherURL"
        const val PASSENGER_NAME = "passengerName"
        const val IS_SPECIAL_IMAGE = "isSpecialImage"
        const val BOOKING_ID_HASH = "bookingIdHash"
    }

    /**
     * Several Kotlin names here differ from their strings: OTHER_REFERENCES is "text", BARCODE is
     * "valueImage" and BARCODE_TEXT is "valueText". Search by the string value when tracing these
     * columns in queries or stored data.
     */
    object VoucherOtherReference{
        const val TYPE = "type"
        const val OTHER_REFERENCES = "text"
        const val BARCODE = "valueImage"
        const val BARCODE_TEXT = "valueText"
        const val VOUCHER_TICKET_REF_NUMBER = "voucherTicketRefNumber"
        const val BOOKING_ID_HASH = "bookingIdHash"
    }

    /**
     * Price columns come in three currencies (the row's own, the display currency and EUR), each
     * as a PRICE column and a TOTAL_PRICE column, plus commission totals in the row's currency and
     * in EUR.
     */
    object PeopleData{
        const val BOOKING_ID_HASH = "bookingIdHash"
        const val DESCRIPTION = "description"
        const val PEOPLE_COUNT = "peopleCount"
        const val PRICE = "price"
        const val PRICE_IN_DISPLAY_CURRENCY = "priceInDisplayCurrency"
        const val PRICE_IN_EUR = "priceInEur"
        const val TOTAL_PRICE = "totalPrice"
        const val TOTAL_PRICE_IN_DISPLAY_CURRENCY = "totalPriceInDisplayCurrency"
        const val TOTAL_PRICE_IN_EUR = "totalPriceInEur"
        const val CURRENCY = "currency"
        const val DEPOSIT_CURRENCY = "deposit_Currency"
        const val TOTAL_COMMISSION = "totalCommission"
        const val TOTAL_COMMISSION_EUR = "totalCommissionEur"
    }

    /**
     * MeetingPoint and Wallet have no table constant below and no bookingIdHash column among their
     * names.
     */
    object MeetingPoint{
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val ADDRESS = "address"
        const val FULL_ADDRESS = "fullAddress"
    }

    object Wallet{
        const val PRICE = "price"
        const val CURRENCY = "currency"
    }

    object Accommodation{
        const val FIELD_ID = "fieldId"
        const val VALUE = "value"
        const val TEXT_FIELD = "textField"
        const val BOOKING_ID_HASH = "bookingIdHash"
    }

    object CancelOption{
        const val REASON = "reason"
        const val REASON_EXTRA = "reasonExtra"
        const val OPTION_ID = "optionId"
        const val BOOKING_ID_HASH = "bookingIdHash"
    }

    /**
     * Table names. Most start with "bookings_", but the vouchers, voucher references and
     * accommodations tables start with the singular "booking_" even though their constants say
     * BOOKINGS.
     */
    const val TABLE_BOOKINGS = "bookings"
    const val TABLE_BOOKINGS_PEOPLE = "bookings_people"
    const val TABLE_BOOKINGS_GROUP = "bookings_group"
    const val TABLE_BOOKINGS_CITY = "bookings_city"
    const val TABLE_BOOKINGS_CANCEL_OPTIONS = "bookings_cancel_options"
    const val TABLE_BOOKINGS_VOUCHERS = "booking_vouchers"
    const val TABLE_BOOKINGS_VOUCHERS_OTHER_REFERENCES = "booking_vouchers_other_references"
    const val TABLE_BOOKINGS_ACCOMMODATIONS = "booking_accommodations"
}
