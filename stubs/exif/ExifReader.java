// Stand-in for the image plugin's EXIF reader: the orientation of JPEG bytes in degrees.
package exif;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public class ExifReader {
    final InputStream in;

    public ExifReader(InputStream in) {
        this.in = in;
    }

    public int rotationDegrees() throws IOException {
        switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
            case ExifInterface.ORIENTATION_ROTATE_90: return 90;
            case ExifInterface.ORIENTATION_ROTATE_180: return 180;
            case ExifInterface.ORIENTATION_ROTATE_270: return 270;
            default: return 0;
        }
    }
}
