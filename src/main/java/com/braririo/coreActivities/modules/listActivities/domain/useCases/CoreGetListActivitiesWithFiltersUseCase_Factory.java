/*
 * Builds CoreGetListActivitiesWithFiltersUseCase for Dagger from four providers: the
 * list-activities repository, the favourites repository, the filters domain mapper and the
 * single-location repository. The factory holds only the providers, and nothing is resolved when
 * it is built. Each get call asks every provider once and passes the four values to newInstance in
 * constructor order. create is a static alternative to the constructor.
 */
package com.braririo.coreActivities.modules.listActivities.domain.useCases;

import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository;
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ListActivitiesWithFiltersDomainMapper;
import com.braririo.coreActivities.modules.listActivities.domain.repositories.ListActivitiesRepository;
import com.braririo.core_base.location.domain.repositories.SingleLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreGetListActivitiesWithFiltersUseCase_Factory implements Factory<CoreGetListActivitiesWithFiltersUseCase> {
  /**
   * Kept as a Provider rather than a resolved repository, so each get call fetches the value anew.
   * The provider's scoping decides whether the instance is shared.
   */
  private final Provider<ListActivitiesRepository> listActivitiesRepositoryProvider;

  private final Provider<FavouritesActivitiesRepository> favouritesActivitiesRepositoryProvider;

  private final Provider<ListActivitiesWithFiltersDomainMapper> listActivitiesWithFiltersDomainMapperProvider;

  private final Provider<SingleLocationRepository> singleLocationRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation and cannot fail on a missing binding.
   */
  public CoreGetListActivitiesWithFiltersUseCase_Factory(
      Provider<ListActivitiesRepository> listActivitiesRepositoryProvider,
      Provider<FavouritesActivitiesRepository> favouritesActivitiesRepositoryProvider,
      Provider<ListActivitiesWithFiltersDomainMapper> listActivitiesWithFiltersDomainMapperProvider,
      Provider<SingleLocationRepository> singleLocationRepositoryProvider) {
    this.listActivitiesRepositoryProvider = listActivitiesRepositoryProvider;
    this.favouritesActivitiesRepositoryProvider = favouritesActivitiesRepositoryProvider;
    this.listActivitiesWithFiltersDomainMapperProvider = listActivitiesWithFiltersDomainMapperProvider;
    this.singleLocationRepositoryProvider = singleLocationRepositoryProvider;
  }

  @Override
  public CoreGetListActivitiesWithFiltersUseCase get() {
    // Providers are resolved left to right: list repository, favourites repository, mapper, then
    // location repository. If one throws, the later ones are never asked. Each parameter has a
    // distinct type, so putting them in the wrong order does not compile.
    return newInstance(listActivitiesRepositoryProvider.get(), favouritesActivitiesRepositoryProvider.get(), listActivitiesWithFiltersDomainMapperProvider.get(), singleLocationRepositoryProvider.get());
  }

  public static CoreGetListActivitiesWithFiltersUseCase_Factory create(
      Provider<ListActivitiesRepository> listActivitiesRepositoryProvider,
      Provider<FavouritesActivitiesRepository> favouritesActivitiesRepositoryProvider,
      Provider<ListActivitiesWithFiltersDomainMapper> listActivitiesWithFiltersDomainMapperProvider,
      Provider<SingleLocationRepository> singleLocationRepositoryProvider) {
    // Equivalent to calling the constructor. It is static so callers can obtain a factory without
    // naming the constructor.
    return new CoreGetListActivitiesWithFiltersUseCase_Factory(listActivitiesRepositoryProvider, favouritesActivitiesRepositoryProvider, listActivitiesWithFiltersDomainMapperProvider, singleLocationRepositoryProvider);
  }

  public static CoreGetListActivitiesWithFiltersUseCase newInstance(
      ListActivitiesRepository listActivitiesRepository,
      FavouritesActivitiesRepository favouritesActivitiesRepository,
      ListActivitiesWithFiltersDomainMapper listActivitiesWithFiltersDomainMapper,
      SingleLocationRepository singleLocationRepository) {
    // Passes the resolved values straight to the use case constructor with no null checks. A null
    // from a provider reaches the use case unchanged.
    return new CoreGetListActivitiesWithFiltersUseCase(listActivitiesRepository, favouritesActivitiesRepository, listActivitiesWithFiltersDomainMapper, singleLocationRepository);
  }
}
