/*
 * Swipe state of a message row: opened to the left, opened to the right, or closed in the middle.
 */
package com.zenrador.fismobile.fragment.notifications;

public enum SwipePosition {
    LEFT,
    RIGHT,
    MIDDLE
}
