/*
 * Implements SetupFcmTokenWorker_AssistedFactory by delegating to SetupFcmTokenWorker_Factory: the
 * Context and WorkerParameters passed to create go straight to the delegate's get. The static
 * create builds one adapter and wraps it with InstanceFactory, so the returned Provider hands back
 * that same object every time.
 */
package com.braririo.corePushToken.domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SetupFcmTokenWorker_AssistedFactory_Impl implements SetupFcmTokenWorker_AssistedFactory {
  private final SetupFcmTokenWorker_Factory delegateFactory;

  SetupFcmTokenWorker_AssistedFactory_Impl(SetupFcmTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SetupFcmTokenWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<SetupFcmTokenWorker_AssistedFactory> create(
      SetupFcmTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SetupFcmTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
