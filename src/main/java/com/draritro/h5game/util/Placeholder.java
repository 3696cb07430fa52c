/*
 * An empty class; SpStore keeps a single instance of it in a static field.
 */
package com.draritro.h5game.util;

public class Placeholder {
}
