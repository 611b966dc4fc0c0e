package ru.melrelix.android.di

import org.koin.core.KoinContext

/**
 * Same context as [koinContext], for callers that take it as a function.
 */
fun getKoinContext(): KoinContext = koinContext
