/*
 * Android Application subclass that starts Firebase when the process comes up and installs
 * MultiDex while the base context is attached. It also opens one ObjectBox store lazily, and every
 * later read of boxStore shares it.
 */
package com.prilelin.shopping.common.application

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.google.firebase.FirebaseApp
import com.prilelin.shopping.common.models.entities.MyObjectBox

import io.objectbox.BoxStore

class ShoppingApplication : Application() {
    private var _boxStore: BoxStore? = null
    /**
     * The store is built on the first read and then reused.
     */
    val boxStore: BoxStore
        get() {
            if (_boxStore == null) {
                _boxStore = MyObjectBox.builder().androidContext(this).build()
            }
            return _boxStore!!
        }


    override fun onCreate() {
        FirebaseApp.initializeApp(applicationContext)
        super.onCreate()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

}
