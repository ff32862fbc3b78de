/*
 * Declares an empty class; it has no members of its own.
 */
package com.dalletor.jimsdk.language;

public class LanguageType {
}
