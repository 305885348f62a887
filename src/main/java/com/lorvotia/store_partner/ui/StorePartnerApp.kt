/*
 * Application subclass whose onCreate only calls the superclass.
 */
package com.lorvotia.store_partner.ui

import android.app.Application

class StorePartnerApp : Application(){
    override fun onCreate() {
        super.onCreate()
    }
}
