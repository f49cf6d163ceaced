package com.selsalio.undergroundmaps;

import android.app.Application;

import unnamed.AppContextHolder;

public final class MapsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate(), so AppContextHolder.context is set before any activity or
        // service of this process is created.
        AppContextHolder.context = MapsApplication.this;
    }
}
