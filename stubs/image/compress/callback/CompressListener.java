// Stand-in for an image-compression callback (Luban-style, not served): only the members this app calls.
package image.compress.callback;

import java.io.File;

public interface CompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
