/*
 * Lifecycle events an ad reports through the base class's event log.
 */
package com.fenvabex.fm.ads.enums;

public enum EventEnum {
    LOAD, LOAD_SUCCESS, LOAD_FAILED, START, EXPOSURE, EXPOSURE_ERROR, CLICK, REWARDED, CLOSE, DESTROY
}
