// Stand-in for the window library's layout info.
package window;

public class LayoutInfo {
}
