/*
 * String-keyed Dagger qualifier; a bare @ContextLife equals @ContextLife("Application") because
 * that is the default value.
 */
package torbeto.com.mentor.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
