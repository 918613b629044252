// Stand-in for the ads SDK's request configuration: child-directed and under-age tags (-1 unset).
package adrequest;

public class RequestSettings {
    public int childDirectedTag = -1, underAgeTag = -1;
}
