/*
 * Keeps one static brush size, 0 until set, shared by all callers.
 */
package com.ElteVel.CameraApp.effect.color_splash_tool;

public class TouchImageView {
    /** The brush size in pixels, shared by every brush preview. */
    public static float brushSize;
}
