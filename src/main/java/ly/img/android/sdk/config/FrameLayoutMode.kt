/*
 * Converts the two frame layout modes between their hyphenated string form and the backend enum,
 * with forValue and toValue as exact inverses for both constants.
 */
package ly.img.android.sdk.config

import java.io.IOException

enum class FrameLayoutMode {
  HORIZONTAL_INSIDE, VERTICAL_INSIDE;
  companion object {
      @Throws(IOException::class)
      @JvmStatic
        fun forValue(value: String): FrameLayoutMode = when (value) {
          "horizontal-inside" -> HORIZONTAL_INSIDE
          "vertical-inside" -> VERTICAL_INSIDE
          else -> throw IOException("Cannot deserialize FrameLayoutMode")
      }
  }

  fun toValue(): String? = when (this) {
      HORIZONTAL_INSIDE -> "horizontal-inside"
      VERTICAL_INSIDE -> "vertical-inside"
  }

  /**
   * Resolved once per constant through lazy and then reused on every later read.
   */
  val native: ly.img.android.pesdk.backend.frame.FrameLayoutMode by lazy {
    when (this) {
      HORIZONTAL_INSIDE -> ly.img.android.pesdk.backend.frame.FrameLayoutMode.HorizontalInside
      VERTICAL_INSIDE -> ly.img.android.pesdk.backend.frame.FrameLayoutMode.VerticalInside
    }
  }


}
