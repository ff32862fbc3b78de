/*
 * Holds a public, mutable map from string keys to AtBlock values, starting empty.
 */
package com.dalletor.im.chat.view.at;

import java.util.HashMap;
import java.util.Map;

public class AtContactsModel {
    public Map<String, AtBlock> blocks = new HashMap<>();
}
