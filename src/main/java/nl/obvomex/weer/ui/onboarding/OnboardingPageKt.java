package nl.obvomex.weer.ui.onboarding;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import org.jetbrains.annotations.NotNull;

/**
 * Both lists are persistent and cannot be changed in place, so these shared static instances
 * always hold exactly the pages built here.
 */
public final class OnboardingPageKt {
    /**
     * New users get two pages in this order; existing users get a single page.
     */
    @NotNull
    public static final PersistentList<OnboardingPage> NewUserPages = ExtensionsKt.persistentListOf(new OnboardingPage[]{OnboardingPage.NewUserPageOne.INSTANCE, OnboardingPage.NewUserPageTwo.INSTANCE});
    @NotNull
    public static final PersistentList<OnboardingPage.ExistingUser> ExistingUserPages = ExtensionsKt.persistentListOf(new OnboardingPage.ExistingUser[]{OnboardingPage.ExistingUser.INSTANCE});

    @NotNull
    public static final PersistentList<OnboardingPage> getNewUserPages() {
        return NewUserPages;
    }

    @NotNull
    public static final PersistentList<OnboardingPage.ExistingUser> getExistingUserPages() {
        return ExistingUserPages;
    }

}
