/*
 * Implements the application-wide dependency graph as a singleton component that keeps one
 * provider per dependency and hands values out either through accessor methods or by injecting
 * them into the application object. The application calls injectCityGuidesApplication, which
 * routes to a private helper that reads each provider in turn and passes the result to the members
 * injector. The CurrencyManager provider backs both its accessor and the injection. Builders for
 * retained and service scopes are handed this component so they can reach its providers.
 */
package com.braririo.app.commons;

import com.braririo.app.commons.analytics.adjust.Adjust;
import com.braririo.app.commons.analytics.firebase.CustomAnalytics;
import com.braririo.coreActivities.commons.ActivitiesNavigator;
import com.braririo.coreUser.app.navigators.ProfileNavigator;
import com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager;
import com.braririo.core_base.currency.manager.CurrencyManager;
import com.braririo.newApp.presentation.navigator.AppNavigator;
import com.braririo.notifications.core.NotificationModelFactory;
import com.braririo.old_core.app.presentation.navigators.OldCoreNavigator;
import com.braririo.trackErrors.logger.Logger;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Singleton component implementation, which wires the application's navigators, analytics and
 * preferences into the application instance and builds the retained and service component builders.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends CityGuidesApplication_HiltComponents.SingletonC {

    /**
     * Self-reference passed to child builders so they can reach this component's providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider below is read with get() on every request, so whether callers share one
     * instance is decided by the provider object, not by this class.
     */
    private Provider<Logger> providesLoggerProvider;

    private Provider<CustomAnalytics> providesCustomAnalyticsImplProvider;

    private Provider<Adjust> providesAdjustImplProvider;

    private Provider<AppNavigator> providesAppNavigatorProvider;

    private Provider<OldCoreNavigator> providesOldCoreNavigatorProvider;

    private Provider<SharedPreferenceManager> providesAppSharedPreferencesManagerProvider;

    private Provider<CurrencyManager> providesCurrencyManagerProvider;

    private Provider<ActivitiesNavigator> providesActivitiesNavigatorProvider;

    private Provider<ProfileNavigator> providesProfileNavigatorProvider;

    private Provider<NotificationModelFactory> providesNotificationModelFactoryProvider;

    /**
     * Holds the owning component and an integer id, both final and set only in the constructor.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

    }

    @Override
    public void injectCityGuidesApplication(CityGuidesApplication cityGuidesApplication) {
      // The helper's return value is dropped because injection changes the argument in place.
      injectCityGuidesApplication2(cityGuidesApplication);
    }

    @Override
    public CurrencyManager getCurrencyManager() {
      return providesCurrencyManagerProvider.get();
    }

    @Override
    public ActivitiesNavigator geetActivitiesNavigator() {
      return providesActivitiesNavigatorProvider.get();
    }

    @Override
    public ProfileNavigator getProfileNavigator() {
      return providesProfileNavigatorProvider.get();
    }

    @Override
    public NotificationModelFactory getNotificationModelFactory() {
      return providesNotificationModelFactoryProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No entries are contributed, so callers always get an empty immutable set, and adding to it
      // throws UnsupportedOperationException.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a new builder whose parent is this component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Injections run in the order written, each reading its provider once per call; if any
     * provider or helper throws, the later injections never run and the instance is left partly
     * populated.
     */
    private CityGuidesApplication injectCityGuidesApplication2(CityGuidesApplication instance) {
      CityGuidesApplication_MembersInjector.injectLogger(instance, providesLoggerProvider.get());
      CityGuidesApplication_MembersInjector.injectAnalytics(instance, providesCustomAnalyticsImplProvider.get());
      CityGuidesApplication_MembersInjector.injectAdjust(instance, providesAdjustImplProvider.get());
      // The package name comes from a static factory call rather than a stored provider.
      CityGuidesApplication_MembersInjector.injectAppPackageName(instance, CommonModule_ProvidesPackageNameFactory.providesPackageName());
      CityGuidesApplication_MembersInjector.injectOldAppNavigator(instance, providesAppNavigatorProvider.get());
      CityGuidesApplication_MembersInjector.injectOldCoreNavigator(instance, providesOldCoreNavigatorProvider.get());
      CityGuidesApplication_MembersInjector.injectSharedPreferencesManager(instance, providesAppSharedPreferencesManagerProvider.get());
      CityGuidesApplication_MembersInjector.injectCurrencyManager(instance, providesCurrencyManagerProvider.get());
      // The worker factory and device user id come from methods on this component, not from
      // provider fields.
      CityGuidesApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      CityGuidesApplication_MembersInjector.injectDeviceUserId(instance, deviceUserIdQualifierString());
      return instance;
    }

  }
}
