package nl.obvomex.weer.ui.settings

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import nl.obvomex.weer.R

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsSettingsScreenKt {
    /**
     * Every lambda here passes online = false, settings = true and a navigator that performs no
     * navigation; this one sets only isChecking.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        SettingsScreen(
            state = SettingsState(isChecking = true),
            online = false,
            settings = true,
            navigator = EmptyDestinationsNavigator,
        )
    }

    /**
     * Both toggle labels are set and no error is given.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable {
        SettingsScreen(
            state =
                SettingsState(
                    toggleOnLabel =
                        SettingInfo(
                            resId = R.string.toggle_on_label,
                        ),
                    toggleOffLabel =
                        SettingInfo(
                            resId = R.string.toggle_off_label,
                        ),
                ),
            online = false,
            settings = true,
            navigator = EmptyDestinationsNavigator,
        )
    }

    /**
     * Only checkError is set; the toggle labels keep their defaults.
     */
    internal val lambda_3: @Composable () -> Unit = @Composable {
        SettingsScreen(
            state =
                SettingsState(
                    checkError = R.string.fail_could_not_get_data,
                ),
            online = false,
            settings = true,
            navigator = EmptyDestinationsNavigator,
        )
    }

    /**
     * Same labels as lambda_2, so the two differ only by toggleError.
     */
    internal val lambda_4: @Composable () -> Unit = @Composable {
        SettingsScreen(
            state =
                SettingsState(
                    toggleOnLabel =
                        SettingInfo(
                            resId = R.string.toggle_on_label,
                        ),
                    toggleOffLabel =
                        SettingInfo(
                            resId = R.string.toggle_off_label,
                        ),
                    toggleError = R.string.fail_could_not_complete,
                ),
            online = false,
            settings = true,
            navigator = EmptyDestinationsNavigator,
        )
    }
}
