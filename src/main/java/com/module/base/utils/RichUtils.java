package com.module.base.utils;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for the rich (HTML) content of articles.
 */
public class RichUtils {

    /**
     * Matches a whole img tag, self-closing or not, in any letter case. The \b keeps tags such as
     * <imgx> out.
     */
    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * The opening quote is captured, and \1 requires the same quote to close. A src holding the
     * other quote sign therefore stays whole, and an unquoted src does not match.
     */
    private static final Pattern IMG_SRC = Pattern.compile("\\bsrc\\s*=\\s*(['\"])(.*?)\\1", Pattern.CASE_INSENSITIVE);

    /**
     * Splits the HTML at its img tags. With isGetImage the image sources are returned, in the
     * order they appear; otherwise the plain text of the parts between the images.
     */
    public static ArrayList<String> getTextFromHtml(String html, boolean isGetImage) {
        ArrayList<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return result;
        }
        Matcher tag = IMG_TAG.matcher(html);
        int textStart = 0;
        while (tag.find()) {
            if (isGetImage) {
                Matcher src = IMG_SRC.matcher(tag.group());
                if (src.find() && !TextUtils.isEmpty(src.group(2))) {
                    // Html.fromHtml decodes entities in the source, so &amp; becomes &.
                    result.add(Html.fromHtml(src.group(2)).toString());
                }
            } else {
                // Adds the text before the first image, then the text between images. Parts that
                // are empty after trimming are skipped, so the number of text parts need not be
                // the image count plus one.
                addText(result, html.substring(textStart, tag.start()));
            }
            textStart = tag.end();
        }
        if (!isGetImage) {
            // Adds the text after the last image, or the whole html when it has no image.
            addText(result, html.substring(textStart));
        }
        return result;
    }

    /**
     * Uri of an image path: web, content and file addresses as they are, a bare path as a file.
     */
    public static Uri getUriFromPath(String path) {
        Uri uri = Uri.parse(path);
        // A bare path such as /sdcard/a.jpg parses with no scheme and becomes a file uri.
        if (TextUtils.isEmpty(uri.getScheme())) {
            return Uri.fromFile(new File(path));
        }
        return uri;
    }

    private static void addText(ArrayList<String> result, String htmlPart) {
        String text = Html.fromHtml(htmlPart).toString().trim();
        if (!TextUtils.isEmpty(text)) {
            result.add(text);
        }
    }
}
