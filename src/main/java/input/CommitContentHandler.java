/*
 * Callback for content committed from the keyboard; flags and bundle arrive with the commit.
 */
package input;

import android.os.Bundle;

import inputcontent.InputContent;

/** Takes content (an image, a GIF) that the keyboard commits; true when it was taken. */
public interface CommitContentHandler {
    boolean commitContent(InputContent inputContent, int flags, Bundle bundle);
}
