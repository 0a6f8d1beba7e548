/*
 * Runtime-retained Dagger scope for bindings that live once per FragmentComponent instance.
 */
package torbeto.com.mentor.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
