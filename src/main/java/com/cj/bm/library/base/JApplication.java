/*
 * Application that keeps static handles to itself and to the Dagger app component. Both are set in
 * onCreate, so they are null if read before the application has started.
 */
package com.cj.bm.library.base;

import android.app.Application;

import com.cj.jcore.di.component.AppComponent;
import com.cj.jcore.di.component.DaggerAppComponent;

public class JApplication extends Application {
    private static JApplication application;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored statically so presenters can reach the context and preferences without holding
        // one.
        application = this;
        appComponent = DaggerAppComponent.create();
    }

    public static JApplication getApplication() {
        return application;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
