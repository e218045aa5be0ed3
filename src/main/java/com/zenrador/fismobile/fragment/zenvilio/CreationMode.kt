package com.zenrador.fismobile.fragment.zenvilio

/**
 * Whether the pharmacy search picks the participant's first pharmacy or changes it.
 */
enum class CreationMode {
    ADD,
    EDIT
}
