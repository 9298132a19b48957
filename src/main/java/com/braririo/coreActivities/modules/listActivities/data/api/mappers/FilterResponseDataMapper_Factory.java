/*
 * Builds FilterResponseDataMapper objects for Dagger from two providers, one for the category
 * mapper and one for the service mapper. The constructor and create only store the providers. Each
 * get call asks both providers for a value and passes the results to newInstance. Whether the
 * mappers are shared between results depends on how those providers are scoped.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.mappers;

import com.braririo.coreActivities.modules.activities.data.mappers.ServiceActivityResponseDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterResponseDataMapper_Factory implements Factory<FilterResponseDataMapper> {
  private final Provider<CategoryActivityResponseDataMapper> categoryDataMapperProvider;

  private final Provider<ServiceActivityResponseDataMapper> serviceDataMapperProvider;

  public FilterResponseDataMapper_Factory(
      Provider<CategoryActivityResponseDataMapper> categoryDataMapperProvider,
      Provider<ServiceActivityResponseDataMapper> serviceDataMapperProvider) {
    this.categoryDataMapperProvider = categoryDataMapperProvider;
    this.serviceDataMapperProvider = serviceDataMapperProvider;
  }

  @Override
  public FilterResponseDataMapper get() {
    // Resolves the category provider before the service provider. A provider that throws stops
    // construction before the mapper exists.
    return newInstance(categoryDataMapperProvider.get(), serviceDataMapperProvider.get());
  }

  public static FilterResponseDataMapper_Factory create(
      Provider<CategoryActivityResponseDataMapper> categoryDataMapperProvider,
      Provider<ServiceActivityResponseDataMapper> serviceDataMapperProvider) {
    return new FilterResponseDataMapper_Factory(categoryDataMapperProvider, serviceDataMapperProvider);
  }

  public static FilterResponseDataMapper newInstance(
      CategoryActivityResponseDataMapper categoryDataMapper,
      ServiceActivityResponseDataMapper serviceDataMapper) {
    // Takes already-resolved mappers and forwards them unchecked, so callers holding the
    // dependencies can skip the providers.
    return new FilterResponseDataMapper(categoryDataMapper, serviceDataMapper);
  }
}
