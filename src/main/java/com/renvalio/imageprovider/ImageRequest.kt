/*
 * Base for all image requests, holding the optional view the image will be loaded into.
 */
package com.renvalio.imageprovider

import android.widget.ImageView

abstract class ImageRequest(val imageView: ImageView?)
