/*
 * Supplies the CoroutineDispatcher qualified by IoDispatcher by forwarding to
 * CoroutinesModule.providesIODispatcher. One shared factory instance is handed out through a
 * holder class.
 */
package nl.obvomex.weer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is given, so each get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("nl.obvomex.weer.di.IoDispatcher")
@DaggerGenerated
public final class CoroutinesModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static CoroutinesModule_ProvidesIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // A null returned by the module throws here instead of reaching the code that asked for the
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesIODispatcher());
  }

  /**
   * The holder class is initialized on first access, so the instance is created on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final CoroutinesModule_ProvidesIODispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIODispatcherFactory();
  }
}
