/*
 * Assigns the array itself to contentMimeTypes, so later edits to it remain visible.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoMimeTypeSetter {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimetypes) {
        editorInfo.contentMimeTypes = mimetypes;
    }
}
