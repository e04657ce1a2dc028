package ly.img.android.sdk.config

import java.io.IOException

/**
 * The TextAction is a value which defines which `action` from the `text` node in the `config.json`
 * should be available in the *main menu* of the **TextStickerEditorActivity**.
 *
 *
 * See: [Text]
 */
enum class TextAction(private val value: String) {
    /**
     * See: [TextStickerAlignOption], [ly.img.android.pesdk.ui.model.state.UiConfigText]
     */
    ALIGNMENT("alignment"),

    /**
     * See: [TextStickerColorOption], [ly.img.android.pesdk.ui.model.state.UiConfigText]
     */
    BACKGROUNDCOLOR("backgroundcolor"),

    /**
     * See: [TextStickerColorOption], [ly.img.android.pesdk.ui.model.state.UiConfigText]
     */
    COLOR("color"),

    /**
     * See: [TextStickerOption], [ly.img.android.pesdk.ui.model.state.UiConfigText]
     */
    FONT("font"),

    /**
     * See: [TextStickerOption], [ly.img.android.pesdk.ui.model.state.UiConfigText]
     */
    DURATION("duration");

    /**
     * Returns the config string, e.g. BACKGROUNDCOLOR gives "backgroundcolor".
     */
    fun toValue(): String {
        return value
    }

    companion object {
        /**
         * Lets Java callers use TextAction.forValue(...).
         */
        @JvmStatic
        @Throws(IOException::class)
        fun forValue(value: String): TextAction {
            // The match is exact and case-sensitive, so "Color" fails. The IOException makes an
            // unknown action a deserialization error.
            return values().firstOrNull {
                it.value == value
            } ?: throw IOException("Cannot deserialize TextAction")
        }
    }
}
