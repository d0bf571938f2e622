package com.ramcosta.composedestinations.annotation

import com.ramcosta.composedestinations.annotation.parameters.DeepLink
import com.ramcosta.composedestinations.spec.DestinationStyle
import kotlin.annotation.AnnotationRetention
import kotlin.reflect.KClass

/**
 * Repeatable, so one element can carry several of these. SOURCE retention keeps it out of compiled
 * classes, so only source processing sees it.
 */
@Repeatable
@Retention(AnnotationRetention.SOURCE)
public annotation class ExternalNavGraph(
    val deepLinks: Array<DeepLink> = [],
    val defaultTransitions: KClass<out DestinationStyle.Animated> = NoOverride::class,
    val start: Boolean = false,
) {
    public companion object {
        /**
         * If you don't set [ExternalNavGraph.defaultTransitions] explicitly in the annotation, then it
         * will have the value [NoOverride].
         */
        public object NoOverride : DestinationStyle.Animated()
    }
}
