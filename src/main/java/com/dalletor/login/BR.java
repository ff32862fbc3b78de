/*
 * Declares an empty public class BR with no fields or methods.
 */
package com.dalletor.login;

public class BR {
}
