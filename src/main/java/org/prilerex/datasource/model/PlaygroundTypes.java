/*
 * Two playground kinds, PYTHON and TYPING_APP, whose ordinals follow declaration order.
 */
package org.prilerex.datasource.model;

public enum PlaygroundTypes {
    PYTHON,
    TYPING_APP
}
