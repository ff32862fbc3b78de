/*
 * Declares an empty listener interface with nothing to implement.
 */
package com.dalletor.im.chat.view.at;

public interface AtTextChangeListener {
}
