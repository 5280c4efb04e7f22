package com.taltatia.citizencalcultor;

/**
 * State shared across the app: MU sets MUPressed and AC clears it.
 */
public class Lal_GlobalClass {
    /**
     * Static, so it outlives each activity; the tests reset it before every case.
     */
    public static boolean MUPressed;
}
