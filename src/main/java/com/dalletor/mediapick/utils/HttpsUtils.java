/*
 * Holds one shared set of TLS settings (an SSL socket factory, a trust manager and a hostname
 * verifier) in a lazily created singleton. Callers set all three together through configure and
 * read them from the public fields.
 */
package com.dalletor.mediapick.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils
{
    public static HttpsUtils instance;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public HostnameVerifier hostnameVerifier;

    public void reset()
    {
        sslSocketFactory = null;
        trustManager = null;
        hostnameVerifier = null;
    }

    /**
     * Creates the instance at most once under the class lock; calls after creation return it
     * without taking the lock.
     */
    public static HttpsUtils getInstance()
    {
        if ( instance == null )
        {
            synchronized (HttpsUtils.class)
            {
                if ( instance == null )
                {
                    instance = new HttpsUtils();
                }
                return instance;
            }
        }
        return instance;
    }

    public void configure(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, HostnameVerifier hostnameVerifier)
    {
        // Clearing first means no field from an earlier configuration survives; a null argument
        // leaves that field null.
        reset();
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
        this.hostnameVerifier = hostnameVerifier;
    }

}
