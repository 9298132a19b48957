/*
 * Builds a BookingDbMapper from six database sub-mappers, each held behind a Provider. create
 * stores the providers in a new factory, and get resolves one value from each and forwards them to
 * newInstance, which calls the BookingDbMapper constructor. newInstance can also be used on its
 * own when the six mappers are already at hand. The only state is the six final provider fields,
 * assigned once in the constructor.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDbMapper_Factory implements Factory<BookingDbMapper> {
  private final Provider<BookingPeopleDataDbMapper> peopleDataDbMapperProvider;

  /**
   * The name says voucher, but the provider supplies the
   * BookingVoucherWithOtherReferencesDbMapper. That is the type BookingDbMapper's constructor
   * takes in second place.
   */
  private final Provider<BookingVoucherWithOtherReferencesDbMapper> voucherDbMapperProvider;

  private final Provider<BookingMeetingPointDbMapper> meetingPointDbMapperProvider;

  private final Provider<BookingCancelOptionDbMapper> cancelOptionDbMapperProvider;

  private final Provider<BookingParentCancellationWalletPriceDbMapper> parentCancellationWalletPriceDbMapperProvider;

  private final Provider<BookingAccommodationDbMapper> accommodationDbMapperProvider;

  public BookingDbMapper_Factory(Provider<BookingPeopleDataDbMapper> peopleDataDbMapperProvider,
      Provider<BookingVoucherWithOtherReferencesDbMapper> voucherDbMapperProvider,
      Provider<BookingMeetingPointDbMapper> meetingPointDbMapperProvider,
      Provider<BookingCancelOptionDbMapper> cancelOptionDbMapperProvider,
      Provider<BookingParentCancellationWalletPriceDbMapper> parentCancellationWalletPriceDbMapperProvider,
      Provider<BookingAccommodationDbMapper> accommodationDbMapperProvider) {
    this.peopleDataDbMapperProvider = peopleDataDbMapperProvider;
    this.voucherDbMapperProvider = voucherDbMapperProvider;
    this.meetingPointDbMapperProvider = meetingPointDbMapperProvider;
    this.cancelOptionDbMapperProvider = cancelOptionDbMapperProvider;
    this.parentCancellationWalletPriceDbMapperProvider = parentCancellationWalletPriceDbMapperProvider;
    this.accommodationDbMapperProvider = accommodationDbMapperProvider;
  }

  /**
   * All six providers are asked once per call, and a new BookingDbMapper is built from the
   * results. Repeated calls give separate mapper objects, while their sub-mappers follow each
   * Provider's own scoping.
   */
  @Override
  public BookingDbMapper get() {
    return newInstance(peopleDataDbMapperProvider.get(), voucherDbMapperProvider.get(), meetingPointDbMapperProvider.get(), cancelOptionDbMapperProvider.get(), parentCancellationWalletPriceDbMapperProvider.get(), accommodationDbMapperProvider.get());
  }

  /**
   * No provider is invoked here, so missing bindings only show up when get is called.
   */
  public static BookingDbMapper_Factory create(
      Provider<BookingPeopleDataDbMapper> peopleDataDbMapperProvider,
      Provider<BookingVoucherWithOtherReferencesDbMapper> voucherDbMapperProvider,
      Provider<BookingMeetingPointDbMapper> meetingPointDbMapperProvider,
      Provider<BookingCancelOptionDbMapper> cancelOptionDbMapperProvider,
      Provider<BookingParentCancellationWalletPriceDbMapper> parentCancellationWalletPriceDbMapperProvider,
      Provider<BookingAccommodationDbMapper> accommodationDbMapperProvider) {
    return new BookingDbMapper_Factory(peopleDataDbMapperProvider, voucherDbMapperProvider, meetingPointDbMapperProvider, cancelOptionDbMapperProvider, parentCancellationWalletPriceDbMapperProvider, accommodationDbMapperProvider);
  }

  /**
   * The arguments go to the BookingDbMapper constructor in the same order and without checks. With
   * six distinct parameter types, a reordered call fails to compile instead of mixing up mappers.
   */
  public static BookingDbMapper newInstance(BookingPeopleDataDbMapper peopleDataDbMapper,
      BookingVoucherWithOtherReferencesDbMapper voucherDbMapper,
      BookingMeetingPointDbMapper meetingPointDbMapper,
      BookingCancelOptionDbMapper cancelOptionDbMapper,
      BookingParentCancellationWalletPriceDbMapper parentCancellationWalletPriceDbMapper,
      BookingAccommodationDbMapper accommodationDbMapper) {
    return new BookingDbMapper(peopleDataDbMapper, voucherDbMapper, meetingPointDbMapper, cancelOptionDbMapper, parentCancellationWalletPriceDbMapper, accommodationDbMapper);
  }
}
