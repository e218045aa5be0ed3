package com.bpc.fismobile;

/**
 * Build constants of the app, written by hand since the build has no Gradle to generate them.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.bpc.fismobile";
}
