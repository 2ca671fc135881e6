package com.lanvarix.ataoxinli;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
