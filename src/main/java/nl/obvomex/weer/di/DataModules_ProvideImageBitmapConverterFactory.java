/*
 * Creates an ImageBitmapConverter from a coroutine dispatcher and a Context by calling the
 * module's provideImageBitmapConverter and rejecting a null result. Each get() pulls both values
 * from their providers, dispatcher first, and builds a new converter, since no scope is recorded
 * and nothing is cached here.
 */
package nl.obvomex.weer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.obvomex.weer.network.ImageBitmapConverter;

@ScopeMetadata
@QualifierMetadata({
    "nl.obvomex.weer.di.IoDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModules_ProvideImageBitmapConverterFactory implements Factory<ImageBitmapConverter> {
  public final DataModules module;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Context> contextProvider;

  public DataModules_ProvideImageBitmapConverterFactory(DataModules module,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageBitmapConverter get() {
    return provideImageBitmapConverter(module, dispatcherProvider.get(), contextProvider.get());
  }

  public static DataModules_ProvideImageBitmapConverterFactory create(DataModules module,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    return new DataModules_ProvideImageBitmapConverterFactory(module, dispatcherProvider, contextProvider);
  }

  // Argument order matches the module method: dispatcher, then context. Swapping the two providers
  // in the constructor would not compile, because their declared types differ.
  public static ImageBitmapConverter provideImageBitmapConverter(DataModules instance,
      CoroutineDispatcher dispatcher, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageBitmapConverter(dispatcher, context));
  }
}
