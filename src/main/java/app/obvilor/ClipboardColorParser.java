/*
 * Reads the first clipboard item as text, but only when the clip describes plain text or HTML. It
 * tries Color.parseColor on the text as given, then again with "#" prepended. It returns null when
 * there is no clip, no text, empty text, or text that neither attempt can parse.
 */
package app.obvilor;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * 从系统剪贴板读取颜色字符串并解析为 ARGB。
 */
public final class ClipboardColorParser {

    /**
     * @return 解析到的 ARGB；无剪贴板颜色或解析失败时为 {@code null}
     */
    public static Integer readClipboardColor(Context context) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = null;
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                ClipDescription description = clip.getDescription();
                boolean isPlain = description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                boolean isHtml = description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML);
                if (isPlain || isHtml) {
                    CharSequence cs = clip.getItemAt(0).getText();
                    if (cs != null) {
                        text = cs.toString();
                    }
                }
            }
        }
        // Covers both null text and an empty string, before any parsing is tried.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            try {
                // A bare hex string such as "ff8800" fails the first parse but succeeds as
                // "#ff8800".
                return Color.parseColor("#" + text);
            } catch (IllegalArgumentException e2) {
                return null;
            }
        }
    }
}
