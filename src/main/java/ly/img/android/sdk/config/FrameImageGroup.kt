/*
 * Holds optional start, middle and end image URIs plus a middle tile mode, and turns them into the
 * backend frame image group the first time native is read.
 */
package ly.img.android.sdk.config

import ly.img.android.pesdk.backend.decoder.ImageSource

class FrameImageGroup {
  var startURI : URI? = null
  var midMode : FrameTileMode = FrameTileMode.REPEAT
  var midURI : AssetURI? = null
  var endURI : URI? = null
  /**
   * Built once by lazy, so URI or mode changes made after the first read are not reflected; a null
   * URI becomes a null source.
   */
  val native: ly.img.android.pesdk.backend.frame.FrameImageGroup by lazy {
    ly.img.android.pesdk.backend.frame.FrameImageGroup(
      startSource = startURI?.let { ImageSource.create(it.uri) },
      midSource = midURI?.let { ImageSource.create(it.uri) },
      midMode = midMode.native,
      endSource = endURI?.let { ImageSource.create(it.uri) },
    )
  }
}
