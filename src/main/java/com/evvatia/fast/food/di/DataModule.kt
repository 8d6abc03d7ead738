/*
 * Registers the data layer as Koin singletons. RemoteDataSourceImpl takes the RestApi from
 * NetworkModule plus the app context, and RepositoryImpl wraps it, so NetworkModule must be loaded
 * alongside this module.
 */
package com.evvatia.fast.food.di

import com.evvatia.fast.food.data.RemoteDataSource
import com.evvatia.fast.food.data.RemoteDataSourceImpl
import com.evvatia.fast.food.data.Repository
import com.evvatia.fast.food.data.RepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object DataModule {
    val dataModule = module {
        single<RemoteDataSource> { RemoteDataSourceImpl(get(), androidContext()) }
        single<Repository> { RepositoryImpl(get()) }
    }
}
