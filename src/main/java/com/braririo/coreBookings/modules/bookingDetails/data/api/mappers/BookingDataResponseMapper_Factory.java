/*
 * Builds a BookingDataResponseMapper out of six sub-mappers, each reached through its own
 * Provider. create wraps the providers in a factory, and get pulls one value from each provider
 * and passes them to newInstance, which calls the mapper's constructor. newInstance skips the
 * providers entirely, so a caller that already has the six mappers can build one directly. The
 * factory keeps no state beyond the six final provider references set once at construction.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDataResponseMapper_Factory implements Factory<BookingDataResponseMapper> {
  /**
   * The six fields hold Providers rather than mapper instances, so each sub-mapper is only looked
   * up when get runs, not when the factory is built.
   */
  private final Provider<BookingPeopleDataResponseMapper> peopleDataResponseMapperProvider;

  private final Provider<BookingVoucherResponseMapper> voucherResponseMapperProvider;

  private final Provider<BookingMeetingPointResponseMapper> meetingPointResponseMapperProvider;

  private final Provider<BookingCancellationOptionsResponseMapper> bookingCancellationOptionsResponseMapperProvider;

  private final Provider<BookingCancellationWalletPriceResponseMapper> bookingCancellationWalletPriceResponseMapperProvider;

  private final Provider<BookingAccommodationResponseMapper> bookingAccommodationResponseMapperProvider;

  /**
   * The parameters follow the same order as the BookingDataResponseMapper constructor. All six
   * types are distinct, so passing them out of order does not compile.
   */
  public BookingDataResponseMapper_Factory(
      Provider<BookingPeopleDataResponseMapper> peopleDataResponseMapperProvider,
      Provider<BookingVoucherResponseMapper> voucherResponseMapperProvider,
      Provider<BookingMeetingPointResponseMapper> meetingPointResponseMapperProvider,
      Provider<BookingCancellationOptionsResponseMapper> bookingCancellationOptionsResponseMapperProvider,
      Provider<BookingCancellationWalletPriceResponseMapper> bookingCancellationWalletPriceResponseMapperProvider,
      Provider<BookingAccommodationResponseMapper> bookingAccommodationResponseMapperProvider) {
    this.peopleDataResponseMapperProvider = peopleDataResponseMapperProvider;
    this.voucherResponseMapperProvider = voucherResponseMapperProvider;
    this.meetingPointResponseMapperProvider = meetingPointResponseMapperProvider;
    this.bookingCancellationOptionsResponseMapperProvider = bookingCancellationOptionsResponseMapperProvider;
    this.bookingCancellationWalletPriceResponseMapperProvider = bookingCancellationWalletPriceResponseMapperProvider;
    this.bookingAccommodationResponseMapperProvider = bookingAccommodationResponseMapperProvider;
  }

  /**
   * Each call runs all six providers once, in the order people data, voucher, meeting point,
   * cancellation options, cancellation wallet price and accommodation, then builds a new mapper.
   * Whether the sub-mappers are shared between calls depends on the scope each Provider carries.
   */
  @Override
  public BookingDataResponseMapper get() {
    return newInstance(peopleDataResponseMapperProvider.get(), voucherResponseMapperProvider.get(), meetingPointResponseMapperProvider.get(), bookingCancellationOptionsResponseMapperProvider.get(), bookingCancellationWalletPriceResponseMapperProvider.get(), bookingAccommodationResponseMapperProvider.get());
  }

  /**
   * This only stores the providers and calls none of them, so nothing is resolved until get runs.
   */
  public static BookingDataResponseMapper_Factory create(
      Provider<BookingPeopleDataResponseMapper> peopleDataResponseMapperProvider,
      Provider<BookingVoucherResponseMapper> voucherResponseMapperProvider,
      Provider<BookingMeetingPointResponseMapper> meetingPointResponseMapperProvider,
      Provider<BookingCancellationOptionsResponseMapper> bookingCancellationOptionsResponseMapperProvider,
      Provider<BookingCancellationWalletPriceResponseMapper> bookingCancellationWalletPriceResponseMapperProvider,
      Provider<BookingAccommodationResponseMapper> bookingAccommodationResponseMapperProvider) {
    return new BookingDataResponseMapper_Factory(peopleDataResponseMapperProvider, voucherResponseMapperProvider, meetingPointResponseMapperProvider, bookingCancellationOptionsResponseMapperProvider, bookingCancellationWalletPriceResponseMapperProvider, bookingAccommodationResponseMapperProvider);
  }

  /**
   * A plain constructor call with no Dagger involvement. Whatever instances are passed, including
   * null, go straight into the mapper unchecked here.
   */
  public static BookingDataResponseMapper newInstance(
      BookingPeopleDataResponseMapper peopleDataResponseMapper,
      BookingVoucherResponseMapper voucherResponseMapper,
      BookingMeetingPointResponseMapper meetingPointResponseMapper,
      BookingCancellationOptionsResponseMapper bookingCancellationOptionsResponseMapper,
      BookingCancellationWalletPriceResponseMapper bookingCancellationWalletPriceResponseMapper,
      BookingAccommodationResponseMapper bookingAccommodationResponseMapper) {
    return new BookingDataResponseMapper(peopleDataResponseMapper, voucherResponseMapper, meetingPointResponseMapper, bookingCancellationOptionsResponseMapper, bookingCancellationWalletPriceResponseMapper, bookingAccommodationResponseMapper);
  }
}
