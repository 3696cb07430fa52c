package com.draritro.h5game.bridge;

/**
 * Handed to H5JavaScript by its creator; the activity passes null.
 */
public interface H5SdkListener {
}
