/*
 * Runtime-retained Dagger scope that ActivityComponent uses for its per-instance bindings.
 */
package torbeto.com.mentor.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface  ActivityScope {
}
