package nl.obvomex.weer.flag.feature.flags

/**
 * Test settings of which one per group is on, such as the environment the app talks to.
 */
enum class GroupedTestSetting(
    override val key: String,
    override val title: String,
    override val explanation: String,
    override val defaultValue: Boolean,
    override val groupId: Int,
    override val groupName: String
) : Feature, WithGroup {
    USE_DEV_ENV("useDevEnv", "Dev", "Use the development environment", false, SettingKt.ENVIRONMENT_GROUP, "Environment"),
    USE_ACC_ENV("useAccEnv", "Acc", "Use the acceptance environment", false, SettingKt.ENVIRONMENT_GROUP, "Environment"),
    USE_PRODUCTION_ENV("useProductionEnv", "Production", "Use the production environment", true, SettingKt.ENVIRONMENT_GROUP, "Environment")
}
