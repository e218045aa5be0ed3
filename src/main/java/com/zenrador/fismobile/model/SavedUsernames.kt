package com.zenrador.fismobile.model

/**
 * The remembered user names, in the order they were last used (oldest first).
 */
data class SavedUsernames(val mIdList: LinkedHashSet<String>)
