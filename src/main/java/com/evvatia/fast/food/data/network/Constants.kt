/*
 * Holds the API host and the Retrofit base URL built from it.
 */
package com.evvatia.fast.food.data.network

object Constants {

    const val API = "api.sample-catalog.example"
    const val RETROFIT_BASE_URL = "https://$API/v2/"

}
