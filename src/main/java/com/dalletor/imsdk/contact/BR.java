/*
 * Empty class in the contact package, with no members.
 */
package com.dalletor.imsdk.contact;

public class BR {
}
