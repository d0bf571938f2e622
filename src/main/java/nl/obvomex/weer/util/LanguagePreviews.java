/*
 * Annotation that makes any Compose preview it marks render twice, once in the English locale and
 * once in Dutch.
 */
package nl.obvomex.weer.util;

import androidx.compose.ui.tooling.preview.Preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Preview.Container({@Preview(name = "English", locale = "en"), @Preview(name = "Dutch", locale = "nl")})
public @interface LanguagePreviews {
}
