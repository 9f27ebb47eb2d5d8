/*
 * Enumerates the two orientations, vertical and horizontal, that code can choose between.
 */
package com.torlador.diveideandconquer;

public enum Direction {
    Vertical,
    Horizontal
}
