package com.lanvarix.ataoxinli;

/**
 * Empty here. The data binding build fills in the variable ids.
 */
public class BR {
}
