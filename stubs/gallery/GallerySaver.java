// Stand-in for a gallery plugin's saver: writes an image into the media store.
package gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import java.io.OutputStream;

public class GallerySaver {
    public static final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    final Context context;
    final byte[] image;
    final String name, album;

    public GallerySaver(Context context, byte[] image, String name, String album) {
        this.context = context;
        this.image = image;
        this.name = name;
        this.album = album;
    }

    // Inserts the image row (under Pictures/<album> when toAlbum) and writes its bytes; true when both worked.
    public Boolean save(boolean toAlbum) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, toAlbum ? "Pictures/" + album : "Pictures");
        ContentResolver r = context.getContentResolver();
        try {
            Uri uri = r.insert(contentUri, v);
            if (uri == null) return false;
            try (OutputStream out = r.openOutputStream(uri)) {
                out.write(image);
            }
            return true;
        } catch (Exception e) {
            Log.e("GallerySaver", "Failed to save image", e);
            return false;
        }
    }
}
