/*
 * Associates each main canvas action with a lowercase string key and parses incoming strings back
 * into actions.
 */
package ly.img.android.sdk.config

import java.io.IOException

enum class MainCanvasAction(private val value: String) {
  REDO("redo"),
  UNDO("undo"),
  PLAY_PAUSE("playpause"),
  SOUND_ON_OFF("soundonoff"),
  REMOVE_BACKGROUND("removebackground");
  companion object {
      @Throws(IOException::class)
      @JvmStatic
        fun forValue(value: String): MainCanvasAction = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
          ?: values().firstOrNull { it.value.equals(value.replace("_", ""), ignoreCase = true) }
          ?: throw IOException("Cannot deserialize MainCanvasAction")
  }

  fun toValue() = value


}
