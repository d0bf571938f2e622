/*
 * Dagger qualifier annotation, retained at runtime under both Java and Kotlin retention, to tell
 * apart same-typed bindings.
 */
package nl.obvomex.weer.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface DefaultDispatcher {
}
