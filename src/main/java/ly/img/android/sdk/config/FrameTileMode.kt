/*
 * Converts the repeat and stretch tile modes between lowercase strings and the backend tile mode
 * enum; forValue and toValue round-trip both constants.
 */
package ly.img.android.sdk.config

import java.io.IOException

enum class FrameTileMode {
  REPEAT, STRETCH;
  companion object {
      @Throws(IOException::class)
      @JvmStatic
        fun forValue(value: String): FrameTileMode = when (value) {
          "repeat" -> REPEAT
          "stretch" -> STRETCH
          else -> throw IOException("Cannot deserialize FrameTileMode")
      }
  }

  fun toValue(): String? = when (this) {
      REPEAT -> "repeat"
      STRETCH -> "stretch"
  }

  /**
   * Computed once per constant on first access; FrameImageGroup reads it for its midMode.
   */
  val native: ly.img.android.pesdk.backend.frame.FrameTileMode by lazy {
    when (this) {
      REPEAT -> ly.img.android.pesdk.backend.frame.FrameTileMode.Repeat
      STRETCH -> ly.img.android.pesdk.backend.frame.FrameTileMode.Stretch
    }
  }



}
