// Stand-in for the jcore library's application-wide Dagger component. The screens of this app
// take nothing from it; their components only name it as their dependency.
package com.cj.jcore.di.component;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component
public interface AppComponent {
}
