/*
 * A process-wide static flag, 1 until the config changes it.
 */
package com.bridevio.veryEasyToUse.launcher;

public class ConfigFlags {
    /** 1 while the backend's config asks for the rate prompt and the ad ids; the config's "rate" sets it. */
    public static int rate = 1;
}
