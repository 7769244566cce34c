/*
 * Application subclass that, on process start, calls q.n with a status callback whose body is
 * empty, creates an AppOpenManager for this application, and stores itself in the static instance
 * field.
 */
package com.obdavia.neonkeyboardtheme;

import android.app.Application;

import c.e.b.b.a.b0.b_2;
import c.e.b.b.a.b0.c_2;
import c.e.b.b.a.q;

public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        q.n(this, new c_2() {
            @Override
            public void a(b_2 status) {
            }
        });

        new AppOpenManager(this);
        instance = this;
    }
}
