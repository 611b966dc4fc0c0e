/*
 * Shared network constants: a 30-second timeout, its 30000-millisecond form, and the base URLs for
 * API and static requests.
 */
package ru.melrelix.android.utils.network

const val NETWORK_TIMEOUT_SEC = 30L
const val NETWORK_TIMEOUT_MILLIS = NETWORK_TIMEOUT_SEC * 1000

const val BASE_URL = "https://cabinet.example/api/"
const val ONLINE_SHOP_BASE_URL = "https://shop.example/api/"
const val STATIC_URL = "https://staging.example/"
const val TEST_URL = "https://staging.example/api/"
