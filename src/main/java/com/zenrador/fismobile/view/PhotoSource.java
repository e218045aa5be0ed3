/*
 * Two photo sources: taking a new photo or choosing a file.
 */
package com.zenrador.fismobile.view;

public enum PhotoSource {
    TAKE_PHOTO,
    CHOOSE_FILE
}
