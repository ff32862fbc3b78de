/*
 * Loads the native library "lat" when the class initializes, and hands out one lazily created
 * instance whose methods are all implemented natively, each taking a Context and one to three
 * further arguments.
 */
package com.syvodor.lat;

import android.content.Context;

public class LatM {

    static {
        try {
            System.loadLibrary("lat");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static volatile LatM mInstance;

    public static LatM getInstance() {
        if (mInstance == null) {
            synchronized (LatM.class) {
                if (mInstance == null) {
                    mInstance = new LatM();
                }
            }
        }

        return mInstance;
    }

    private LatM() {
    }

    public native String dsw(Context context, String h);

    public native String dq(Context context, String h);

    public native String dos(Context context, String h, String hh);

    public native String ep(Context context, String h);

    public native String doi(Context context, String h, String hh);

    public native String ea(Context context, String h, String hh);

    public native String da(Context context, String h, String hh);

    public native String dis(Context context, String h);

    public native String isv(Context context, String h, String hh, long hhh);

}
