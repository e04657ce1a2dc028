/*
 * Canvas actions for the sticker tool; the text config reuses this same enum.
 */
package ly.img.android.sdk.config

enum class StickerCanvasAction {
    ADD, DELETE, FLIP, BRINGTOFRONT, UNDO, REDO
}
