/*
 * Ad platform names; the only value, OPPO, prefixes event logs.
 */
package com.fenvabex.fm.ads.enums;

public enum PlatformEnum {
    OPPO
}
