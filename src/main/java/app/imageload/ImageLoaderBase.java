/*
 * Abstract base that adds nothing to the Glide class it extends.
 */
package app.imageload;

import com.bumptech.glide.c_2;

public abstract class ImageLoaderBase extends c_2 {
}
