/*
 * Bridges SendTokenWorker_AssistedFactory to SendTokenWorker_Factory: create receives the runtime
 * Context and WorkerParameters and forwards them unchanged to the delegate's get. The static
 * create wraps a single adapter in InstanceFactory, giving a Provider that returns that one
 * instance on each call.
 */
package com.braririo.corePushToken.domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendTokenWorker_AssistedFactory_Impl implements SendTokenWorker_AssistedFactory {
  private final SendTokenWorker_Factory delegateFactory;

  SendTokenWorker_AssistedFactory_Impl(SendTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendTokenWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<SendTokenWorker_AssistedFactory> create(SendTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
