/*
 * Builds GetListActivitiesWithFiltersUseCase objects for Dagger from four providers: a list
 * activities repository, a favourites repository, a domain mapper and a single location
 * repository. The constructor and create only store the providers. Each get asks every provider
 * for a value and passes the four values to newInstance, which calls the use case constructor, so
 * each get returns a new use case. Whether the dependencies inside it are new or shared depends on
 * how each provider is bound, not on this class.
 */
package com.braririo.activities.modules.listActivities.domain.useCases;

import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository;
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ListActivitiesWithFiltersDomainMapper;
import com.braririo.coreActivities.modules.listActivities.domain.repositories.ListActivitiesRepository;
import com.braririo.core_base.location.domain.repositories.SingleLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListActivitiesWithFiltersUseCase_Factory implements Factory<GetListActivitiesWithFiltersUseCase> {
  private final Provider<ListActivitiesRepository> listActivitiesRepositoryProvider;

  private final Provider<FavouritesActivitiesRepository> favouritesActivitiesRepositoryProvider;

  private final Provider<ListActivitiesWithFiltersDomainMapper> listActivitiesWithFiltersDomainMapperProvider;

  private final Provider<SingleLocationRepository> singleLocationRepositoryProvider;

  public GetListActivitiesWithFiltersUseCase_Factory(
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
  public GetListActivitiesWithFiltersUseCase get() {
    // Providers are read here, not in the constructor, so a dependency is resolved only when a use
    // case is requested. The values are passed in the use case constructor's parameter order.
    return newInstance(listActivitiesRepositoryProvider.get(), favouritesActivitiesRepositoryProvider.get(), listActivitiesWithFiltersDomainMapperProvider.get(), singleLocationRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor and lets wiring code get a factory without naming the
   * constructor.
   */
  public static GetListActivitiesWithFiltersUseCase_Factory create(
      Provider<ListActivitiesRepository> listActivitiesRepositoryProvider,
      Provider<FavouritesActivitiesRepository> favouritesActivitiesRepositoryProvider,
      Provider<ListActivitiesWithFiltersDomainMapper> listActivitiesWithFiltersDomainMapperProvider,
      Provider<SingleLocationRepository> singleLocationRepositoryProvider) {
    return new GetListActivitiesWithFiltersUseCase_Factory(listActivitiesRepositoryProvider, favouritesActivitiesRepositoryProvider, listActivitiesWithFiltersDomainMapperProvider, singleLocationRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold all four dependencies; get delegates here,
   * so construction happens in one place.
   */
  public static GetListActivitiesWithFiltersUseCase newInstance(
      ListActivitiesRepository listActivitiesRepository,
      FavouritesActivitiesRepository favouritesActivitiesRepository,
      ListActivitiesWithFiltersDomainMapper listActivitiesWithFiltersDomainMapper,
      SingleLocationRepository singleLocationRepository) {
    return new GetListActivitiesWithFiltersUseCase(listActivitiesRepository, favouritesActivitiesRepository, listActivitiesWithFiltersDomainMapper, singleLocationRepository);
  }
}
