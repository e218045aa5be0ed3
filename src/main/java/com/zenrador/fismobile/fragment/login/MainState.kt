package com.zenrador.fismobile.fragment.login

/**
 * Where the login stands when a screen sends the user back to the start of the login graph.
 */
enum class MainState {
    RESET_PASSWORD
}
