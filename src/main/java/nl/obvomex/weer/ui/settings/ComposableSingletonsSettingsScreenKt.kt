package nl.obvomex.weer.ui.settings

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.R

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsSettingsScreenKt {
    /**
     * Every lambda here passes isPermissionOverride = false, allowNavigation = true and a navigator
     * that performs no navigation; this one sets only isLoading.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        SettingsScreen(
            state = SettingsState(isLoading = true),
            isPermissionOverride = false,
            allowNavigation = true,
            navigator = EmptyDestinationsNavigator,
        )
    }

    /**
     * Both setting labels are set and no error is given.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable {
        SettingsScreen(
            state =
                SettingsState(
                    warningInfo =
                        SettingInfo(
                            label = R.string.toggle_on_label,
                        ),
                    seismicInfo =
                        SettingInfo(
                            label = R.string.toggle_off_label,
                        ),
                ),
            isPermissionOverride = false,
            allowNavigation = true,
            navigator = EmptyDestinationsNavigator,
        )
    }

    /**
     * Only hasFailMessage is set; the setting infos keep their defaults.
     */
    internal val lambda_3: @Composable () -> Unit = @Composable {
        SettingsScreen(
            state =
                SettingsState(
                    hasFailMessage = R.string.fail_could_not_get_data,
                ),
            isPermissionOverride = false,
            allowNavigation = true,
            navigator = EmptyDestinationsNavigator,
        )
    }

    /**
     * Same labels as lambda_2, so the two differ only by hasFailMessage.
     */
    internal val lambda_4: @Composable () -> Unit = @Composable {
        SettingsScreen(
            state =
                SettingsState(
                    warningInfo =
                        SettingInfo(
                            label = R.string.toggle_on_label,
                        ),
                    seismicInfo =
                        SettingInfo(
                            label = R.string.toggle_off_label,
                        ),
                    hasFailMessage = R.string.fail_could_not_complete,
                ),
            isPermissionOverride = false,
            allowNavigation = true,
            navigator = EmptyDestinationsNavigator,
        )
    }
}
