/*
 * Qualifier annotation kept at runtime for both Java and Kotlin reflection, used to tell injected
 * bindings apart from unqualified ones.
 */
package nl.obvomex.weer.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface ApplicationScope {
}
