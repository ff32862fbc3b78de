/*
 * Starts a ContentInfo.Builder set up from an existing ContentInfo, for building a changed copy.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoBuilderFactory {
    public static ContentInfo.Builder createBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
