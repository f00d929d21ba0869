/*
 * Builds the app-wide object graph and serves it to the application and its activities. The
 * constructor wires the networking providers in dependency order, each cached after its first use.
 * It then registers one view-model provider per class name, and viewModelFactory looks requested
 * classes up in that map. injectMainApp hands MainApp a worker factory that knows
 * CheckPaymentWorker. Activities reach the single instance through of, which goes via the
 * application object, and none of their inject methods sets anything.
 */
package com.talnerex.krediapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;

import com.talnerex.krediapp.api.ApiHttpInterceptor;
import com.talnerex.krediapp.api.CheckPaymentWorker_AssistedFactory_Impl;
import com.talnerex.krediapp.api.CheckPaymentWorker_Factory;
import com.talnerex.krediapp.api.CommonServices;
import com.talnerex.krediapp.connector.BackendConnector;
import com.talnerex.krediapp.di.NetworkModule;
import com.talnerex.krediapp.di.NetworkModule_ProvideBackendConnectorFactory;
import com.talnerex.krediapp.di.NetworkModule_ProvideCommonServicesFactory;
import com.talnerex.krediapp.di.NetworkModule_ProvideInterceptorFactory;
import com.talnerex.krediapp.di.NetworkModule_ProvideOkHttpClientFactory;
import com.talnerex.krediapp.ui.model.*;
import com.talnerex.krediapp.ui.view.*;

import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The singleton component of MainApp, written in the form Hilt generates it from the committed
 * factories and modules: NetworkModule's bindings are scoped singletons, CheckPaymentWorker is
 * created through HiltWorkerFactory, and each view model through its own factory, keyed by the
 * class name its KeyModule provides.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainApp_HiltComponents_SingletonC implements MainApp_GeneratedInjector,
    SplashActivity_GeneratedInjector,
    RegisterAppActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    HelloSummaryActivity_GeneratedInjector,
    PaymentInfoActivity_GeneratedInjector,
    PaymentHistoryActivity_GeneratedInjector,
    PaymentOptionsActivity_GeneratedInjector,
    PaymentSummaryActivity_GeneratedInjector,
    PaymentSummaryInputActivity_GeneratedInjector,
    PaymentRefStoreActivity_GeneratedInjector,
    PaymentRefOpenpayActivity_GeneratedInjector,
    PaymentRefConektaActivity_GeneratedInjector,
    ManualPaymentActivity_GeneratedInjector,
    PaymentCollectorActivity_GeneratedInjector,
    DynamicResultActivity_GeneratedInjector,
    TemporalUnlockActivity_GeneratedInjector,
    UnlockResultActivity_GeneratedInjector,
    PaymentConfirmationActivity_GeneratedInjector,
    ServicesActivity_GeneratedInjector,
    NavigatorActivity_GeneratedInjector {
  // Cached after the first get, so every consumer shares one SharedPreferences; both the
  // interceptor and CommonServices are built from this same provider.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // One CommonServices for the whole app; every view-model factory registered below receives this
  // same provider, so they all see the same instance.
  private final Provider<CommonServices> commonServicesProvider;

  // Resolves lazily through Retrofit and OkHttpClient on the first get; later gets return the
  // cached connector.
  private final Provider<BackendConnector> backendConnectorProvider;

  // Keyed by the fully-qualified view-model class name, since viewModelFactory looks classes up
  // that way. The values are not wrapped in DoubleCheck, so each get builds a new view model. The
  // map is filled only in the constructor and afterwards only read.
  private final Map<String, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

  // Nothing is built here: each DoubleCheck wraps a factory that creates its object on the first
  // get and returns that object afterwards. The order matters because each local must exist before
  // the provider that captures it: retrofitProvider needs okHttpClientProvider, which needs
  // interceptorProvider, which needs sharedPreferencesProvider.
  DaggerMainApp_HiltComponents_SingletonC(Application application) {
    sharedPreferencesProvider = DoubleCheck.provider(
        (dagger.internal.Provider<SharedPreferences>) () -> NetworkModule.INSTANCE.provideSharedPreferences(application));
    Provider<ApiHttpInterceptor> interceptorProvider = DoubleCheck.provider(
        NetworkModule_ProvideInterceptorFactory.create(sharedPreferencesProvider));
    Provider<OkHttpClient> okHttpClientProvider = DoubleCheck.provider(
        NetworkModule_ProvideOkHttpClientFactory.create(interceptorProvider));
    // The lambda calls get only when Retrofit itself is first requested, so creating this provider
    // does not create the HTTP client.
    Provider<Retrofit> retrofitProvider = DoubleCheck.provider(
        (dagger.internal.Provider<Retrofit>) () -> NetworkModule.INSTANCE.provideRetrofit(okHttpClientProvider.get()));
    backendConnectorProvider = DoubleCheck.provider(
        NetworkModule_ProvideBackendConnectorFactory.create(retrofitProvider));
    commonServicesProvider = DoubleCheck.provider(
        NetworkModule_ProvideCommonServicesFactory.create(sharedPreferencesProvider));

    // These aliases are passed to every view-model factory below. Passing providers rather than
    // instances keeps the networking objects unbuilt until a view model is first created.
    Provider<BackendConnector> connector = backendConnectorProvider;
    Provider<CommonServices> common = commonServicesProvider;
    viewModelProviders.put(MainViewModel_HiltModules.KeyModule.provide(), MainViewModel_Factory.create(connector, common));
    viewModelProviders.put(SplashViewModel_HiltModules.KeyModule.provide(), SplashViewModel_Factory.create(connector, common));
    viewModelProviders.put(ManualPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManualPaymentViewModel_Factory.create(connector, common));
    viewModelProviders.put(PaymentRefViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentRefViewModel_Factory.create(connector, common));
    viewModelProviders.put(PaymentSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentSummaryViewModel_Factory.create(connector, common));
    // RefConfirmationViewModel is the one factory here that gets only the connector and not
    // CommonServices.
    viewModelProviders.put(RefConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RefConfirmationViewModel_Factory.create(connector));
    viewModelProviders.put(RegisterAppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterAppViewModel_Factory.create(connector, common));
    viewModelProviders.put(TemporalUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TemporalUnlockViewModel_Factory.create(connector, common));
  }

  /**
   * The component of the application that holds this context.
   */
  public static DaggerMainApp_HiltComponents_SingletonC of(Context context) {
    // Throws ClassCastException if the application object does not extend Hilt_MainApp. Otherwise
    // it returns the one component that Hilt_MainApp creates on first request and keeps.
    return ((Hilt_MainApp) context.getApplicationContext()).generatedComponent();
  }

  /**
   * Builds each requested view model through the factory registered under its class name.
   */
  public ViewModelProvider.Factory viewModelFactory() {
    // Each call returns a new Factory object, but all of them read the same map, so the set of
    // known view models is fixed once construction ends.
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup uses getName, so a class registered under any other key does not match. For
        // example, MainViewModel is found only if its KeyModule key equals its fully-qualified
        // name; otherwise the exception below is thrown.
        Provider<? extends ViewModel> provider = viewModelProviders.get(modelClass.getName());
        if (provider == null) {
          throw new IllegalArgumentException("No view model factory for " + modelClass.getName());
        }
        // cast checks at run time that the provider built an instance of the requested class, and
        // fails with ClassCastException otherwise.
        return modelClass.cast(provider.get());
      }
    };
  }

  private HiltWorkerFactory hiltWorkerFactory() {
    // The map has one entry, keyed by the worker's fully-qualified class name, so a worker of any
    // other class is not found in it. The raw Provider cast only adapts the generic type of the
    // assisted factory.
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workers =
        Collections.singletonMap("com.talnerex.krediapp.api.CheckPaymentWorker",
            (Provider) CheckPaymentWorker_AssistedFactory_Impl.create(CheckPaymentWorker_Factory.create()));
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workers);
  }

  @Override
  public void injectMainApp(MainApp mainApp) {
    // A fresh HiltWorkerFactory is built on each call. Hilt_MainApp makes this call from onCreate,
    // before super.onCreate.
    mainApp.setWorkerFactory(hiltWorkerFactory());
  }

  // This and every inject method after it has an empty body, because the component gives the
  // activities no fields. Their Hilt_ bases, such as Hilt_MainActivity, still call these before
  // super.onCreate, and view models reach the activities through viewModelFactory instead.
  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
  }

  @Override
  public void injectRegisterAppActivity(RegisterAppActivity registerAppActivity) {
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public void injectHelloSummaryActivity(HelloSummaryActivity helloSummaryActivity) {
  }

  @Override
  public void injectPaymentInfoActivity(PaymentInfoActivity paymentInfoActivity) {
  }

  @Override
  public void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity) {
  }

  @Override
  public void injectPaymentOptionsActivity(PaymentOptionsActivity paymentOptionsActivity) {
  }

  @Override
  public void injectPaymentSummaryActivity(PaymentSummaryActivity paymentSummaryActivity) {
  }

  @Override
  public void injectPaymentSummaryInputActivity(PaymentSummaryInputActivity paymentSummaryInputActivity) {
  }

  @Override
  public void injectPaymentRefStoreActivity(PaymentRefStoreActivity paymentRefStoreActivity) {
  }

  @Override
  public void injectPaymentRefOpenpayActivity(PaymentRefOpenpayActivity paymentRefOpenpayActivity) {
  }

  @Override
  public void injectPaymentRefConektaActivity(PaymentRefConektaActivity paymentRefConektaActivity) {
  }

  @Override
  public void injectManualPaymentActivity(ManualPaymentActivity manualPaymentActivity) {
  }

  @Override
  public void injectPaymentCollectorActivity(PaymentCollectorActivity paymentCollectorActivity) {
  }

  @Override
  public void injectDynamicResultActivity(DynamicResultActivity dynamicResultActivity) {
  }

  @Override
  public void injectTemporalUnlockActivity(TemporalUnlockActivity temporalUnlockActivity) {
  }

  @Override
  public void injectUnlockResultActivity(UnlockResultActivity unlockResultActivity) {
  }

  @Override
  public void injectPaymentConfirmationActivity(PaymentConfirmationActivity paymentConfirmationActivity) {
  }

  @Override
  public void injectServicesActivity(ServicesActivity servicesActivity) {
  }

  @Override
  public void injectNavigatorActivity(NavigatorActivity navigatorActivity) {
  }
}
