/*
 * How an ad is implemented; SDK is the only value.
 */
package com.fenvabex.fm.ads.enums;

public enum ImplementWayEnum {
    SDK
}
