package nl.obvomex.weer.flag.feature.env

import nl.obvomex.weer.flag.feature.flags.GroupedTestSetting
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior

object EnvironmentProvider {

    /**
     * The port of a local server on 127.0.0.1 (stubs/server) that takes the place of the base and
     * config URLs; unset, the environment flags below choose.
     */
    const val LOCAL_PORT_PROPERTY = "weer.local.port"

    val current: Environment
        get() {
            System.getProperty(LOCAL_PORT_PROPERTY)?.let { return Environment.Local(it.toInt()) }
            // Dev takes precedence over acceptance, and acceptance over production, when several flags
            // are on. With none enabled, production is the fallback.
            return if (RuntimeBehavior.isFeatureEnabled(GroupedTestSetting.USE_DEV_ENV)) Environment.Dev else if (RuntimeBehavior.isFeatureEnabled(GroupedTestSetting.USE_ACC_ENV)) Environment.Acc else if (RuntimeBehavior.isFeatureEnabled(GroupedTestSetting.USE_PRODUCTION_ENV)) Environment.Production else Environment.Production
        }
}
