package com.bumptech.glide;

/**
 * Stand-in for the shrunk library base class c_2 that app.imageload.ImageLoaderBase extends: it
 * adds nothing.
 */
public abstract class c_2 {
}
