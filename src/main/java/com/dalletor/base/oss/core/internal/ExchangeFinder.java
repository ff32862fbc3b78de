/*
 * Keeps exchanges in a HashMap by string key; put replaces any exchange already under that key,
 * and removeExchange returns null when none is registered.
 */
package com.dalletor.base.oss.core.internal;

import java.util.HashMap;
import java.util.Map;

public class ExchangeFinder {
    private Map<String, Exchange> exchanges;

    public ExchangeFinder() {
        exchanges = new HashMap<>();
    }

    public void put(String uploadId, Exchange exchange) {
        exchanges.put(uploadId, exchange);
    }

    public Exchange removeExchange(String uploadId) {
        return exchanges.remove(uploadId);
    }


}
