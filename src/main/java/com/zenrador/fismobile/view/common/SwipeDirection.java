/*
 * Only two swipe directions exist here: right and down.
 */
package com.zenrador.fismobile.view.common;

public enum SwipeDirection {
    RIGHT,
    DOWN
}
