package app.cache

/**
 * The type of AppUtilsKt.cachedStore, which nothing in the app reads or writes.
 */
class CacheStore
