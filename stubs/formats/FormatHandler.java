// Stand-in for the image plugin's per-format handler: decode, scale, rotate and encode with android.graphics.
package formats;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class FormatHandler {
    static final String[] KEPT_TAGS = {ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF};
    public final Bitmap.CompressFormat format;

    public FormatHandler(Bitmap.CompressFormat format) {
        this.format = format;
    }

    public void compress(Context context, byte[] bytes, OutputStream out, int width, int height, int quality,
                         int rotation, boolean keepExif, int sampleSize) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sampleSize;
        Bitmap src = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        if (src == null) throw new IOException("Cannot decode image");
        Bitmap scaled = Bitmap.createScaledBitmap(src, width, height, true);
        Matrix m = new Matrix();
        m.postRotate(rotation);
        Bitmap result = Bitmap.createBitmap(scaled, 0, 0, width, height, m, true);
        if (!keepExif || format != Bitmap.CompressFormat.JPEG) {
            result.compress(format, quality, out);
            return;
        }
        // EXIF can only be written to a file: encode into a cache file, copy the source's tags, read back.
        File tmp = File.createTempFile("exif", ".jpg", context.getCacheDir());
        try {
            try (OutputStream f = Files.newOutputStream(tmp.toPath())) {
                result.compress(format, quality, f);
            }
            ExifInterface from = new ExifInterface(new ByteArrayInputStream(bytes)), to = new ExifInterface(tmp.getPath());
            for (String tag : KEPT_TAGS) if (from.getAttribute(tag) != null) to.setAttribute(tag, from.getAttribute(tag));
            to.saveAttributes();
            out.write(Files.readAllBytes(tmp.toPath()));
        } finally {
            tmp.delete();
        }
    }
}
