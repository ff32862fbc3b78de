/*
 * Gives String as the response type to sync posts such as postSync.
 */
package com.dalletor.jimsdk.http;

import com.hjq.http.model.ResponseClass;

class StringResponseClass extends ResponseClass<String> {
    public StringResponseClass() {
        super();
    }
}
