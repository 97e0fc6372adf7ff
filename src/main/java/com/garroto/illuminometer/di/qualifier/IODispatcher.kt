/*
 * Qualifier that picks the IO CoroutineDispatcher binding at an injection point.
 */
package com.garroto.illuminometer.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IODispatcher
