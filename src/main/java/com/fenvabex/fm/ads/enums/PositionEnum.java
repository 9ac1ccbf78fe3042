/*
 * Ad positions; the only value, VIDEO, appears in event logs.
 */
package com.fenvabex.fm.ads.enums;

public enum PositionEnum {
    VIDEO
}
