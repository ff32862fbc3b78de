/*
 * Empty public class in the app package, with no fields or methods.
 */
package com.dalletor.mediapick;

public class BR {

}
