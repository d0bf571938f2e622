/*
 * Fills the useCase field of KnmiNotificationService. injectMembers takes a
 * DefaultRegisterTokenUseCase from its provider, and the static injectUseCase assigns it straight
 * to the instance field.
 */
package nl.obvomex.weer.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KnmiNotificationService_MembersInjector implements MembersInjector<KnmiNotificationService> {
  public final Provider<DefaultRegisterTokenUseCase> useCaseProvider;

  public KnmiNotificationService_MembersInjector(
      Provider<DefaultRegisterTokenUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<KnmiNotificationService> create(
      Provider<DefaultRegisterTokenUseCase> useCaseProvider) {
    return new KnmiNotificationService_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(KnmiNotificationService instance) {
    // The provider is asked again for every instance that gets injected.
    injectUseCase(instance, useCaseProvider.get());
  }

  @InjectedFieldSignature("nl.obvomex.weer.notification.KnmiNotificationService.useCase")
  public static void injectUseCase(KnmiNotificationService instance,
      DefaultRegisterTokenUseCase useCase) {
    // A direct field write, so the field must not be private and must keep the name given in the
    // signature annotation.
    instance.useCase = useCase;
  }
}
