// Stand-in for the image plugin's format table: the call's format int to its handler.
package registry;

import android.graphics.Bitmap.CompressFormat;
import formats.FormatHandler;
import java.util.Map;

public class FormatRegistry {
    public static final Map<Integer, FormatHandler> handlers = Map.of(0, new FormatHandler(CompressFormat.JPEG),
            1, new FormatHandler(CompressFormat.PNG), 3, new FormatHandler(CompressFormat.WEBP_LOSSY));
}
