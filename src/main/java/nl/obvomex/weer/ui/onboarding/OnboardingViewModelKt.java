/*
 * Holds the string key shared by onboarding code as EXISTING_KEY.
 */
package nl.obvomex.weer.ui.onboarding;

import org.jetbrains.annotations.NotNull;

public final class OnboardingViewModelKt {
    @NotNull
    public static final String EXISTING_KEY = "has_finish_wizard";
}
