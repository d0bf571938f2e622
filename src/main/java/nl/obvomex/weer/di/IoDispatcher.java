/*
 * Same form as DefaultDispatcher; bindings under each qualifier are distinct keys even for one
 * type.
 */
package nl.obvomex.weer.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface IoDispatcher {
}
