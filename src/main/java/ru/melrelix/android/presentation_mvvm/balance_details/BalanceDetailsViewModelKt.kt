/*
 * Holds the page size for the balance lists and the random helpers that RandomModel uses.
 */
@file:JvmName("BalanceDetailsViewModelKt")

package ru.melrelix.android.presentation_mvvm.balance_details

import java.util.UUID
import kotlin.random.Random

internal const val PAGE_SIZE = 10

internal fun getRandomString() = UUID.randomUUID().toString()
internal fun getRandomInt() = Random.nextInt(1000)
