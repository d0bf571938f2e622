/*
 * Defines the fixed set of onboarding screens as a sealed hierarchy, each carrying string resource
 * ids for title and subtitle, a drawable id for its image, and whether a skip control is offered.
 * Two lists group the pages for new and existing users.
 */
package nl.obvomex.weer.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import nl.obvomex.weer.R

@Stable
sealed class OnboardingPage(@param:StringRes val title: Int, @param:StringRes val subtitle: Int, @param:DrawableRes val imageId: Int, val hasSkip: Boolean = false) {
    // New User Onboarding Screens
    data object NewUserPageOne : OnboardingPage(R.string.onboarding_new_user_pageone_title, R.string.onboarding_new_user_pageone_subtitle, R.drawable.image_onboarding_app, true)
    data object NewUserPageTwo : OnboardingPage(R.string.onboarding_new_user_pagetwo_title, R.string.onboarding_new_user_pagetwo_subtitle, R.drawable.image_onboarding_warnings)

    // Existing User Onboarding Screen
    data object ExistingUser : OnboardingPage(R.string.onboarding_existing_user_pageone_title, R.string.onboarding_existing_user_pageone_subtitle, R.drawable.image_onboarding_app)
}


/**
 * NewUserPageOne precedes NewUserPageTwo in this list.
 */
val newUserPages: PersistentList<OnboardingPage> = persistentListOf(OnboardingPage.NewUserPageOne, OnboardingPage.NewUserPageTwo)
val existingUserPages: PersistentList<OnboardingPage.ExistingUser> = persistentListOf(OnboardingPage.ExistingUser)
