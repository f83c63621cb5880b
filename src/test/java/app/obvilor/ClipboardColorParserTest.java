/*
 * Checks readClipboardColor, which reads the primary clip and returns an opaque ARGB Integer or
 * null. Plain and HTML text parse with or without a leading '#'. Another MIME type, empty text or
 * non-colour text give null. Each case goes through read, which replaces the primary clip first,
 * so no case sees an earlier one's clip.
 */
package app.obvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipboardColorParserTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Integer read(ClipData clip) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(clip);
        return ClipboardColorParser.readClipboardColor(context);
    }

    @Test
    public void plainAndHtmlTextParseWithOrWithoutHash() {
        // The (int) cast unboxes, so a null result ends this test with a NullPointerException
        // rather than an assertion failure.
        assertEquals(0xFFFF8800, (int) read(ClipData.newPlainText("c", "#FF8800")));
        assertEquals(0xFFFF8800, (int) read(ClipData.newPlainText("c", "FF8800")));
        // The description here is text/html, so this checks that HTML clips are accepted alongside
        // text/plain.
        assertEquals(0xFF00FF00, (int) read(ClipData.newHtmlText("c", "#00FF00", "<b>#00FF00</b>")));
    }

    @Test
    public void otherMimeTypeEmptyOrUnparsableTextGiveNull() {
        ClipDescription uriList = new ClipDescription("c", new String[] {"text/uri-list"});
        // The item text is a valid colour, so null here comes from the text/uri-list MIME type
        // alone.
        assertNull(read(new ClipData(uriList, new ClipData.Item("#FF8800"))));
        assertNull(read(ClipData.newPlainText("c", "")));
        assertNull(read(ClipData.newPlainText("c", "no colour")));
    }
}
