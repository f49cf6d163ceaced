package com.selsalio.undergroundmaps;

import android.app.Application;

import unnamed.AppHolder;

public final class MapsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate(), so AppHolder.application is set before any activity or
        // service of this process is created.
        AppHolder.application = MapsApplication.this;
    }
}
