/*
 * Fixed set of social network destinations, each a singleton bound to one url. Because the class
 * is sealed, a when over SocialNetwork can cover every network without an else branch.
 */
package ru.melrelix.android.data.domain.main

sealed class SocialNetwork(val url: String) {
    object VK : SocialNetwork("https://vk.example/auto_brand")
    object FB : SocialNetwork("https://facebook.example/AutoBrand")
    object YT : SocialNetwork("https://youtube.example/user/AutoBrand/featured")
    object IG : SocialNetwork("https://instagram.example/auto.brand")
    object OK : SocialNetwork("https://ok.example/group/00000000000000")
}
