/*
 * A process-wide static flag that callers set and poll directly.
 */
package com.bridevio.veryEasyToUse.launcher;

public class ProgressState {
    /** Non-zero until a parse of the ad ids completes. */
    public static int parsePending = 1;
}
