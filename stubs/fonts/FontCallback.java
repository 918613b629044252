// Stand-in for a font fetch callback: the target that takes the fetched typeface.
package fonts;

import widget.TypefaceTarget;

public class FontCallback {
    public final TypefaceTarget target;

    public FontCallback(TypefaceTarget target) { this.target = target; }
}
