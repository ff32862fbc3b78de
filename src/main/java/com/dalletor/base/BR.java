package com.dalletor.base;

/**
 * Empty; the mapper below knows only BR id 0, named "_all".
 */
public class BR {
}
